/*
 * Binds fragment_know_you, a form under a ConstraintLayout root with sixteen children: three
 * icons, four layout groups, and a verify button. Each group is a LinearLayout, an EditText and an
 * error TextView, for name, surname, bird/birt and mail/email, matching the order in which bind
 * searches for them. inflate builds the tree and bind runs all sixteen lookups in sequence,
 * throwing at the first absent one. A binding that bind returns therefore has every field set,
 * which lets a caller show or hide an error view next to its input without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Typed handles to the views of fragment_know_you, looked up once in bind.
 */
public final class FragmentKnowYouBinding implements ViewBinding {
  /**
   * The root view, also the type bind casts to; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final ImageView chatbotIcon;

  /**
   * datePickerIcon is a separate image view; nothing in this binding links it to birdEdit or any
   * other field.
   */
  @NonNull
  public final ImageView datePickerIcon;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameError;

  @NonNull
  public final LinearLayout surnameLayout;

  @NonNull
  public final EditText surnameEdit;

  @NonNull
  public final TextView surnameError;

  /**
   * The third form group: birdLayout and birdEdit come from bird_layout and bird_edit, while its
   * error view comes from birt_error.
   */
  @NonNull
  public final LinearLayout birdLayout;

  @NonNull
  public final EditText birdEdit;

  @NonNull
  public final TextView birtError;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView emailError;

  /**
   * Searched last, so a missing verify_button is reported only when all fifteen views before it
   * were found.
   */
  @NonNull
  public final MaterialButton verifyButton;

  private FragmentKnowYouBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoutIcon, @NonNull ImageView chatbotIcon, @NonNull ImageView datePickerIcon, @NonNull LinearLayout nameLayout, @NonNull EditText nameEdit, @NonNull TextView nameError, @NonNull LinearLayout surnameLayout, @NonNull EditText surnameEdit, @NonNull TextView surnameError, @NonNull LinearLayout birdLayout, @NonNull EditText birdEdit, @NonNull TextView birtError, @NonNull LinearLayout mailLayout, @NonNull EditText emailEdit, @NonNull TextView emailError, @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.logoutIcon = logoutIcon;
    this.chatbotIcon = chatbotIcon;
    this.datePickerIcon = datePickerIcon;
    this.nameLayout = nameLayout;
    this.nameEdit = nameEdit;
    this.nameError = nameError;
    this.surnameLayout = surnameLayout;
    this.surnameEdit = surnameEdit;
    this.surnameError = surnameError;
    this.birdLayout = birdLayout;
    this.birdEdit = birdEdit;
    this.birtError = birtError;
    this.mailLayout = mailLayout;
    this.emailEdit = emailEdit;
    this.emailError = emailError;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Used by the one-argument overload with a null parent; a non-null parent lets the inflater
   * build matching layout params before bind sees the root.
   */
  @NonNull
  public static FragmentKnowYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_know_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowYouBinding bind(@NonNull View rootView) {
    // Setting id before every search is what makes the error message exact: whichever search
    // returns null, id still holds its ID when control leaves the block.
    int id;
    missingId: {
      id = R.id.logout_icon;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.chatbot_icon;
      ImageView chatbotIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatbotIcon == null) {
        break missingId;
      }

      id = R.id.date_picker_icon;
      ImageView datePickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (datePickerIcon == null) {
        break missingId;
      }

      // Each group is searched as layout, edit, error; if name_edit is missing, the error names
      // name_edit even though name_layout was found.
      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_error;
      TextView nameError = ViewBindings.findChildViewById(rootView, id);
      if (nameError == null) {
        break missingId;
      }

      id = R.id.surname_layout;
      LinearLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.surname_edit;
      EditText surnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdit == null) {
        break missingId;
      }

      id = R.id.surname_error;
      TextView surnameError = ViewBindings.findChildViewById(rootView, id);
      if (surnameError == null) {
        break missingId;
      }

      id = R.id.bird_layout;
      LinearLayout birdLayout = ViewBindings.findChildViewById(rootView, id);
      if (birdLayout == null) {
        break missingId;
      }

      id = R.id.bird_edit;
      EditText birdEdit = ViewBindings.findChildViewById(rootView, id);
      if (birdEdit == null) {
        break missingId;
      }

      // The ID here is birt_error, not bird_error, and the field keeps that spelling; renaming
      // either side alone breaks the lookup.
      id = R.id.birt_error;
      TextView birtError = ViewBindings.findChildViewById(rootView, id);
      if (birtError == null) {
        break missingId;
      }

      id = R.id.mail_layout;
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.verify_button;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The constructor receives the root cast to ConstraintLayout plus all sixteen views in
      // declaration order; a non-ConstraintLayout root throws ClassCastException here.
      return new FragmentKnowYouBinding((ConstraintLayout) rootView, logoutIcon, chatbotIcon, datePickerIcon, nameLayout, nameEdit, nameError, surnameLayout, surnameEdit, surnameError, birdLayout, birdEdit, birtError, mailLayout, emailEdit, emailError, verifyButton);
    }
    // Reached only through a break, so id is always one of the sixteen searched IDs and
    // getResourceName gets a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
