/*
 * Binds fragment_new_id_doc_congratulations, a ConstraintLayout with five required children, to
 * typed fields. inflate creates the detached tree, optionally adds it to parent and calls bind.
 * bind finds each child by ID and either returns the filled binding or throws, naming the first ID
 * not found.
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

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class FragmentNewIdDocCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from R.id.btn_continue; unlike ivBack, this field does not share its layout ID's name.
   */
  @NonNull
  public final BlueGradientButton continueButton;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView textView2;

  private FragmentNewIdDocCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton btnContinue, @NonNull ImageView imageView8,
      @NonNull ImageView ivBack, @NonNull TextView stepsText, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.continueButton = btnContinue;
    this.imageView8 = imageView8;
    this.ivBack = ivBack;
    this.stepsText = stepsText;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload is offered, so callers always pass parent and attachToParent;
   * asking to attach with a null parent fails at addView.
   */
  @NonNull
  public static FragmentNewIdDocCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_id_doc_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewIdDocCongratulationsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one aborts with its ID.
    int id;
    missingId: {
      // Checks stop at the first null, so if btn_continue is absent none of the later four lookups
      // run.
      id = R.id.btn_continue;
      BlueGradientButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stepsText;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Every lookup returned non-null to get here, which is what lets all the fields be declared
      // @NonNull.
      return new FragmentNewIdDocCongratulationsBinding((ConstraintLayout) rootView, btnContinue,
          imageView8, ivBack, stepsText, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
