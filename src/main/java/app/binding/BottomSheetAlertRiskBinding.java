/*
 * Wraps the inflated bottom sheet layout and exposes its root plus seven typed views as final
 * fields. Callers either use one of the inflate overloads, which both end in bind, or call bind on
 * a view they already hold. bind resolves each child in a fixed order and builds the object only
 * when every lookup succeeds; otherwise it throws, naming the first id it could not find. All
 * fields are set once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

// ViewBinding for: R.layout.bottom_sheet_alert_risk
public final class BottomSheetAlertRiskBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the same object is also published through the
   * container field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bsTitle;

  @NonNull
  public final BlueGradientButton btnApply;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final CheckBox riskCheckBox;

  @NonNull
  public final ConstraintLayout riskLayout;

  @NonNull
  public final TextView textView27;

  /**
   * Called only from bind, after each child view has passed its null check.
   */
  private BottomSheetAlertRiskBinding(@NonNull ConstraintLayout root, @NonNull TextView bsTitle,
      @NonNull BlueGradientButton btnApply, @NonNull ConstraintLayout container,
      @NonNull LinearLayout linearLayout5, @NonNull CheckBox riskCheckBox,
      @NonNull ConstraintLayout riskLayout, @NonNull TextView textView27) {
    this.root = root;
    this.bsTitle = bsTitle;
    this.btnApply = btnApply;
    this.container = container;
    this.linearLayout5 = linearLayout5;
    this.riskCheckBox = riskCheckBox;
    this.riskLayout = riskLayout;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetAlertRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to derive layout params from, and false means the
    // view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlertRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout params come from it while attaching is done
    // by hand below; attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_alert_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlertRiskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bs_title;
      TextView bsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsTitle == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      BlueGradientButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The root doubles as the container field, so this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.riskCheckBox;
      CheckBox riskCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckBox == null) {
        break missingId;
      }

      id = R.id.risk_layout;
      ConstraintLayout riskLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskLayout == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      return new BottomSheetAlertRiskBinding((ConstraintLayout) rootView, bsTitle, btnApply,
          container, linearLayout5, riskCheckBox, riskLayout, textView27);
    }
    // Reached only through a break; id then holds the first missing view's id, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
