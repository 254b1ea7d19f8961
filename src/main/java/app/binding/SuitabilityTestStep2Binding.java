/*
 * Binds fragment_suitability_test_step2 to typed fields: back, logout and chatbot icons, four
 * option rows each with a RadioButton, and a verify button. The inflate overloads build the tree
 * and delegate to bind, and bind also accepts a tree inflated elsewhere. It resolves all twelve
 * views by ID in declaration order and returns only when each is found; otherwise it throws naming
 * the first one missing. The object holds references only and sets no listeners or selection
 * state.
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
 * Typed handles to the views of fragment_suitability_test_step2, looked up once in bind.
 */
public final class SuitabilityTestStep2Binding implements ViewBinding {
  /**
   * Private root, handed out by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivChatbot;

  /**
   * Rows here use the IDs selectN_layout and selectN_radio, unlike the selectN_lyt and selectN_rb
   * IDs in the profile product test bindings, so those layouts cannot be bound with this class.
   */
  @NonNull
  public final ConstraintLayout select1Layout;

  @NonNull
  public final RadioButton select1Radio;

  @NonNull
  public final ConstraintLayout select2Layout;

  @NonNull
  public final RadioButton select2Radio;

  @NonNull
  public final ConstraintLayout select3Layout;

  @NonNull
  public final RadioButton select3Radio;

  @NonNull
  public final ConstraintLayout select4Layout;

  @NonNull
  public final RadioButton select4Radio;

  /**
   * Filled from R.id.verify_button, where the other bindings in this package use btn_verify.
   */
  @NonNull
  public final MaterialButton verifyButton;

  /**
   * Private and reached only from bind after all twelve lookups succeed, so every field is
   * non-null.
   */
  private SuitabilityTestStep2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivLogout, @NonNull ImageView ivChatbot, @NonNull ConstraintLayout select1Layout, @NonNull RadioButton select1Radio, @NonNull ConstraintLayout select2Layout, @NonNull RadioButton select2Radio, @NonNull ConstraintLayout select3Layout, @NonNull RadioButton select3Radio, @NonNull ConstraintLayout select4Layout, @NonNull RadioButton select4Radio, @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogout = ivLogout;
    this.ivChatbot = ivChatbot;
    this.select1Layout = select1Layout;
    this.select1Radio = select1Radio;
    this.select2Layout = select2Layout;
    this.select2Radio = select2Radio;
    this.select3Layout = select3Layout;
    this.select3Radio = select3Radio;
    this.select4Layout = select4Layout;
    this.select4Radio = select4Radio;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuitabilityTestStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and no container layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuitabilityTestStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the next step adds the root only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_suitability_test_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuitabilityTestStep2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves it naming the view that was not found.
    int id;
    // Each null result leaves the block before the constructor; for example, if select3_layout is
    // missing, the six views before it were found, the five after it are never checked, and
    // select3_layout is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_chatbot;
      ImageView ivChatbot = ViewBindings.findChildViewById(rootView, id);
      if (ivChatbot == null) {
        break missingId;
      }

      id = R.id.select1_layout;
      ConstraintLayout select1Layout = ViewBindings.findChildViewById(rootView, id);
      if (select1Layout == null) {
        break missingId;
      }

      id = R.id.select1_radio;
      RadioButton select1Radio = ViewBindings.findChildViewById(rootView, id);
      if (select1Radio == null) {
        break missingId;
      }

      id = R.id.select2_layout;
      ConstraintLayout select2Layout = ViewBindings.findChildViewById(rootView, id);
      if (select2Layout == null) {
        break missingId;
      }

      id = R.id.select2_radio;
      RadioButton select2Radio = ViewBindings.findChildViewById(rootView, id);
      if (select2Radio == null) {
        break missingId;
      }

      id = R.id.select3_layout;
      ConstraintLayout select3Layout = ViewBindings.findChildViewById(rootView, id);
      if (select3Layout == null) {
        break missingId;
      }

      id = R.id.select3_radio;
      RadioButton select3Radio = ViewBindings.findChildViewById(rootView, id);
      if (select3Radio == null) {
        break missingId;
      }

      id = R.id.select4_layout;
      ConstraintLayout select4Layout = ViewBindings.findChildViewById(rootView, id);
      if (select4Layout == null) {
        break missingId;
      }

      id = R.id.select4_radio;
      RadioButton select4Radio = ViewBindings.findChildViewById(rootView, id);
      if (select4Radio == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when all eleven earlier views are present.
      id = R.id.verify_button;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the root of fragment_suitability_test_step2,
      // otherwise ClassCastException is thrown here.
      return new SuitabilityTestStep2Binding((ConstraintLayout) rootView, ivBack, ivLogout, ivChatbot, select1Layout, select1Radio, select2Layout, select2Radio, select3Layout, select3Radio, select4Layout, select4Radio, verifyButton);
    }
    // getResourceName turns the failing numeric ID into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
