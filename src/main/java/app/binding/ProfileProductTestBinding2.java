/*
 * Binds the fragment_profile_product_test2 layout to typed fields: a back icon, four option rows
 * each with its radio button, and a verify button. The two inflate overloads create the view tree
 * and delegate to bind, which is also the entry point for a tree inflated elsewhere. bind fills
 * every field or throws, so a returned object never holds a missing view. The object is only a
 * holder; nothing here sets listeners or selection state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_profile_product_test2, looked up once in bind.
 */
public final class ProfileProductTestBinding2 implements ViewBinding {
  /**
   * Private, reached through getRoot, which returns it as a ConstraintLayout rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Rows and radio buttons come in pairs under the IDs selectN_lyt and selectN_rb, and each pair
   * is looked up separately, so both IDs of a pair must be present.
   */
  @NonNull
  public final ConstraintLayout select1Lyt;

  @NonNull
  public final RadioButton select1Rb;

  @NonNull
  public final ConstraintLayout select2Lyt;

  @NonNull
  public final RadioButton select2Rb;

  @NonNull
  public final ConstraintLayout select3Lyt;

  @NonNull
  public final RadioButton select3Rb;

  /**
   * The fourth option row; its IDs select4_lyt and select4_rb must exist in
   * fragment_profile_product_test2 or bind throws.
   */
  @NonNull
  public final ConstraintLayout select4Lyt;

  @NonNull
  public final RadioButton select4Rb;

  @NonNull
  public final MaterialButton btnVerify;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever assigned null.
   */
  private ProfileProductTestBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ConstraintLayout select1Lyt, @NonNull RadioButton select1Rb, @NonNull ConstraintLayout select2Lyt, @NonNull RadioButton select2Rb, @NonNull ConstraintLayout select3Lyt, @NonNull RadioButton select3Rb, @NonNull ConstraintLayout select4Lyt, @NonNull RadioButton select4Rb, @NonNull MaterialButton btnVerify) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.select1Lyt = select1Lyt;
    this.select1Rb = select1Rb;
    this.select2Lyt = select2Lyt;
    this.select2Rb = select2Rb;
    this.select3Lyt = select3Lyt;
    this.select3Rb = select3Rb;
    this.select4Lyt = select4Lyt;
    this.select4Rb = select4Rb;
    this.btnVerify = btnVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileProductTestBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileProductTestBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens in the next step, and only when asked,
    // in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_profile_product_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileProductTestBinding2 bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the first view not
    // found.
    int id;
    // Any null result breaks out of this block and skips the constructor; with all eleven views
    // present the block returns and the throw below is never reached.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.select1_lyt;
      ConstraintLayout select1Lyt = ViewBindings.findChildViewById(rootView, id);
      if (select1Lyt == null) {
        break missingId;
      }

      id = R.id.select1_rb;
      RadioButton select1Rb = ViewBindings.findChildViewById(rootView, id);
      if (select1Rb == null) {
        break missingId;
      }

      id = R.id.select2_lyt;
      ConstraintLayout select2Lyt = ViewBindings.findChildViewById(rootView, id);
      if (select2Lyt == null) {
        break missingId;
      }

      id = R.id.select2_rb;
      RadioButton select2Rb = ViewBindings.findChildViewById(rootView, id);
      if (select2Rb == null) {
        break missingId;
      }

      id = R.id.select3_lyt;
      ConstraintLayout select3Lyt = ViewBindings.findChildViewById(rootView, id);
      if (select3Lyt == null) {
        break missingId;
      }

      id = R.id.select3_rb;
      RadioButton select3Rb = ViewBindings.findChildViewById(rootView, id);
      if (select3Rb == null) {
        break missingId;
      }

      // The fourth option is checked after the first three, so a layout missing both select2_rb
      // and select4_rb reports select2_rb.
      id = R.id.select4_lyt;
      ConstraintLayout select4Lyt = ViewBindings.findChildViewById(rootView, id);
      if (select4Lyt == null) {
        break missingId;
      }

      id = R.id.select4_rb;
      RadioButton select4Rb = ViewBindings.findChildViewById(rootView, id);
      if (select4Rb == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the root of the inflated tree, otherwise
      // ClassCastException is thrown here.
      return new ProfileProductTestBinding2((ConstraintLayout) rootView, ivBack, select1Lyt, select1Rb, select2Lyt, select2Rb, select3Lyt, select3Rb, select4Lyt, select4Rb, btnVerify);
    }
    // getResourceName converts the numeric ID into a readable name so the message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
