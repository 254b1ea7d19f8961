/*
 * Binds fragment_investment_advisory_info, including a nested header whose own views are resolved
 * by HeaderBarBinding. inflate creates the tree detached and passes its root to bind. bind finds
 * the header container and wraps it, then looks up the icon and the two buttons in that order.
 * Construction happens only after every step succeeds, so the public fields are never null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_investment_advisory_info, looked up once in bind.
 */
public final class InvestmentAdvisoryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The header is held as another binding rather than a raw view, so callers reach its children
   * through this field.
   */
  @NonNull
  public final HeaderBarBinding appbar;

  @NonNull
  public final ImageView ivSaveIcon;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final MaterialButton btnNo;

  private InvestmentAdvisoryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBarBinding appbar, @NonNull ImageView ivSaveIcon, @NonNull MaterialButton btnYes, @NonNull MaterialButton btnNo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivSaveIcon = ivSaveIcon;
    this.btnYes = btnYes;
    this.btnNo = btnNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAdvisoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAdvisoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_investment_advisory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAdvisoryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // The header is fetched as a plain View because its concrete type is not needed here. Only
      // its presence is checked before it is handed on.
      View appbarView = ViewBindings.findChildViewById(rootView, id);
      if (appbarView == null) {
        break missingId;
      }
      // Any exception thrown while binding the header propagates out of bind and skips the
      // remaining lookups.
      HeaderBarBinding appbar = HeaderBarBinding.bind(appbarView);

      id = R.id.iv_save_icon;
      ImageView ivSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveIcon == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.btn_no;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      return new InvestmentAdvisoryInfoBinding((ConstraintLayout) rootView, appbar, ivSaveIcon, btnYes, btnNo);
    }
    // id names the step that broke out. For example, it is btn_no if the header, the icon and
    // btn_yes were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
