/*
 * Binds the two views of the onboarding3 layout, a subtitle text and an image, to final fields on
 * an object whose root is the layout's ConstraintLayout. inflate builds the tree and always hands
 * it to bind, which finds both IDs in order and throws a NullPointerException naming the first one
 * absent.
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

import com.talbero.hizlihesap.R;

/**
 * Primary entry point for working with views and layout resources of a layout.
 */
public final class OnboardingPage3Binding implements ViewBinding {
  /**
   * Looked up under R.id.onboarding1_subtitle rather than an onboarding3 ID, so the onboarding3
   * layout must declare that ID or bind fails at its first step.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView image;

  private OnboardingPage3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.image = image;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so the root is inflated without a
    // parent's layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPage3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding1_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_img;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new OnboardingPage3Binding((ConstraintLayout) rootView, subtitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
