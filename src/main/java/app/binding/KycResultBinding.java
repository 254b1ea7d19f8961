/*
 * Binds activity_kyc_result, whose binding exposes no child views, so it carries only its root.
 * inflate produces the detached root and bind wraps it after a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of activity_kyc_result, looked up once in bind.
 */
public final class KycResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private KycResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps bind working on the layout root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kyc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycResultBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, and casting null would succeed. This check is
    // therefore what upholds the non-null root guarantee.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KycResultBinding((ConstraintLayout) rootView);
  }
}
