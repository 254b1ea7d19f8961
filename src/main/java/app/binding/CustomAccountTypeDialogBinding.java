/*
 * Wraps the custom_account_type_dialog layout, exposing its title text, divider view and three
 * radio buttons as typed fields. inflate creates the tree and passes its root to bind, which looks
 * up each child by id in a fixed order and builds the binding only when all five are found.
 * Otherwise it throws, naming the first absent view. bind can also be used alone on a tree
 * inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class CustomAccountTypeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton radioButtonF;

  @NonNull
  public final RadioButton radioButtonH;

  @NonNull
  public final RadioButton radioButtonV;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null.
   */
  private CustomAccountTypeDialogBinding(@NonNull ConstraintLayout root, @NonNull View line,
      @NonNull RadioButton radioButtonF, @NonNull RadioButton radioButtonH,
      @NonNull RadioButton radioButtonV, @NonNull TextView tvTitle) {
    this.root = root;
    this.line = line;
    this.radioButtonF = radioButtonF;
    this.radioButtonH = radioButtonH;
    this.radioButtonV = radioButtonV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomAccountTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAccountTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent;
    // the explicit addView then attaches it only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_account_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAccountTypeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first null, so only one missing view is ever reported: if radio_button_h
    // is absent, line and radio_button_f were found, id holds R.id.radio_button_h, and the message
    // names that resource.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_button_f;
      RadioButton radioButtonF = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonF == null) {
        break missingId;
      }

      id = R.id.radio_button_h;
      RadioButton radioButtonH = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonH == null) {
        break missingId;
      }

      id = R.id.radio_button_v;
      RadioButton radioButtonV = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonV == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CustomAccountTypeDialogBinding((ConstraintLayout) rootView, line, radioButtonF,
          radioButtonH, radioButtonV, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
