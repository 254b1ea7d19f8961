/*
 * Wraps the fragment_data_feed layout, exposing eighteen of its child views, including two
 * RecyclerViews, a MaterialButton, several containers and text views, as typed fields. inflate
 * creates the view tree from that layout and passes its root to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when every lookup succeeds; the first absent
 * view ends the search with an exception naming it. bind can also be called directly on a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDataFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout availablePackageContainer;

  @NonNull
  public final LinearLayout currentPackageContainer;

  @NonNull
  public final MaterialButton dataFeedApplyButton;

  @NonNull
  public final AppCompatTextView dataFeedAvailablePackages;

  @NonNull
  public final ConstraintLayout dataFeedBottomLyt;

  @NonNull
  public final AppCompatTextView dataFeedCurrentPackages;

  @NonNull
  public final LinearLayout dataFeedInfoContainer;

  @NonNull
  public final TextView dataFeedInfoPrice;

  @NonNull
  public final RecyclerView dataFeedRecyclerView;

  @NonNull
  public final AppCompatTextView emptyTv;

  @NonNull
  public final RecyclerView filterTypeRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout14;

  /**
   * Declared as ConstraintLayout, so the layout's view with this id must be one; the typed
   * assignment in bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout linearLayout15;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final LinearLayout transactionEmptyView;

  /**
   * Held only as a plain View, so any subclass in the layout is accepted, but only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View viewAvailable;

  @NonNull
  public final View viewCurrent;

  private FragmentDataFeedBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout availablePackageContainer,
      @NonNull LinearLayout currentPackageContainer,
      @NonNull MaterialButton dataFeedApplyButton,
      @NonNull AppCompatTextView dataFeedAvailablePackages,
      @NonNull ConstraintLayout dataFeedBottomLyt,
      @NonNull AppCompatTextView dataFeedCurrentPackages,
      @NonNull LinearLayout dataFeedInfoContainer,
      @NonNull TextView dataFeedInfoPrice,
      @NonNull RecyclerView dataFeedRecyclerView,
      @NonNull AppCompatTextView emptyTv,
      @NonNull RecyclerView filterTypeRv,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout14,
      @NonNull ConstraintLayout linearLayout15,
      @NonNull TextView textView23,
      @NonNull LinearLayout transactionEmptyView,
      @NonNull View viewAvailable,
      @NonNull View viewCurrent) {
    this.root = root;
    this.availablePackageContainer = availablePackageContainer;
    this.currentPackageContainer = currentPackageContainer;
    this.dataFeedApplyButton = dataFeedApplyButton;
    this.dataFeedAvailablePackages = dataFeedAvailablePackages;
    this.dataFeedBottomLyt = dataFeedBottomLyt;
    this.dataFeedCurrentPackages = dataFeedCurrentPackages;
    this.dataFeedInfoContainer = dataFeedInfoContainer;
    this.dataFeedInfoPrice = dataFeedInfoPrice;
    this.dataFeedRecyclerView = dataFeedRecyclerView;
    this.emptyTv = emptyTv;
    this.filterTypeRv = filterTypeRv;
    this.ivBack = ivBack;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.textView23 = textView23;
    this.transactionEmptyView = transactionEmptyView;
    this.viewAvailable = viewAvailable;
    this.viewCurrent = viewCurrent;
  }

  /**
   * Returns the ConstraintLayout that bind received; this is the view whoever hosts the binding
   * puts on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * This is the only inflate form here; callers wanting a detached tree pass null and false.
   */
  @NonNull
  public static FragmentDataFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater compute layout params from parent without adding
    // the view yet, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_data_feed, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataFeedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set to the absent view.
    missingId: {
      // Lookups follow field order; if iv_back were absent, eleven lookups would have succeeded,
      // id would hold R.id.iv_back, and the message would name it.
      id = R.id.availablePackageContainer;
      LinearLayout availablePackageContainer = ViewBindings.findChildViewById(rootView, id);
      if (availablePackageContainer == null) {
        break missingId;
      }

      id = R.id.currentPackageContainer;
      LinearLayout currentPackageContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentPackageContainer == null) {
        break missingId;
      }

      id = R.id.dataFeedApplyButton;
      // findChildViewById is generic, so the result is cast to MaterialButton on assignment; a
      // view of another type with this id throws ClassCastException, not the missing-view error.
      MaterialButton dataFeedApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedApplyButton == null) {
        break missingId;
      }

      id = R.id.dataFeedAvailablePackages;
      AppCompatTextView dataFeedAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedAvailablePackages == null) {
        break missingId;
      }

      id = R.id.dataFeedBottomLyt;
      ConstraintLayout dataFeedBottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedBottomLyt == null) {
        break missingId;
      }

      id = R.id.dataFeedCurrentPackages;
      AppCompatTextView dataFeedCurrentPackages = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedCurrentPackages == null) {
        break missingId;
      }

      id = R.id.dataFeedInfoContainer;
      LinearLayout dataFeedInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedInfoContainer == null) {
        break missingId;
      }

      id = R.id.dataFeedInfoPrice;
      TextView dataFeedInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedInfoPrice == null) {
        break missingId;
      }

      id = R.id.dataFeedRecyclerView;
      RecyclerView dataFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedRecyclerView == null) {
        break missingId;
      }

      // The resource names differ from the field names (empty_tv versus emptyTv); the error
      // message uses the resource name.
      id = R.id.empty_tv;
      AppCompatTextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.filterType_rv;
      RecyclerView filterTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (filterTypeRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      ConstraintLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.transactionEmptyView;
      LinearLayout transactionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmptyView == null) {
        break missingId;
      }

      id = R.id.viewAvailable;
      View viewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailable == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all eighteen locals are non-null.
      id = R.id.viewCurrent;
      View viewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // two RecyclerViews or the LinearLayouts, so a swap still compiles but binds the wrong
      // views.
      return new FragmentDataFeedBinding((ConstraintLayout) rootView, availablePackageContainer,
          currentPackageContainer, dataFeedApplyButton, dataFeedAvailablePackages,
          dataFeedBottomLyt, dataFeedCurrentPackages, dataFeedInfoContainer, dataFeedInfoPrice,
          dataFeedRecyclerView, emptyTv, filterTypeRv, ivBack, linearLayout14, linearLayout15,
          textView23, transactionEmptyView, viewAvailable, viewCurrent);
    }
    // getResourceName maps the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
