/*
 * Wraps an existing view, cast to CoordinatorLayout, as a binding with no child fields; there is
 * no inflate, so callers must supply the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class CoordinatorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  private CoordinatorBinding(@NonNull CoordinatorLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoordinatorBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; a view of another type fails at the cast
    // instead.
    Objects.requireNonNull(rootView, "rootView");

    return new CoordinatorBinding((CoordinatorLayout) rootView);
  }
}
