/*
 * Gives typed access to a header bar's root ConstraintLayout and its six child views, four of
 * which are also reachable under a second field name. Only bind is provided, so the holder is
 * always built around a view tree that already exists. bind checks each id in order and throws on
 * the first missing view; otherwise it constructs the holder with every field set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class HeaderBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /** The same views under the names most screens use. */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each alias gets the same object as its counterpart, so ivBack == backIcon, ivNotification ==
   * notificationIcon, ivTitle == titleIcon and tvTitle == titleText. phoneIcon and playIcon have
   * no alias. Setting a listener or text through either name acts on the same view.
   */
  private HeaderBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView notificationIcon, @NonNull ImageView phoneIcon,
      @NonNull ImageView playIcon, @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.notificationIcon = notificationIcon;
    this.phoneIcon = phoneIcon;
    this.playIcon = playIcon;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.ivBack = backIcon;
    this.ivNotification = notificationIcon;
    this.ivTitle = titleIcon;
    this.tvTitle = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block breaks on the first null lookup with id holding that view's id; if iv_back
    // and iv_notification are found but iv_phone is not, iv_play onward are skipped and the
    // message names iv_phone.
    missingId: {
      id = R.id.iv_back;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView phoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a ConstraintLayout, and it
      // runs only after all six children were found.
      return new HeaderBarBinding((ConstraintLayout) rootView, backIcon, notificationIcon,
          phoneIcon, playIcon, titleIcon, titleText);
    }
    // getResourceName yields the package:id/entry form, so the message ends with the entry of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
