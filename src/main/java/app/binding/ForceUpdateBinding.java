/*
 * Wraps the force-update screen's root ConstraintLayout and four children: a button, a text view
 * and two images. Both inflate overloads end in bind, which resolves each child by id in order. It
 * then either returns a fully populated holder or throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class ForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView forceUpdateImage;

  @NonNull
  public final ImageView secondaryImage;

  private ForceUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button tryAgainButton,
      @NonNull TextView subtitleText, @NonNull ImageView forceUpdateImage,
      @NonNull ImageView secondaryImage) {
    this.rootView = rootView;
    this.tryAgainButton = tryAgainButton;
    this.subtitleText = subtitleText;
    this.forceUpdateImage = forceUpdateImage;
    this.secondaryImage = secondaryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is returned
   * detached for the caller to place.
   */
  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    // parent must be non-null when this is true; the one-argument overload never reaches this
    // branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The block stops at the first null lookup with id left at that view's id; for example, if
    // imageForeUpdate is absent, btn_try_again and force_update_subtitle have been found,
    // imageView7 is never searched, and the message names imageForeUpdate.
    missingId: {
      id = R.id.btn_try_again;
      Button tryAgainButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.force_update_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.imageForeUpdate;
      ImageView forceUpdateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateImage == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, checked only
      // after all four children were found.
      return new ForceUpdateBinding((ConstraintLayout) rootView, tryAgainButton, subtitleText,
          forceUpdateImage, secondaryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
