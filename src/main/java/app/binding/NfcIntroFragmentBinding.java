/*
 * Binds the nfc_intro_fragment layout: a verify button, back, chatbot and logout icons, and image,
 * text and linear-layout views known only by their generic ids. inflate creates the tree and
 * passes its root to bind. bind looks up each required child in a fixed order, stops at the first
 * one that is absent, and throws with that id's resource name. On success the private constructor
 * stores every view in a final field, and getRoot returns the ConstraintLayout root.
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

public final class NfcIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueGradientButton btnVerify;

  /**
   * Each of these fields has the same name as its layout id, so imageView13 is the view found
   * under id imageView13.
   */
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
  public final ImageView imageView5;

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
   * Private, so instances come only from bind, and bind calls it only after all 14 lookups
   * returned non-null; every public field is therefore set.
   */
  private NfcIntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton btnVerify, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView5,
      @NonNull ImageView ivBack, @NonNull ImageView ivChatbot, @NonNull ImageView ivLogout,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView10, @NonNull TextView textView14,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView5 = imageView5;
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
  public static NfcIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false gives the root LayoutParams for that parent without
    // attaching it, so the inflater returns the layout root itself.
    View root = inflater.inflate(R.layout.nfc_intro_fragment, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root may already be inside parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static NfcIntroFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order below decides which id is reported: if btn_verify and textView2 were both
      // absent, only btn_verify would be named.
      id = R.id.btn_verify;
      // The result type comes from the assignment target, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view error.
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

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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

      // Reached only after every lookup succeeded; the root cast here throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new NfcIntroFragmentBinding((ConstraintLayout) rootView, btnVerify, imageView13,
          imageView14, imageView16, imageView17, imageView18, imageView5, ivBack, ivChatbot,
          ivLogout, linearLayout4, textView10, textView14, textView2);
    }
    // Reached only through a break, so id is the first unfound id, and getResourceName expands it
    // to the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout lacking any of these ids fails at bind time
    // rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
