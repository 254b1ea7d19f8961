/*
 * Binds the fragment_suitability_test_info layout to fourteen typed child view references plus its
 * ConstraintLayout root. inflate creates the view tree from that layout and delegates to bind.
 * bind looks up each child in a fixed order, stops at the first missing one and throws with that
 * resource's name. Only when all fourteen are found does it build the instance through the private
 * constructor. Field names mirror the resource IDs with underscores turned into camel case, so
 * btn_verify becomes btnVerify. Unlike Onboarding4Binding, there is no single-argument inflate
 * overload, so callers always pass a parent and an attach flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class SuitabilityTestInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueGradientButton btnVerify;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatbot;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  /**
   * Parameter order matches the lookup order in bind, which is alphabetical by resource ID. A new
   * view must be inserted at the same position in this parameter list, in the field assignments
   * and in the constructor call at the end of bind.
   */
  private SuitabilityTestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton btnVerify, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView2,
      @NonNull ImageView ivBack, @NonNull ImageView ivChatbot, @NonNull ImageView ivLogout,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView10,
      @NonNull TextView textView14, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivChatbot = ivChatbot;
    this.ivLogout = ivLogout;
    this.linearLayout4 = linearLayout4;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuitabilityTestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the fragment's own root rather than the
    // parent. Attaching happens explicitly below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suitability_test_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuitabilityTestInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // btnVerify is typed as BlueGradientButton, so the view under btn_verify must be that class
      // or a subclass. The generic lookup result is cast on assignment, so a view of another type
      // throws ClassCastException here instead of the missing-view error.
      id = R.id.btn_verify;
      BlueGradientButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      // imageView2 comes after imageView18 because IDs are ordered by their characters, not by the
      // number they end in. Likewise, textView2 is looked up last.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chatbot;
      ImageView ivChatbot = ViewBindings.findChildViewById(rootView, id);
      if (ivChatbot == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. The fourteen children are passed in the
      // constructor's parameter order, which is also the lookup order above.
      return new SuitabilityTestInfoBinding((ConstraintLayout) rootView, btnVerify, imageView13,
          imageView14, imageView16, imageView17, imageView18, imageView2, ivBack, ivChatbot,
          ivLogout, linearLayout4, textView10, textView14, textView2);
    }
    // Only a failed lookup reaches here. For example, if iv_chatbot is absent, the eight views
    // before it were found, the identifier still holds iv_chatbot, and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
