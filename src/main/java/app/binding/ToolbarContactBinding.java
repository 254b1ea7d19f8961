/*
 * Binds an already inflated toolbar layout to typed fields for its back, message and phone icons,
 * the message button layout, the Toolbar and its title. bind is the class's only factory, so the
 * caller must already hold the view tree. bind looks up six child views by id in a fixed order. It
 * constructs the binding only when all six exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class ToolbarContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ConstraintLayout messageButtonLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView messageIcon, @NonNull ImageView phoneIcon,
      @NonNull ConstraintLayout messageButtonLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.messageIcon = messageIcon;
    this.phoneIcon = phoneIcon;
    this.messageButtonLayout = messageButtonLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the exception below, with id holding the view that
    // was not found. For example, if iv_back is present but iv_message is absent, iv_message is
    // reported and the remaining four are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.lyt_message_button;
      ConstraintLayout messageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under this id must be the androidx.appcompat Toolbar or a subclass. Otherwise the
      // cast at this assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast fails with
      // ClassCastException.
      return new ToolbarContactBinding((ConstraintLayout) rootView, backIcon, messageIcon,
          phoneIcon, messageButtonLayout, toolbar, toolbarTitle);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
