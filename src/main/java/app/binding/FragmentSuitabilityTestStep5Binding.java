/*
 * Resolves the views of fragment_suitability_test_step5 once and keeps them in public final fields
 * for the screen that uses this layout. The inflate overloads produce the view tree and forward
 * its root to bind, the only place where the private constructor is called. bind searches, in
 * order, for three ImageViews, five RadioGroups, fifteen RadioButtons and a MaterialButton, and
 * breaks out at the first one not found. That first missing ID is turned into a resource name and
 * thrown as a NullPointerException, so no half-filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_suitability_test_step5, looked up once in bind.
 */
public final class FragmentSuitabilityTestStep5Binding implements ViewBinding {
  /**
   * Root view, private and returned by getRoot as ViewBinding demands.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first three lookups in bind are the ImageViews ivBack, ivLogout and ivChatbot, so a gap
   * among them is reported before any radio view is checked.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivChatbot;

  /**
   * radioGroup and radioGroup2 to radioGroup5 each precede three rd fields in declaration order.
   * bind does not verify that the buttons sit inside those groups, only that the IDs exist under
   * the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rd1;

  @NonNull
  public final RadioButton rd2;

  @NonNull
  public final RadioButton rd3;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton rd4;

  @NonNull
  public final RadioButton rd5;

  @NonNull
  public final RadioButton rd6;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioButton rd7;

  @NonNull
  public final RadioButton rd8;

  @NonNull
  public final RadioButton rd9;

  @NonNull
  public final RadioGroup radioGroup4;

  @NonNull
  public final RadioButton rd10;

  @NonNull
  public final RadioButton rd11;

  @NonNull
  public final RadioButton rd12;

  @NonNull
  public final RadioGroup radioGroup5;

  @NonNull
  public final RadioButton rd13;

  @NonNull
  public final RadioButton rd14;

  @NonNull
  public final RadioButton rd15;

  /**
   * Final lookup in bind; it is reached only after the other twenty-three views have been found.
   */
  @NonNull
  public final MaterialButton btnVerify;

