/*
 * Binds custom_alert_dialog, exposing its ConstraintLayout root, two message TextViews, and
 * continue and cancel MaterialButtons. inflate creates the tree and passes it to bind, which
 * checks message, message2, btn_continue and btn_cancel in that order. bind throws a
 * NullPointerException naming the first absent view, so a constructed instance never holds a null
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of custom_alert_dialog, looked up once in bind.
 */
public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message2;

  /**
   * Held as plain references; this class sets no listeners or text on any view.
   */
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnCancel;

  private CustomAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message, @NonNull TextView message2, @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.message = message;
    this.message2 = message2;
    this.btnContinue = btnContinue;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the root is added to parent by the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // message2 is checked after message, so a layout missing both reports message.
      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new CustomAlertDialogBinding((ConstraintLayout) rootView, message, message2, btnContinue, btnCancel);
    }
    // Reached only through a break; getResourceName turns the int in id into a readable name, such
    // as package:id/btn_cancel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
