/*
 * Binds the fragment_kyc_result layout: a continue button, a status image, title and explanation
 * texts, and an included header bar exposed as its own nested binding. inflate builds the tree and
 * passes the root to bind, which resolves each child by id in a fixed order and throws at the
 * first one missing. The header is found as a plain view and then handed to HeaderBarBinding.bind,
 * so its inner views are resolved by that class, not here. On success the private constructor
 * stores every result in final fields.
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

public final class FragmentKycResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * A binding object rather than a view; its root is the view with id custom_appbar.
   */
  @NonNull
  public final HeaderBarBinding appBar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView boldLargeExplanationTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentKycResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull HeaderBarBinding appBar,
      @NonNull ImageView ivStatus, @NonNull TextView boldLargeExplanationTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.appBar = appBar;
    this.ivStatus = ivStatus;
    this.boldLargeExplanationTextView = boldLargeExplanationTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams; the attach happens below, so inflate always
    // returns the layout root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_kyc_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycResultBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      View customAppbar = ViewBindings.findChildViewById(rootView, id);
      if (customAppbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as custom_appbar is found and before iv_status,
      // tv_bold_large_explanation and tv_title are checked, so anything HeaderBarBinding.bind
      // throws propagates from here ahead of those checks.
      HeaderBarBinding appBar = HeaderBarBinding.bind(customAppbar);

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_bold_large_explanation;
      TextView boldLargeExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldLargeExplanationTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast here, so a root that is not
      // a ConstraintLayout throws ClassCastException at this point.
      return new FragmentKycResultBinding((ConstraintLayout) rootView, btnContinue, appBar,
          ivStatus, boldLargeExplanationTextView, titleTextView);
    }
    // id holds the first failed lookup, e.g. btn_continue if every id were absent, and
    // getResourceName expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
