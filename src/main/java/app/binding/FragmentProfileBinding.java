/*
 * Wraps the fragment_profile layout, exposing nine child views, including text fields, images, an
 * exit container and a RecyclerView, as typed fields. inflate creates the tree and passes its root
 * to bind, which looks up each child by id in a fixed order and builds the binding only when all
 * are found; the first absent view ends the search with an exception naming it. bind also works
 * alone on an already inflated tree whose root is a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView accountNoTxt;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView datePickerOpen;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ConstraintLayout exitLyt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView userName;

  /**
   * Private: bind is the only caller and supplies views already checked to be non-null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout root, @NonNull TextView accountNoTxt,
      @NonNull ImageView avatarImg, @NonNull ImageView datePickerOpen,
      @NonNull TextView emailTitle, @NonNull ConstraintLayout exitLyt, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvMenu, @NonNull TextView textView23, @NonNull TextView userName) {
    this.root = root;
    this.accountNoTxt = accountNoTxt;
    this.avatarImg = avatarImg;
    this.datePickerOpen = datePickerOpen;
    this.emailTitle = emailTitle;
    this.exitLyt = exitLyt;
    this.ivBack = ivBack;
    this.rvMenu = rvMenu;
    this.textView23 = textView23;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Only this three-argument form exists here; pass null and false for a detached tree.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params;
    // attaching is done below only on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks to the throw with id still set; if rvMenu were absent, six lookups
    // would have succeeded first and the message would name rvMenu.
    missingId: {
      id = R.id.accountNoTxt;
      TextView accountNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (accountNoTxt == null) {
        break missingId;
      }

      id = R.id.avatarImg;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.datePickerOpen;
      ImageView datePickerOpen = ViewBindings.findChildViewById(rootView, id);
      if (datePickerOpen == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.exitLyt;
      ConstraintLayout exitLyt = ViewBindings.findChildViewById(rootView, id);
      if (exitLyt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Argument order must match the constructor; several parameters share TextView or ImageView
      // types, so swapping them compiles but binds the wrong views.
      return new FragmentProfileBinding((ConstraintLayout) rootView, accountNoTxt, avatarImg,
          datePickerOpen, emailTitle, exitLyt, ivBack, rvMenu, textView23, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
