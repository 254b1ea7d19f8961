/*
 * Binds custom_risk_dialog, holding its ConstraintLayout root, the tv_dismiss_underline TextView
 * and the btn_confirm MaterialButton. inflate always ends in bind, which finds the two views in
 * that order. bind throws a NullPointerException naming the first missing id, so a returned
 * binding has both views.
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
 * Typed handles to the views of custom_risk_dialog, looked up once in bind.
 */
public final class CustomRiskDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDismissUnderline;

  @NonNull
  public final MaterialButton btnConfirm;

  private CustomRiskDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDismissUnderline, @NonNull MaterialButton btnConfirm) {
    this.rootView = rootView;
    this.tvDismissUnderline = tvDismissUnderline;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRiskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRiskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; the addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.custom_risk_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRiskDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_dismiss_underline is missing, btn_confirm is never searched and the error names
      // tv_dismiss_underline.
      id = R.id.tv_dismiss_underline;
      TextView tvDismissUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissUnderline == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new CustomRiskDialogBinding((ConstraintLayout) rootView, tvDismissUnderline, btnConfirm);
    }
    // getResourceName resolves the id left by the failed step into its resource name, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
