/*
 * Binds the fragment_has_no_nfc layout: two MaterialButtons, an image, three TextViews and a
 * nested header bar, all under a ConstraintLayout root. inflate creates the root view and hands it
 * to bind. bind looks up seven children in a fixed order, stops at the first one that is absent,
 * and throws a NullPointerException with that view's resource name. The custom_appbar child is not
 * stored itself; it is wrapped by HeaderBarBinding.bind and kept as the appbar field, so the
 * header's own views are reached through that nested binding.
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

public final class NoNfcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final HeaderBarBinding appbar;

  @NonNull
  public final ImageView ivErrorLogo;

  @NonNull
  public final TextView tvBoldErrorTitle;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorDescription2;

  /**
   * Parameters follow the layout ids (btnClose, btnHelp, customAppbar) while the fields are
   * closeButton, helpButton and appbar; the mapping between the two happens here.
   */
  private NoNfcBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnHelp, @NonNull HeaderBarBinding customAppbar,
      @NonNull ImageView ivErrorLogo, @NonNull TextView tvBoldErrorTitle,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorDescription2) {
    this.rootView = rootView;
    this.closeButton = btnClose;
    this.helpButton = btnHelp;
    this.appbar = customAppbar;
    this.ivErrorLogo = ivErrorLogo;
    this.tvBoldErrorTitle = tvBoldErrorTitle;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorDescription2 = tvErrorDescription2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only this three-argument form exists in this class, so callers pass a parent or null
    // explicitly; with attachToParent true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_has_no_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNfcBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_help;
      MaterialButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      // Fetched as a plain View because it is handed to the nested binding next instead of being
      // stored directly.
      View customAppbar = ViewBindings.findChildViewById(rootView, id);
      if (customAppbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining four lookups, so it is called even when a later
      // child such as iv_error_logo turns out to be missing.
      HeaderBarBinding binding_customAppbar = HeaderBarBinding.bind(customAppbar);

      id = R.id.iv_error_logo;
      ImageView ivErrorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLogo == null) {
        break missingId;
      }

      id = R.id.tv_bold_error_title;
      TextView tvBoldErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoldErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_description;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_description_2;
      TextView tvErrorDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription2 == null) {
        break missingId;
      }

      return new NoNfcBinding((ConstraintLayout) rootView, btnClose, btnHelp,
          binding_customAppbar, ivErrorLogo, tvBoldErrorTitle, tvErrorDescription,
          tvErrorDescription2);
    }
    // id still holds the last id tried, which is the one whose lookup returned null; for example,
    // a missing tv_error_description_2 yields a message ending in id/tv_error_description_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
