/*
 * Binds the fragment_continue_steps layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up five child views by id in a fixed order and builds a
 * binding with final fields only when all five are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Callers get the top view back
 * through getRoot.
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
import com.google.android.material.button.MaterialButton;

public final class ContinueStepsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueGradientButton continueButton;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final ImageView stepImage;

  @NonNull
  public final TextView stepsText;

  @NonNull
  public final TextView descriptionText;

  private ContinueStepsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton continueButton, @NonNull MaterialButton startButton,
      @NonNull ImageView stepImage, @NonNull TextView stepsText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.startButton = startButton;
    this.stepImage = stepImage;
    this.stepsText = stepsText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueStepsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own top view rather than
    // parent. bind needs that view, because it casts it to ConstraintLayout. When parent is given,
    // it still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_continue_steps, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueStepsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor, while id still holds
    // the id that failed. For example, if btn_continue is found but btn_start is not, the
    // exception names btn_start and the last three ids are never searched.
    missingId: {
      id = R.id.btn_continue;
      BlueGradientButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.stepsText;
      TextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ContinueStepsFragmentBinding((ConstraintLayout) rootView, continueButton,
          startButton, stepImage, stepsText, descriptionText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
