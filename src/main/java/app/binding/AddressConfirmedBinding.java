/*
 * Wraps the views of the fragment_address_confirmed layout in one object, with a field for each
 * required child. inflate builds the view tree from that layout and passes its root to bind. bind
 * looks up each required id in a fixed order and either returns a fully populated instance or
 * throws NullPointerException naming the first absent id. The constructor is private and only bind
 * calls it, so every public field of an instance is non-null. The included app bar is exposed as
 * its own nested binding rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

public final class AddressConfirmedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout's root to ConstraintLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made by passing the view found under custom_about_you_appbar to
   * ToolbarContactBinding.bind; the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarContactBinding appBar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final LinearLayout lytProgress;

  @NonNull
  public final TextView tvAddressConfirmation;

  @NonNull
  public final TextView identityTitleText;

  @NonNull
  public final TextView tvInvestorInfo;

  private AddressConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarContactBinding appBar, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton continueButton, @NonNull ConstraintLayout clButtons,
      @NonNull RecyclerView documentList, @NonNull ImageView saveIcon,
      @NonNull LinearLayout lytProgress, @NonNull TextView tvAddressConfirmation,
      @NonNull TextView identityTitleText, @NonNull TextView tvInvestorInfo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.clButtons = clButtons;
    this.documentList = documentList;
    this.saveIcon = saveIcon;
    this.lytProgress = lytProgress;
    this.tvAddressConfirmation = tvAddressConfirmation;
    this.identityTitleText = identityTitleText;
    this.tvInvestorInfo = tvInvestorInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is given to the inflater with attach set to false, so the root gets layout params
   * fitting that parent without being added to it; adding is done separately by addView. When
   * attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static AddressConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the alphabetical order of the id names (btn_cancel, btn_continue, cl_buttons
   * and so on), and the first absent id ends the search. For example, with both iv_save_icon and
   * btn_cancel missing, the exception names btn_cancel.
   */
  @NonNull
  public static AddressConfirmedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A failed lookup leaves this labelled block with id still set to the absent view. The code
    // after the block runs only in that case, because the successful path returns from inside.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.custom_about_you_appbar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ToolbarContactBinding binding_appBar = ToolbarContactBinding.bind(appBar);

      id = R.id.document_recycler_view;
      RecyclerView documentList = ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.iv_save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.lyt_progress;
      LinearLayout lytProgress = ViewBindings.findChildViewById(rootView, id);
      if (lytProgress == null) {
        break missingId;
      }

      id = R.id.tv_address_confirmation;
      TextView tvAddressConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressConfirmation == null) {
        break missingId;
      }

      id = R.id.tv_identity_p1_title;
      TextView identityTitleText = ViewBindings.findChildViewById(rootView, id);
      if (identityTitleText == null) {
        break missingId;
      }

      id = R.id.tv_investor_info;
      TextView tvInvestorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestorInfo == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new AddressConfirmedBinding((ConstraintLayout) rootView, binding_appBar, cancelButton,
          continueButton, clButtons, documentList, saveIcon, lytProgress,
          tvAddressConfirmation, identityTitleText, tvInvestorInfo);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing btn_continue
    // gives a message ending in id/btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
