/*
 * Binds a single value row: a root ConstraintLayout holding an inner ConstraintLayout, a line
 * view, a RadioButton and a TextView, each found by id in bind. Only bind exists, so the row is
 * always built around a view that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class ValueRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Same object as rootView and getRoot(), exposed as a public field. It comes from casting the
   * root rather than from a lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton radioValue;

  @NonNull
  public final TextView txtValue;

  private ValueRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout root,
      @NonNull View line, @NonNull RadioButton radioValue, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.container = container;
    this.root = root;
    this.line = line;
    this.radioValue = radioValue;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValueRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast runs between lookups without changing id, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after constraintLayout was found and
      // before line is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.line;
      // Kept as a plain View with no cast, so a view of any type with id line is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_value;
      RadioButton radioValue = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioValue == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new ValueRowBinding((ConstraintLayout) rootView, container, root, line,
          radioValue, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
