/*
 * Binds a layout rooted in a ConstraintLayout with two buttons, an image, three text views and a
 * nested header bar binding. inflate builds the view tree without attaching it and hands it to
 * bind, which resolves each child by id in a fixed order and throws on the first one that is
 * absent. The header bar child is found as a plain View and then wrapped by HeaderBarBinding.bind,
 * so its own children are resolved through that class.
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

// ViewBinding for: R.layout.device_property_check_fragment
public final class DevicePropertyCheckFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final MaterialButton btnTryAgain;

  /**
   * Holds a nested binding built from the view found under custom_appbar, not the view itself.
   */
  @NonNull
  public final HeaderBarBinding customAppbar;

  @NonNull
  public final ImageView ivErrorLogo;

  @NonNull
  public final TextView tvBoldErrorTitle;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorDescription2;

  /**
   * Private, so bind is the only way to get an instance, and every view field has passed a null
   * check.
   */
  private DevicePropertyCheckFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnHelp, @NonNull MaterialButton btnTryAgain,
      @NonNull HeaderBarBinding customAppbar, @NonNull ImageView ivErrorLogo,
      @NonNull TextView tvBoldErrorTitle, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorDescription2) {
    this.root = root;
    this.btnHelp = btnHelp;
    this.btnTryAgain = btnTryAgain;
    this.customAppbar = customAppbar;
    this.ivErrorLogo = ivErrorLogo;
    this.tvBoldErrorTitle = tvBoldErrorTitle;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorDescription2 = tvErrorDescription2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * There is no single-argument overload here, so callers always pass a parent, possibly null, and
   * an attach flag.
   */
  @NonNull
  public static DevicePropertyCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent-derived layout
    // params while still returning the inflated root rather than the parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.device_property_check_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicePropertyCheckFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_help;
      MaterialButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      // Looked up as a plain View, then passed to HeaderBarBinding.bind to build the nested
      // binding.
      View customAppbar = ViewBindings.findChildViewById(rootView, id);
      if (customAppbar == null) {
        break missingId;
      }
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

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException only after all lookups have succeeded.
      return new DevicePropertyCheckFragmentBinding((ConstraintLayout) rootView, btnHelp,
          btnTryAgain, binding_customAppbar, ivErrorLogo, tvBoldErrorTitle, tvErrorDescription,
          tvErrorDescription2);
    }
    // id still holds the value set before the failing lookup; for example, if tv_error_description
    // is absent, the message names that id and never reaches tv_error_description_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
