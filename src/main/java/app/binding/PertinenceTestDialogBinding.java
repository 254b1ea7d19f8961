/*
 * Binds pertinence_test_dialog's two buttons. inflate creates the tree detached, and bind resolves
 * continue_button then update_button. The binding is constructed only when both exist. A missing
 * view ends in a NullPointerException that names it by resource name.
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
 * Typed handles to the views of pertinence_test_dialog, looked up once in bind.
 */
public final class PertinenceTestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialButton updateButton;

  private PertinenceTestDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton continueButton, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PertinenceTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PertinenceTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; the view is attached by addView below. A null
    // parent is therefore allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.pertinence_test_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PertinenceTestDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // continue_button is looked up first, so a layout missing both buttons reports
      // continue_button.
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.update_button;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new PertinenceTestDialogBinding((ConstraintLayout) rootView, continueButton, updateButton);
    }
    // Every break happens after id was assigned, so here it names the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
