/*
 * Binds one radio value row: a ConstraintLayout root, an inner ConstraintLayout, a divider view, a
 * RadioButton and a value TextView. Only bind is offered, so callers inflate the row themselves
 * and pass its root in. bind checks the four children in order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class RadioValueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View divider;

  /**
   * Value item radio button
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Value item text of the radio value
   */
  @NonNull
  public final TextView valueText;

  /**
   * Private so instances come only from bind; itemLayout and rootView end up as the same object.
   */
  private RadioValueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull View divider, @NonNull RadioButton radioButton, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.itemLayout = itemLayout;
    this.divider = divider;
    this.radioButton = radioButton;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioValueItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If this first lookup fails, id is R.id.constraintLayout and no other lookup runs.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root itself serves as the item layout, so it needs no lookup and cannot be missing;
      // the cast fails with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // The divider is kept as a plain View, so any view type with this id passes.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radio_value;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new RadioValueItemBinding((ConstraintLayout) rootView, constraintLayout, itemLayout,
          divider, radioButton, valueText);
    }
    // id holds the last id tried, the one that returned null, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
