/*
 * Binds the failed KYC result layout: inflate builds it and bind collects the OK button, the
 * header-bar include, three icons, the bold explanation and the header text into final fields. The
 * header bar is held not as a plain view but as a nested HeaderBarBinding built from the included
 * view, so its children are reached through appbar. A missing child ends binding with a
 * NullPointerException that names the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

public final class KycResultFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOkey;

  /**
   * Binding of the included header layout, created during bind from the view with ID
   * custom_appbar.
   */
  @NonNull
  public final HeaderBarBinding appbar;

  @NonNull
  public final ImageView ivCrossLogo;

  @NonNull
  public final ImageView ivSaveIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvBoldLargeExplanation;

  @NonNull
  public final TextView tvHeader;

  private KycResultFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton okButton, @NonNull HeaderBarBinding appbar,
      @NonNull ImageView crossLogo, @NonNull ImageView saveIcon, @NonNull ImageView statusIcon,
      @NonNull TextView boldExplanation, @NonNull TextView header) {
    this.rootView = rootView;
    this.btnOkey = okButton;
    this.appbar = appbar;
    this.ivCrossLogo = crossLogo;
    this.ivSaveIcon = saveIcon;
    this.ivStatus = statusIcon;
    this.tvBoldLargeExplanation = boldExplanation;
    this.tvHeader = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycResultFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycResultFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root bind expects; if attachToParent
    // is true the caller must pass a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_kyc_result_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycResultFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_okey;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      // The include is found as a plain View because only its ID is needed here; its own children
      // are resolved by the nested bind below.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the icons and texts are
      // checked, and any exception it throws propagates straight out of this method rather than
      // through the missingId exit.
      HeaderBarBinding binding_appbar = HeaderBarBinding.bind(appbar);

      id = R.id.iv_cross_logo;
      ImageView crossLogo = ViewBindings.findChildViewById(rootView, id);
      if (crossLogo == null) {
        break missingId;
      }

      id = R.id.iv_save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_bold_large_explanation;
      TextView boldExplanation = ViewBindings.findChildViewById(rootView, id);
      if (boldExplanation == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new KycResultFailedBinding((ConstraintLayout) rootView, okButton, binding_appbar,
          crossLogo, saveIcon, statusIcon, boldExplanation, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
