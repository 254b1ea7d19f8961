/*
 * Wraps the face-detection result layout: inflate builds it and passes the root to bind, which
 * looks up the continue button, the title and info texts, and the back, chatbot, status and logout
 * icons, then stores them in final fields. The root stays private and is reached through getRoot.
 * Binding fails on the first missing child with a NullPointerException naming that ID.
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

public final class FaceDetectionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueGradientButton continueButton;

  @NonNull
  public final TextView faceInfo;

  @NonNull
  public final TextView faceTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView chatbotIcon;

  @NonNull
  public final ImageView faceStatusIcon;

  @NonNull
  public final ImageView logoutIcon;

  private FaceDetectionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton continueButton, @NonNull TextView faceInfo,
      @NonNull TextView faceTitle, @NonNull ImageView backIcon, @NonNull ImageView chatbotIcon,
      @NonNull ImageView faceStatusIcon, @NonNull ImageView logoutIcon) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.faceInfo = faceInfo;
    this.faceTitle = faceTitle;
    this.backIcon = backIcon;
    this.chatbotIcon = chatbotIcon;
    this.faceStatusIcon = faceStatusIcon;
    this.logoutIcon = logoutIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceDetectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceDetectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind requires;
    // attachment happens afterwards through addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_face_detection_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceDetectionResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as the single error exit: every lookup assigns id before searching,
    // so after a break id names the missing view, for example R.id.iv_chatbot if only the chatbot
    // icon is absent.
    missingId: {
      id = R.id.btn_continue;
      BlueGradientButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.faceInfo;
      TextView faceInfo = ViewBindings.findChildViewById(rootView, id);
      if (faceInfo == null) {
        break missingId;
      }

      id = R.id.face_title;
      TextView faceTitle = ViewBindings.findChildViewById(rootView, id);
      if (faceTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_chatbot;
      ImageView chatbotIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatbotIcon == null) {
        break missingId;
      }

      id = R.id.ivFaceStatus;
      ImageView faceStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a wrong root type surfaces as
      // ClassCastException instead of the missing-ID error.
      return new FaceDetectionResultBinding((ConstraintLayout) rootView, continueButton, faceInfo,
          faceTitle, backIcon, chatbotIcon, faceStatusIcon, logoutIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
