/*
 * Gives typed access to the subtitle text and image of the onboarding4 layout. Both inflate
 * overloads produce the view tree from that layout and pass its root to bind. bind resolves the
 * two children and returns an instance, or throws naming the missing one. The root must be a
 * ConstraintLayout.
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

public final class Onboarding4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboarding1Subtitle;

  @NonNull
  public final ImageView onboardingImage;

  private Onboarding4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboarding1Subtitle, @NonNull ImageView onboardingImage) {
    this.rootView = rootView;
    this.onboarding1Subtitle = onboarding1Subtitle;
    this.onboardingImage = onboardingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboarding4Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied and nothing is
    // attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the returned view is the layout's own root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.onboarding4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The field keeps the onboarding1 name from its resource ID. A missing subtitle is reported
      // before a missing image, because it is looked up first.
      id = R.id.onboarding1_subtitle;
      TextView onboarding1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboarding1Subtitle == null) {
        break missingId;
      }

      id = R.id.onboarding_img;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new Onboarding4Binding((ConstraintLayout) rootView, onboarding1Subtitle,
          onboardingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
