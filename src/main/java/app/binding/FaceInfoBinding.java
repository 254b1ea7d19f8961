/*
 * Binds the fragment_face_info layout: a ConstraintLayout root with three image views and one
 * material button. inflate inflates the layout resource and then defers to bind. bind searches the
 * tree for each required child and throws on the first one it cannot find, so a returned binding
 * has all four fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_face_info, looked up once in bind.
 */
public final class FaceInfoBinding implements ViewBinding {
  /**
   * Set from the cast view in bind and handed out by getRoot; no other code changes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivChatbot;

  @NonNull
  public final MaterialButton btnVerify;

  private FaceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivLogout, @NonNull ImageView ivChatbot, @NonNull MaterialButton btnVerify) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogout = ivLogout;
    this.ivChatbot = ivChatbot;
    this.btnVerify = btnVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves the inflater for layout params even when attachToParent is false; when
   * attachToParent is true it must be non-null for addView.
   */
  @NonNull
  public static FaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceInfoBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup share one error path: a break jumps past the
    // return with id still set to the ID that failed.
    int id;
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

      // btn_verify is searched last, so it is reported only if the three image views before it
      // were all present.
      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      return new FaceInfoBinding((ConstraintLayout) rootView, ivBack, ivLogout, ivChatbot, btnVerify);
    }
    // Turns the numeric ID into its resource name for the message; thrown as NullPointerException
    // by the binding's own convention.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
