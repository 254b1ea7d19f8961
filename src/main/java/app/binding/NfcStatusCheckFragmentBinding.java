/*
 * Binds nfc_status_check_fragment to seven typed view fields. inflate makes the detached view
 * tree, adds it to parent only when attachToParent is true, and passes it to bind. bind looks up
 * every required child and throws on the first one not found. The returned binding holds just
 * these references and its root, which getRoot exposes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class NfcStatusCheckFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from R.id.btn_continue, the same ID name the congratulations binding uses; each bind
   * searches only the root it is given, so the two lookups are independent.
   */
  @NonNull
  public final BlueGradientButton continueButton;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView infoText;

  /**
   * chatbotIcon and logoutIcon are assigned from the iv_chatbot and iv_logout lookups, which reach
   * the constructor as ivChatbot and ivLogout.
   */
  @NonNull
  public final ImageView chatbotIcon;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView textView2;

  private NfcStatusCheckFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton btnContinue, @NonNull ImageView imageView8,
      @NonNull TextView infoText, @NonNull ImageView ivChatbot, @NonNull ImageView ivLogout,
      @NonNull TextView stepsText, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.continueButton = btnContinue;
    this.imageView8 = imageView8;
    this.infoText = infoText;
    this.chatbotIcon = ivChatbot;
    this.logoutIcon = ivLogout;
    this.stepsText = stepsText;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NfcStatusCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated layout root, not parent, so bind receives the view it
    // expects.
    View root = inflater.inflate(R.layout.nfc_status_check_fragment, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcStatusCheckFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Lookups run in this order, so if only infoText is absent, btn_continue and imageView8
    // resolve first and the error names infoText.
    missingId: {
      id = R.id.btn_continue;
      BlueGradientButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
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

      id = R.id.stepsText;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after all seven lookups pass.
      return new NfcStatusCheckFragmentBinding((ConstraintLayout) rootView, btnContinue, imageView8,
          infoText, ivChatbot, ivLogout, stepsText, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
