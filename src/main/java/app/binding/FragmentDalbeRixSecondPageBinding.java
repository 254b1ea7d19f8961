/*
 * Binds fragment_dalbe_rix_second_page, which holds a nested header bar, two image views, a linear
 * layout, three radio buttons and a continue button under a ConstraintLayout root. The header bar
 * is not kept as a plain view: bind finds its root and passes it to HeaderBarBinding.bind, storing
 * the nested binding. The other seven children are looked up directly. As in the other bindings,
 * inflate only builds the tree and bind does all the checking.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_dalbe_rix_second_page, looked up once in bind.
 */
public final class FragmentDalbeRixSecondPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own fields are filled by HeaderBarBinding.bind,
   * reached through appbar.
   */
  @NonNull
  public final HeaderBarBinding appbar;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ImageView infoIcon;

  /**
   * radioA, radioB and radioC are three separate fields; nothing here groups them or tracks which
   * one is checked.
   */
  @NonNull
  public final RadioButton radioA;

  @NonNull
  public final RadioButton radioB;

  @NonNull
  public final RadioButton radioC;

  @NonNull
  public final MaterialButton continueButton;

  private FragmentDalbeRixSecondPageBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding appbar, @NonNull ImageView saveIcon, @NonNull LinearLayout progressLayout, @NonNull ImageView infoIcon, @NonNull RadioButton radioA, @NonNull RadioButton radioB, @NonNull RadioButton radioC, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.saveIcon = saveIcon;
    this.progressLayout = progressLayout;
    this.infoIcon = infoIcon;
    this.radioA = radioA;
    this.radioB = radioB;
    this.radioC = radioC;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDalbeRixSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The fragment layout is inflated unattached; attaching happens through addView only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static FragmentDalbeRixSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dalbe_rix_second_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDalbeRixSecondPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The appbar entry is found as a plain View first, because the nested binding needs the root
      // of the header bar tree, not a typed child.
      id = R.id.appbar;
      View appbarView = ViewBindings.findChildViewById(rootView, id);
      if (appbarView == null) {
        break missingId;
      }
      // Runs before any of the remaining lookups, so whatever this nested bind does, including any
      // exception it throws, happens before save_icon is searched.
      HeaderBarBinding appbar = HeaderBarBinding.bind(appbarView);

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // The radio buttons are checked in order a, b, c; if radio_b is absent, the message names
      // radio_b even when radio_c is missing too.
      id = R.id.radio_a;
      RadioButton radioA = ViewBindings.findChildViewById(rootView, id);
      if (radioA == null) {
        break missingId;
      }

      id = R.id.radio_b;
      RadioButton radioB = ViewBindings.findChildViewById(rootView, id);
      if (radioB == null) {
        break missingId;
      }

      id = R.id.radio_c;
      RadioButton radioC = ViewBindings.findChildViewById(rootView, id);
      if (radioC == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only after the appbar view and all seven direct children were found.
      return new FragmentDalbeRixSecondPageBinding((ConstraintLayout) rootView, appbar, saveIcon, progressLayout, infoIcon, radioA, radioB, radioC, continueButton);
    }
    // id is left at the last ID tried, which is the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
