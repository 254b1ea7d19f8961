/*
 * Binds the products_recycler_item layout, exposing its ConstraintLayout root, a CheckBox and a
 * TextView. bind looks up check_box, then check_text. It throws a NullPointerException with the
 * resource name of the first absent id, so callers get both views or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of products_recycler_item, looked up once in bind.
 */
public final class CheckItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkText;

  private CheckItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView checkText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkText = checkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is products_recycler_item, whatever this class is called; renaming
    // that layout means changing this reference.
    View root = inflater.inflate(R.layout.products_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Reached only after check_box was found; if check_text is missing, id is left on it for the
      // error message.
      id = R.id.check_text;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      // Both views are set on the result; a root that is not a ConstraintLayout fails the cast
      // with ClassCastException.
      return new CheckItemBinding((ConstraintLayout) rootView, checkBox, checkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
