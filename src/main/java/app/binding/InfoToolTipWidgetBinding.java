/*
 * Binds the info_tool_tip_widget layout. inflate creates the tree detached and passes its root to
 * bind, which resolves the icon, the tip container and its text by ID before building the object.
 * A labeled block tracks the current ID, so the first failed lookup becomes an exception naming
 * that view.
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

/**
 * Typed handles to the views of info_tool_tip_widget, looked up once in bind.
 */
public final class InfoToolTipWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final TextView tooltipText;

  private InfoToolTipWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon, @NonNull ConstraintLayout clTip, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.clTip = clTip;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoToolTipWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoToolTipWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the widget's own root. The optional addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.info_tool_tip_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoToolTipWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      // clTip is a second ConstraintLayout found below the root, separate from the one returned by
      // getRoot.
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      return new InfoToolTipWidgetBinding((ConstraintLayout) rootView, infoIcon, clTip, tooltipText);
    }
    // This point is reached only through a break, and id is the last ID tried. For example, it is
    // tooltip_text when the icon and container were found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