  /**
   * Private so that instances come only from bind. The constructor trusts its arguments and just
   * assigns them.
   */
  private FragmentSuitabilityTestStep5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivLogout, @NonNull ImageView ivChatbot, @NonNull RadioGroup radioGroup, @NonNull RadioButton rd1, @NonNull RadioButton rd2, @NonNull RadioButton rd3, @NonNull RadioGroup radioGroup2, @NonNull RadioButton rd4, @NonNull RadioButton rd5, @NonNull RadioButton rd6, @NonNull RadioGroup radioGroup3, @NonNull RadioButton rd7, @NonNull RadioButton rd8, @NonNull RadioButton rd9, @NonNull RadioGroup radioGroup4, @NonNull RadioButton rd10, @NonNull RadioButton rd11, @NonNull RadioButton rd12, @NonNull RadioGroup radioGroup5, @NonNull RadioButton rd13, @NonNull RadioButton rd14, @NonNull RadioButton rd15, @NonNull MaterialButton btnVerify) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogout = ivLogout;
    this.ivChatbot = ivChatbot;
    this.radioGroup = radioGroup;
    this.rd1 = rd1;
    this.rd2 = rd2;
    this.rd3 = rd3;
    this.radioGroup2 = radioGroup2;
    this.rd4 = rd4;
    this.rd5 = rd5;
    this.rd6 = rd6;
    this.radioGroup3 = radioGroup3;
    this.rd7 = rd7;
    this.rd8 = rd8;
    this.rd9 = rd9;
    this.radioGroup4 = radioGroup4;
    this.rd10 = rd10;
    this.rd11 = rd11;
    this.rd12 = rd12;
    this.radioGroup5 = radioGroup5;
    this.rd13 = rd13;
    this.rd14 = rd14;
    this.rd15 = rd15;
    this.btnVerify = btnVerify;
  }

  /**
   * Hands back the root stored at construction; bind has already cast it to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates detached, leaving it to the caller to place getRoot() in a container.
   */
  @NonNull
  public static FragmentSuitabilityTestStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is invoked on it without a check.
   */
  @NonNull
  public static FragmentSuitabilityTestStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind requires. Passing
    // parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_suitability_test_step5, parent, false);
    // Manual attachment replaces attachToRoot true, which would make inflate return parent instead
    // of the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. Errors are a NullPointerException for an absent
   * ID, or a ClassCastException when the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentSuitabilityTestStep5Binding bind(@NonNull View rootView) {
    // Updated before every search so that, after a break, it identifies exactly the view that was
    // missing.
    int id;
    // All null checks jump to the end of this block, skipping the return, so reaching the error
    // code means some lookup failed.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches below rootView, not rootView itself, and gives null when the ID
      // is not present.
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

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rd1;
      RadioButton rd1 = ViewBindings.findChildViewById(rootView, id);
      if (rd1 == null) {
        break missingId;
      }

      id = R.id.rd2;
      RadioButton rd2 = ViewBindings.findChildViewById(rootView, id);
      if (rd2 == null) {
        break missingId;
      }

      id = R.id.rd3;
      RadioButton rd3 = ViewBindings.findChildViewById(rootView, id);
      if (rd3 == null) {
        break missingId;
      }

      id = R.id.radio_group2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.rd4;
      RadioButton rd4 = ViewBindings.findChildViewById(rootView, id);
      if (rd4 == null) {
        break missingId;
      }

      id = R.id.rd5;
      RadioButton rd5 = ViewBindings.findChildViewById(rootView, id);
      if (rd5 == null) {
        break missingId;
      }

      // Example: if iv_back through rd5 are found but rd6 is missing, id equals R.id.rd6 at the
      // break, and rd6 is the only name in the message.
      id = R.id.rd6;
      RadioButton rd6 = ViewBindings.findChildViewById(rootView, id);
      if (rd6 == null) {
        break missingId;
      }

      id = R.id.radio_group3;
      RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.rd7;
      RadioButton rd7 = ViewBindings.findChildViewById(rootView, id);
      if (rd7 == null) {
        break missingId;
      }

      id = R.id.rd8;
      RadioButton rd8 = ViewBindings.findChildViewById(rootView, id);
      if (rd8 == null) {
        break missingId;
      }

      id = R.id.rd9;
      RadioButton rd9 = ViewBindings.findChildViewById(rootView, id);
      if (rd9 == null) {
        break missingId;
      }

      id = R.id.radio_group4;
      RadioGroup radioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup4 == null) {
        break missingId;
      }

      id = R.id.rd10;
      RadioButton rd10 = ViewBindings.findChildViewById(rootView, id);
      if (rd10 == null) {
        break missingId;
      }

      id = R.id.rd11;
      RadioButton rd11 = ViewBindings.findChildViewById(rootView, id);
      if (rd11 == null) {
        break missingId;
      }

      id = R.id.rd12;
      RadioButton rd12 = ViewBindings.findChildViewById(rootView, id);
      if (rd12 == null) {
        break missingId;
      }

      id = R.id.radio_group5;
      RadioGroup radioGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup5 == null) {
        break missingId;
      }

      id = R.id.rd13;
      RadioButton rd13 = ViewBindings.findChildViewById(rootView, id);
      if (rd13 == null) {
        break missingId;
      }

      id = R.id.rd14;
      RadioButton rd14 = ViewBindings.findChildViewById(rootView, id);
      if (rd14 == null) {
        break missingId;
      }

      id = R.id.rd15;
      RadioButton rd15 = ViewBindings.findChildViewById(rootView, id);
      if (rd15 == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // Constructor arguments match its parameter order. A root that is not a ConstraintLayout
      // makes this cast throw despite every view having been found.
      return new FragmentSuitabilityTestStep5Binding((ConstraintLayout) rootView, ivBack, ivLogout, ivChatbot, radioGroup, rd1, rd2, rd3, radioGroup2, rd4, rd5, rd6, radioGroup3, rd7, rd8, rd9, radioGroup4, rd10, rd11, rd12, radioGroup5, rd13, rd14, rd15, btnVerify);
    }
    // getResourceName maps the ID to package:type/entry text, which is more useful in the message
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast here so that code using the binding can treat every field as present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
