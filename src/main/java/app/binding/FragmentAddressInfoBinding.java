/*
 * Binds the fragment_address_info layout to typed fields and wraps its included header in a nested
 * HeaderBarBinding. Callers go through the three-argument inflate, which inflates detached,
 * optionally adds the root to the parent and passes it to bind. bind resolves each id in a fixed
 * order. It turns the header's view into its own binding as soon as that view is found. The
 * binding is built only when all lookups succeed; otherwise a NullPointerException names the first
 * missing id. The root must be a ConstraintLayout.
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

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id btn_continue.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ConstraintLayout clUploadDocument;

  /**
   * Holds the nested binding built from the view with id custom_appbar, not the raw view; the
   * header's children are reached through this object.
   */
  @NonNull
  public final HeaderBarBinding appBar;

  @NonNull
  public final ImageView ivIcCloud;

  /**
   * Bound from id iv_save_icon.
   */
  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final LinearLayout llAddressConfirmationText;

  /**
   * Bound from id lyt_btn_choose_doc.
   */
  @NonNull
  public final ConstraintLayout chooseDocLayout;

  /**
   * Bound from id tie_address; cityInput and districtInput likewise come from tie_city and
   * tie_district.
   */
  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText tieCountry;

  @NonNull
  public final TextInputEditText districtInput;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  /**
   * Bound from id til_district, although its sibling layouts keep til-style field names.
   */
  @NonNull
  public final TextInputLayout districtLayout;

  @NonNull
  public final TextView tvAddressInfoText;

  @NonNull
  public final TextView tvAddressLink;

  /**
   * Bound from id tv_button_text.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView tvDocInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the already built HeaderBarBinding in place of the header view; bind is its only
   * caller.
   */
  private FragmentAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ConstraintLayout clUploadDocument,
      @NonNull HeaderBarBinding appBar, @NonNull ImageView ivIcCloud,
      @NonNull ImageView saveIcon, @NonNull LinearLayout llAddressConfirmationText,
      @NonNull ConstraintLayout chooseDocLayout, @NonNull TextInputEditText addressInput,
      @NonNull TextInputEditText cityInput, @NonNull TextInputEditText tieCountry,
      @NonNull TextInputEditText districtInput, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout districtLayout, @NonNull TextView tvAddressInfoText,
      @NonNull TextView tvAddressLink, @NonNull TextView buttonText,
      @NonNull TextView tvDocInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.clUploadDocument = clUploadDocument;
    this.appBar = appBar;
    this.ivIcCloud = ivIcCloud;
    this.saveIcon = saveIcon;
    this.llAddressConfirmationText = llAddressConfirmationText;
    this.chooseDocLayout = chooseDocLayout;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.tieCountry = tieCountry;
    this.districtInput = districtInput;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.districtLayout = districtLayout;
    this.tvAddressInfoText = tvAddressInfoText;
    this.tvAddressLink = tvAddressLink;
    this.buttonText = buttonText;
    this.tvDocInfo = tvDocInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no parent-less overload; to inflate detached, pass a null parent and false.
   * attachToParent true needs a non-null parent, because the root is then added with addView.
   */
  @NonNull
  public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks only views beneath rootView, and each missing id stops the search at once.
   */
  @NonNull
  public static FragmentAddressInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cl_upload_document;
      ConstraintLayout clUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (clUploadDocument == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      // Found as a plain View, because its inner layout is bound by HeaderBarBinding rather than
      // here.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups run, so any exception from
      // HeaderBarBinding.bind surfaces ahead of a missing view later in this list.
      HeaderBarBinding binding_customAppbar = HeaderBarBinding.bind(appBar);

      id = R.id.iv_ic_cloud;
      ImageView ivIcCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivIcCloud == null) {
        break missingId;
      }

      id = R.id.iv_save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.ll_address_confirmation_text;
      LinearLayout llAddressConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (llAddressConfirmationText == null) {
        break missingId;
      }

      id = R.id.lyt_btn_choose_doc;
      ConstraintLayout chooseDocLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseDocLayout == null) {
        break missingId;
      }

      id = R.id.tie_address;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.tie_city;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.tie_country;
      TextInputEditText tieCountry = ViewBindings.findChildViewById(rootView, id);
      if (tieCountry == null) {
        break missingId;
      }

      id = R.id.tie_district;
      TextInputEditText districtInput = ViewBindings.findChildViewById(rootView, id);
      if (districtInput == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_country;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_info_text;
      TextView tvAddressInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfoText == null) {
        break missingId;
      }

      id = R.id.tv_address_link;
      TextView tvAddressLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLink == null) {
        break missingId;
      }

      id = R.id.tv_button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_doc_info;
      TextView tvDocInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDocInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing id is reported before a root of the
      // wrong type would raise ClassCastException.
      return new FragmentAddressInfoBinding((ConstraintLayout) rootView, continueButton,
          clUploadDocument, binding_customAppbar, ivIcCloud, saveIcon, llAddressConfirmationText,
          chooseDocLayout, addressInput, cityInput, tieCountry, districtInput, tilAddress, tilCity,
          tilCountry, districtLayout, tvAddressInfoText, tvAddressLink, buttonText, tvDocInfo,
          tvTitle);
    }
    // For example, if tie_city is absent while every earlier view exists, id holds R.id.tie_city
    // and the message ends with id/tie_city; the header binding already made is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
