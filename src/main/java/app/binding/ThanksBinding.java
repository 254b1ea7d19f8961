/*
 * Binds the thanks layout's two MaterialButtons, btnContinue and btnReconnect, under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind resolves both
 * buttons by id once and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of activity_thanks, looked up once in bind.
 */
public final class ThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnReconnect;

  private ThanksBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnReconnect) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnReconnect = btnReconnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_thanks, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksBinding bind(@NonNull View rootView) {
    int id;
    // If btn_continue is missing, the second lookup never runs and the message names btn_continue,
    // since id still holds it.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_reconnect;
      MaterialButton btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout.
      return new ThanksBinding((ConstraintLayout) rootView, btnContinue, btnReconnect);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
