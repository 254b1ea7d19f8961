/*
 * Binds the dialog_check_box layout: two texts, two images, a linear layout and two material
 * buttons under a ConstraintLayout root. inflate turns the layout resource into a view tree and
 * hands it to bind. bind alone runs the lookups and calls the private constructor, so every
 * instance it returns holds a non-null reference for each field. A layout edit that renames or
 * drops one of these IDs makes bind throw at runtime rather than return a partial binding.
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

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of dialog_check_box, looked up once in bind.
 */
public final class DialogCheckBoxBinding implements ViewBinding {
  /**
   * getRoot returns this same view, so callers that show the dialog and callers that read its
   * children work on one tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView closeLoanImage;

  @NonNull
  public final LinearLayout dailyLimitLayout;

  @NonNull
  public final ImageView dayLimitImage;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Only bind calls this, and only after all seven lookups succeeded, so no argument is null here.
   */
  private DialogCheckBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull ImageView closeLoanImage, @NonNull LinearLayout dailyLimitLayout, @NonNull ImageView dayLimitImage, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.closeLoanImage = closeLoanImage;
    this.dailyLimitLayout = dailyLimitLayout;
    this.dayLimitImage = dayLimitImage;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and attached afterwards by addView, so a
   * null parent is only allowed when attachToParent is false.
   */
  @NonNull
  public static DialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckBoxBinding bind(@NonNull View rootView) {
    // The lookups run in field order; id keeps the ID that failed because the assignment comes
    // before each search and the break skips the rest.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.close_loan_image;
      ImageView closeLoanImage = ViewBindings.findChildViewById(rootView, id);
      if (closeLoanImage == null) {
        break missingId;
      }

      id = R.id.daily_limit_layout;
      LinearLayout dailyLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitLayout == null) {
        break missingId;
      }

      id = R.id.day_limit_image;
      ImageView dayLimitImage = ViewBindings.findChildViewById(rootView, id);
      if (dayLimitImage == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's root; handing bind some inner view of
      // the tree fails here or in an earlier lookup.
      return new DialogCheckBoxBinding((ConstraintLayout) rootView, titleText, contentText, closeLoanImage, dailyLimitLayout, dayLimitImage, confirmButton, cancelButton);
    }
    // Reached only through a break; the resource name of the failing ID goes into the
    // NullPointerException message, e.g. a missing day_limit_image is reported after the four
    // views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
