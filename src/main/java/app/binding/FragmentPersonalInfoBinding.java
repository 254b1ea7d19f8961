/*
 * Binds the eleven required views of the fragment_personal_info layout to typed fields, one of
 * them a BlueGradientButton. inflate creates the tree detached, optionally adds it to the parent
 * and passes the root to bind. bind looks up each id in order and either builds the binding or
 * throws a NullPointerException naming the first missing id.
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

public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout birdLyt;

  @NonNull
  public final TextView birtError;

  /**
   * Bound from id btn_next.
   */
  @NonNull
  public final BlueGradientButton btnNext;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final ImageView emailOpen;

  @NonNull
  public final TextView emailTitle;

  /**
   * Bound from id iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView surnameTxt;

  @NonNull
  public final TextView textView23;

  /**
   * Private, so bind is the only caller; it stores each reference as passed.
   */
  private FragmentPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout birdLyt, @NonNull TextView birtError,
      @NonNull BlueGradientButton btnNext, @NonNull EditText emailEdt,
      @NonNull ImageView emailOpen, @NonNull TextView emailTitle, @NonNull ImageView ivBack,
      @NonNull TextView nameTxt, @NonNull TextView phoneNumber, @NonNull TextView surnameTxt,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.birdLyt = birdLyt;
    this.birtError = birtError;
    this.btnNext = btnNext;
    this.emailEdt = emailEdt;
    this.emailOpen = emailOpen;
    this.emailTitle = emailTitle;
    this.ivBack = ivBack;
    this.nameTxt = nameTxt;
    this.phoneNumber = phoneNumber;
    this.surnameTxt = surnameTxt;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload here; pass null and false to inflate detached. A non-null
   * parent is required when attachToParent is true, because the root is then added with addView.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, so the root's own id is never checked; the root
   * must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.birdLyt;
      ConstraintLayout birdLyt = ViewBindings.findChildViewById(rootView, id);
      if (birdLyt == null) {
        break missingId;
      }

      id = R.id.birtError;
      TextView birtError = ViewBindings.findChildViewById(rootView, id);
      if (birtError == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // The generic lookup is assigned straight to the custom button type, so a view of another
      // class under btn_next fails with ClassCastException here, not with the missing-id error.
      BlueGradientButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.emailEdt;
      EditText emailEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailEdt == null) {
        break missingId;
      }

      id = R.id.emailOpen;
      ImageView emailOpen = ViewBindings.findChildViewById(rootView, id);
      if (emailOpen == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.surnameTxt;
      TextView surnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (surnameTxt == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast at this point, after every
      // id has been checked.
      return new FragmentPersonalInfoBinding((ConstraintLayout) rootView, birdLyt, birtError,
          btnNext, emailEdt, emailOpen, emailTitle, ivBack, nameTxt, phoneNumber, surnameTxt,
          textView23);
    }
    // For example, if iv_back alone is absent, id holds R.id.iv_back when the block exits, and the
    // message ends with id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
