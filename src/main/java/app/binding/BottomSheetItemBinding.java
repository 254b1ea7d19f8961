/*
 * Binds the bottom_sheet_item layout to typed view fields so callers reach its children without
 * repeated lookups. Both inflate overloads build the view tree, attach it to a parent only on
 * request, and pass it to bind. bind resolves each required child by ID and returns an immutable
 * binding, or throws if any child is absent, so no partial binding ever exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.valrevia.talbero.helpers.MaxHeightRecyclerView;
import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView bottomSheetRecyclerView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final BlueGradientButton applyButton;

  @NonNull
  public final MaterialButton discardButton;

  /**
   * Not a separate child: bind casts the root view itself into this field, so container and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ConstraintLayout searchLyt;

  /** The same view as searchLyt, under the name most screens use. */
  @NonNull
  public final ConstraintLayout searchLayout;

  private BottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView bottomSheetRecyclerView,
      @NonNull TextView bottomSheetTitle, @NonNull BlueGradientButton applyButton,
      @NonNull MaterialButton discardButton, @NonNull ConstraintLayout container,
      @NonNull EditText searchEdit, @NonNull ImageView imageView12,
      @NonNull ConstraintLayout searchLyt) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.applyButton = applyButton;
    this.discardButton = discardButton;
    this.container = container;
    this.searchEdit = searchEdit;
    this.imageView12 = imageView12;
    this.searchLyt = searchLyt;
    // Both fields hold one reference, so a change made through searchLayout is seen through
    // searchLyt too.
    this.searchLayout = searchLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to derive layout params from, so
    // the root's layout_ attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated layout root, which bind needs;
    // with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.bottom_sheet_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and id always
    // holds the ID last tried, so the message names the view that was not found.
    missingId: {
      id = R.id.bottom_sheet_recycler_view;
      MaxHeightRecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.bs_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      BlueGradientButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      MaterialButton discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      // No lookup is needed here; a root that is not a ConstraintLayout throws ClassCastException
      // at this cast rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edt_search;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.searchLyt;
      ConstraintLayout searchLyt = ViewBindings.findChildViewById(rootView, id);
      if (searchLyt == null) {
        break missingId;
      }

      return new BottomSheetItemBinding((ConstraintLayout) rootView, bottomSheetRecyclerView,
          bottomSheetTitle, applyButton, discardButton, container, searchEdit, imageView12, searchLyt);
    }
    // getResourceName turns the numeric ID into its full resource name, for example a name ending
    // in id/searchLyt when the searchLyt lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
