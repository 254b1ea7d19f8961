/*
 * Binds the fragment_profile_address layout to typed fields for its next button, city, district
 * and free text labels, three row layouts, back icon and title. inflate builds the tree and hands
 * it to bind, which looks up nine required children in a fixed order under a ConstraintLayout
 * root. A missing child ends the lookup at that point and throws a NullPointerException naming its
 * resource, so later children are not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class ProfileAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this ID must really be a BlueGradientButton, or the assignment from
   * findChildViewById throws ClassCastException.
   */
  @NonNull
  public final BlueGradientButton nextButton;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView districtText;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final LinearLayout incomeSourceLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout jobLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind calls it only after all nine lookups succeed.
   */
  private ProfileAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton nextButton, @NonNull TextView cityText,
      @NonNull TextView districtText, @NonNull TextView freeText,
      @NonNull LinearLayout incomeLayout, @NonNull LinearLayout incomeSourceLayout,
      @NonNull ImageView backIcon, @NonNull LinearLayout jobLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.cityText = cityText;
    this.districtText = districtText;
    this.freeText = freeText;
    this.incomeLayout = incomeLayout;
    this.incomeSourceLayout = incomeSourceLayout;
    this.backIcon = backIcon;
    this.jobLayout = jobLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflater only reads the parent's layout parameters.
    View root = inflater.inflate(R.layout.fragment_profile_address, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: the first absent ID in this sequence is the one
      // reported.
      id = R.id.btn_next;
      BlueGradientButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cityTxt;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.districtTxt;
      TextView districtText = ViewBindings.findChildViewById(rootView, id);
      if (districtText == null) {
        break missingId;
      }

      id = R.id.freeTxt;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.incomeLyt;
      LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.incomeSourceLyt;
      LinearLayout incomeSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomeSourceLayout == null) {
        break missingId;
      }

      // iv_back is the same ID the agent-waiting binding uses for its back icon.
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.jobLyt;
      LinearLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces only after all children are
      // found.
      return new ProfileAddressBinding((ConstraintLayout) rootView, nextButton, cityText,
          districtText, freeText, incomeLayout, incomeSourceLayout, backIcon, jobLayout, titleText);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
