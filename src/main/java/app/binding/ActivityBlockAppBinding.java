/*
 * Wraps an inflated activity_block_app tree, keeping its ConstraintLayout root and the call_button
 * MaterialButton. Both inflate overloads go through bind, which finds the button once. If the
 * layout lacks it, bind throws a NullPointerException naming the id.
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
 * Typed handles to the views of activity_block_app, looked up once in bind.
 */
public final class ActivityBlockAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton callButton;

  private ActivityBlockAppBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton callButton) {
    this.rootView = rootView;
    this.callButton = callButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached solely by the addView
    // below, so it is never added twice.
    View root = inflater.inflate(R.layout.activity_block_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup misses, the break leaves id holding call_button, which the code after the
      // block turns into a resource name for the message.
      id = R.id.call_button;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityBlockAppBinding((ConstraintLayout) rootView, callButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
