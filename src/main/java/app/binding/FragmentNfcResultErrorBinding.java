/*
 * Gives typed access to the views of the NFC result error layout: a continue button, two text
 * views and four images under a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind, which resolves each child by id in a fixed order. Only when all seven are found
 * does bind call the private constructor, so every public field is non-null; otherwise it throws a
 * NullPointerException naming the failed id.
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

public final class FragmentNfcResultErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueGradientButton continueButton;

  @NonNull
  public final TextView faceInfoText;

  @NonNull
  public final TextView faceTitleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView chatbotImage;

  @NonNull
  public final ImageView faceStatusImage;

  @NonNull
  public final ImageView logoutImage;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentNfcResultErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton continueButton, @NonNull TextView faceInfoText,
      @NonNull TextView faceTitleText, @NonNull ImageView backImage,
      @NonNull ImageView chatbotImage, @NonNull ImageView faceStatusImage,
      @NonNull ImageView logoutImage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.faceInfoText = faceInfoText;
    this.faceTitleText = faceTitleText;
    this.backImage = backImage;
    this.chatbotImage = chatbotImage;
    this.faceStatusImage = faceStatusImage;
    this.logoutImage = logoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcResultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself rather than the parent, and a non-null
    // parent still sets its layout params; addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_nfc_result_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcResultErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw after it; reaching the return means
    // all seven views were found.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById returns null when no view with this id is found under the root, which is
      // the case the break handles.
      BlueGradientButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.faceInfo;
      TextView faceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (faceInfoText == null) {
        break missingId;
      }

      id = R.id.face_title;
      TextView faceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (faceTitleText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_chatbot;
      ImageView chatbotImage = ViewBindings.findChildViewById(rootView, id);
      if (chatbotImage == null) {
        break missingId;
      }

      id = R.id.ivFaceStatus;
      ImageView faceStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (faceStatusImage == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if iv_back and iv_logout were both absent, the block would
      // exit with id still holding R.id.iv_back, so the message names only that one.
      id = R.id.iv_logout;
      ImageView logoutImage = ViewBindings.findChildViewById(rootView, id);
      if (logoutImage == null) {
        break missingId;
      }

      return new FragmentNfcResultErrorBinding((ConstraintLayout) rootView, continueButton,
          faceInfoText, faceTitleText, backImage, chatbotImage, faceStatusImage, logoutImage);
    }
    // id always holds the failed lookup's id here; getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
