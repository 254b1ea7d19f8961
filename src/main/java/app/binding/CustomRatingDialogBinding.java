/*
 * Holds the views of the rating dialog layout: inflate creates the layout from a LayoutInflater
 * and hands its root to bind, which finds the dismiss and send buttons, the comment field, the
 * input container, five star images, the top image and the title, and stores them in final fields.
 * Callers reach the dialog content through getRoot and the public fields, while the root field
 * itself is private. If any required child is absent, bind stops at the first missing one and
 * throws a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

public final class CustomRatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final BlueGradientButton sendButton;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ConstraintLayout icInputContainer;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView title;

  private CustomRatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dismissButton, @NonNull BlueGradientButton sendButton,
      @NonNull EditText commentInput, @NonNull ConstraintLayout inputContainer,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull ImageView topImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.sendButton = sendButton;
    this.commentInput = commentInput;
    this.icInputContainer = inputContainer;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.topImage = topImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams while still returning
    // the layout root itself rather than the parent, which bind needs; attaching is then done by
    // hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first, so the exception after this block
    // reports the first absent view; a layout lacking both ic_star_2 and tvTitle is reported as
    // ic_star_2.
    missingId: {
      id = R.id.btn_dismiss;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      BlueGradientButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.commentRating;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.ic_input_container;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.ic_star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.ic_star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.ic_star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.ic_star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.ic_star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.ic_top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the dialog layout's root is a ConstraintLayout; any other root type
      // raises ClassCastException here, after every lookup has already succeeded.
      return new CustomRatingDialogBinding((ConstraintLayout) rootView, dismissButton, sendButton,
          commentInput, inputContainer, star1, star2, star3, star4, star5, topImage, title);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
