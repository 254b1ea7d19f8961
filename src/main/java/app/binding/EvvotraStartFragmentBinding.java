/*
 * Binds evvotra_start_fragment's views to typed fields for a screen to use. inflate builds the
 * tree without attaching it, adds it to parent when asked, and hands it to bind. bind resolves
 * sixteen child views by ID in a fixed order and fails on the first absent one. The resulting
 * object holds only references, adds no listeners or state, and getRoot returns the top
 * ConstraintLayout to display.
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

public final class EvvotraStartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.btn_verify; the field name differs from the layout ID, so search the XML for
   * btn_verify when tracing this button.
   */
  @NonNull
  public final BlueGradientButton verifyButton;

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

  /**
   * backIcon, chatbotIcon and logoutIcon come from iv_back, iv_chatbot and iv_logout; the
   * constructor maps the iv-prefixed parameters onto these renamed fields.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView chatbotIcon;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  /**
   * Argument order must match the call in bind exactly; many parameters share type ImageView or
   * TextView, so a swapped pair would still compile and bind the wrong view.
   */
  private EvvotraStartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton btnVerify, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView5,
      @NonNull ImageView ivBack, @NonNull ImageView ivChatbot, @NonNull ImageView ivLogout,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView10,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.verifyButton = btnVerify;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView5 = imageView5;
    this.backIcon = ivBack;
    this.chatbotIcon = ivChatbot;
    this.logoutIcon = ivLogout;
    this.linearLayout4 = linearLayout4;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvvotraStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to that container; with false
    // the inflater returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.evvotra_start_fragment, parent, false);
    // A caller asking to attach must supply a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvvotraStartFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The lookup order decides which ID is reported when several are absent: with both iv_back and
    // textView2 missing, the error names iv_back, because it is checked first.
    missingId: {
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

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all sixteen lookups succeed.
      return new EvvotraStartFragmentBinding((ConstraintLayout) rootView, btnVerify, imageView13,
          imageView14, imageView16, imageView17, imageView18, imageView5, ivBack, ivChatbot, ivLogout,
          linearLayout4, textView10, textView14, textView15, textView16, textView2);
    }
    // Reached only through a break, with id still set to the failing lookup's ID; its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
