/*
 * Binds the custom_service_error_dialog layout to typed references: a title TextView, a
 * BlueGradientButton and a content TextView under a ConstraintLayout root. Either inflate overload
 * creates the root and passes it to bind. bind looks up each child by id and builds the object
 * only when all three are found; otherwise it throws a NullPointerException naming the first
 * missing id. All fields are final and set once, so a binding stays tied to the views found at
 * bind time.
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

import com.talbero.hizlihesap.R;
import com.valrevia.talbero.Components.Butons.BlueGradientButton;

public final class CustomServiceErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final BlueGradientButton okButton;

  @NonNull
  public final TextView contentText;

  private CustomServiceErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertTitle, @NonNull BlueGradientButton btnOkey,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.okButton = btnOkey;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomServiceErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomServiceErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens in the separate addView below, and with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(com.talbero.hizlihesap.R.layout.custom_service_error_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomServiceErrorDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = com.talbero.hizlihesap.R.id.btn_okey;
      BlueGradientButton btnOkey = ViewBindings.findChildViewById(rootView, id);
      if (btnOkey == null) {
        break missingId;
      }

      id = com.talbero.hizlihesap.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new CustomServiceErrorDialogBinding((ConstraintLayout) rootView, alertTitle, btnOkey,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
