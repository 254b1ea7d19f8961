/*
 * Wraps the explicit consent text layout so callers get its RelativeLayout root, a nested header
 * bar binding and the explanation TextView as typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child and either returns a binding or throws,
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class ExplicitConsentTextFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBarBinding appBar;

  @NonNull
  public final TextView explanationText;

  private ExplicitConsentTextFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderBarBinding appBar, @NonNull TextView explanationText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.explanationText = explanationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplicitConsentTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while a non-null
    // parent still supplies layout params; attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.explicit_consent_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplicitConsentTextFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.custom_appbar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found view is passed to HeaderBarBinding.bind, and that nested binding, not the raw
      // view, is kept in appBar.
      HeaderBarBinding binding_appBar = HeaderBarBinding.bind(appBar);

      id = R.id.tv_bold_large_explanation;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with a ClassCastException.
      return new ExplicitConsentTextFragmentBinding((RelativeLayout) rootView, binding_appBar,
          explanationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
