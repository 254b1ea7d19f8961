/*
 * Binds the fragment_old_id_doc_congratulations layout into typed fields: a continue button, five
 * text views and one image under a ConstraintLayout root. inflate turns the layout into a view
 * tree and delegates to bind. bind looks the seven children up one by one and builds the binding
 * only if none is missing; otherwise it throws a NullPointerException carrying the name of the id
 * that failed.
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

public final class FragmentOldIdDocCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueGradientButton continueButton;

  @NonNull
  public final TextView exampleIdentityText;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView thanksText;

  /**
   * Only reachable from bind, so each view it stores has already been checked against null.
   */
  private FragmentOldIdDocCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton continueButton, @NonNull TextView exampleIdentityText,
      @NonNull ImageView imageView8, @NonNull TextView stepsText, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView thanksText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.exampleIdentityText = exampleIdentityText;
    this.imageView8 = imageView8;
    this.stepsText = stepsText;
    this.textView = textView;
    this.textView2 = textView2;
    this.thanksText = thanksText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldIdDocCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the new root and not the parent; a non-null
    // parent still provides layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_old_id_doc_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldIdDocCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed check jump straight to the shared throw. For example,
    // if exampleIdentityText is absent, the block exits with id equal to R.id.exampleIdentityText,
    // and the five later lookups never run.
    missingId: {
      id = R.id.btn_continue;
      BlueGradientButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exampleIdentityText;
      TextView exampleIdentityText = ViewBindings.findChildViewById(rootView, id);
      if (exampleIdentityText == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.stepsText;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.thanksText;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new FragmentOldIdDocCongratulationsBinding((ConstraintLayout) rootView, continueButton,
          exampleIdentityText, imageView8, stepsText, textView, textView2, thanksText);
    }
    // The message uses the full resource name of the last attempted id, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
