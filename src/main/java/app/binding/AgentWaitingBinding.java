/*
 * Binds the fragment_agent_waiting layout to typed fields. inflate builds the view tree, and bind
 * looks up six required children by ID and wraps them with the ConstraintLayout root. The lookup
 * stops at the first missing child and throws a NullPointerException naming that ID's resource, so
 * a layout edit that drops or renames one of these IDs fails at bind time rather than later in
 * use.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talbero.hizlihesap.R;

public final class AgentWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView faceInfo;

  @NonNull
  public final TextView faceTitle;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView faceStatusIcon;

  @NonNull
  public final TextView subtitle;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private AgentWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView faceInfo,
      @NonNull TextView faceTitle, @NonNull ImageView backIcon, @NonNull ImageView faceStatusIcon,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.faceInfo = faceInfo;
    this.faceTitle = faceTitle;
    this.backIcon = backIcon;
    this.faceStatusIcon = faceStatusIcon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by hand below, and bind then runs on the new root either way.
    View root = inflater.inflate(R.layout.fragment_agent_waiting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentWaitingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.ivFaceStatus;
      ImageView faceStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceStatusIcon == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new AgentWaitingBinding((ConstraintLayout) rootView, animationView, faceInfo,
          faceTitle, backIcon, faceStatusIcon, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
