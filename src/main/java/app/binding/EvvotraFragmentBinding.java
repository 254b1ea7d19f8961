/*
 * Gives typed access to the evvotra_fragment layout, including its custom_appbar subtree, which is
 * wrapped in a nested HeaderBarBinding. inflate builds the layout and passes its root to bind.
 * bind looks up each required child in a fixed order, stops at the first absent ID, and constructs
 * the binding from what it found.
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

/**
 * Holds the views of evvotra_fragment. bind fails with NullPointerException rather than leave any
 * field null.
 */
public final class EvvotraFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Not a view but the binding of the custom_appbar subtree, so the header's own fields are
   * reached through this object.
   */
  @NonNull
  public final HeaderBarBinding customAppbar;

  @NonNull
  public final ImageView ivIdPhoto;

  @NonNull
  public final TextView tvBlueExplanation;

  @NonNull
  public final TextView tvBoldLargeExplanation;

  @NonNull
  public final TextView tvExplanation;

  private EvvotraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull HeaderBarBinding customAppbar,
      @NonNull ImageView ivIdPhoto, @NonNull TextView tvBlueExplanation,
      @NonNull TextView tvBoldLargeExplanation, @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.customAppbar = customAppbar;
    this.ivIdPhoto = ivIdPhoto;
    this.tvBlueExplanation = tvBlueExplanation;
    this.tvBoldLargeExplanation = tvBoldLargeExplanation;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvvotraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvvotraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, so attachToParent true needs a non-null
    // parent. The parent is still passed to inflate so the root gets layout params for it.
    View root = inflater.inflate(R.layout.evvotra_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvvotraFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      // Looked up as a plain View and handed to HeaderBarBinding.bind before the remaining IDs are
      // checked, so any exception from that call propagates out of this method first.
      View customAppbar = ViewBindings.findChildViewById(rootView, id);
      if (customAppbar == null) {
        break missingId;
      }
      HeaderBarBinding binding_customAppbar = HeaderBarBinding.bind(customAppbar);

      id = R.id.iv_id_photo;
      ImageView ivIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhoto == null) {
        break missingId;
      }

      id = R.id.tv_blue_explanation;
      TextView tvBlueExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueExplanation == null) {
        break missingId;
      }

      id = R.id.tv_bold_large_explanation;
      TextView tvBoldLargeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvBoldLargeExplanation == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of another class
      // fails with ClassCastException instead of a missing-view message.
      return new EvvotraFragmentBinding((ConstraintLayout) rootView, btnContinue,
          binding_customAppbar, ivIdPhoto, tvBlueExplanation, tvBoldLargeExplanation,
          tvExplanation);
    }
    // id still holds the last ID tried, which is the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
