/*
 * Binds the fragment_send_money layout: a continue button, several ConstraintLayout sections, a
 * bank logo card and image, bank and description input fields, a nested header bar and a set of
 * text labels. inflate creates the tree from that layout and passes its root to bind. bind
 * resolves twenty child ids one after another and builds the instance only when all are present,
 * so a returned binding never has a null field. Any absent view stops the process with a
 * NullPointerException carrying that view's resource name. Callers reach the root through getRoot
 * and the children through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSendMoneyBinding implements ViewBinding {
  /**
   * getRoot returns this view; the final cast in bind means the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a HeaderBarBinding made from the view with id custom_appbar, so the header's
   * own children are reached through it.
   */
  @NonNull
  public final HeaderBarBinding appBar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clAccountType;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clIban;

  @NonNull
  public final CardView cvBankLogo;

  /**
   * A plain EditText, whereas the bank field is a TextInputEditText; the declared types must match
   * the layout, because bind assigns each lookup result to a variable of that type.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSaveIcon;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextInputEditText tieBank;

  @NonNull
  public final TextInputLayout tilBank;

  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final TextView tvAccountTypeCopy;

  @NonNull
  public final TextView tvDescriptionCopy;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView ibanText;

  @NonNull
  public final TextView tvIbanCopy;

  @NonNull
  public final TextView tvTitle;

  private FragmentSendMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarBinding appBar, @NonNull MaterialButton btnContinue,
      @NonNull ConstraintLayout clAccountType, @NonNull ConstraintLayout clDescription,
      @NonNull ConstraintLayout clIban, @NonNull CardView cvBankLogo,
      @NonNull EditText etDescription, @NonNull ImageView ivBankLogo, @NonNull ImageView ivInfo,
      @NonNull ImageView ivSaveIcon, @NonNull TextView textView3,
      @NonNull TextInputEditText tieBank, @NonNull TextInputLayout tilBank,
      @NonNull TextView accountTypeText, @NonNull TextView tvAccountTypeCopy,
      @NonNull TextView tvDescriptionCopy, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView ibanText, @NonNull TextView tvIbanCopy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.clAccountType = clAccountType;
    this.clDescription = clDescription;
    this.clIban = clIban;
    this.cvBankLogo = cvBankLogo;
    this.etDescription = etDescription;
    this.ivBankLogo = ivBankLogo;
    this.ivInfo = ivInfo;
    this.ivSaveIcon = ivSaveIcon;
    this.textView3 = textView3;
    this.tieBank = tieBank;
    this.tilBank = tilBank;
    this.accountTypeText = accountTypeText;
    this.tvAccountTypeCopy = tvAccountTypeCopy;
    this.tvDescriptionCopy = tvDescriptionCopy;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.ibanText = ibanText;
    this.tvIbanCopy = tvIbanCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, when non-null, only shapes the root's layout params during inflation; the root
   * joins the parent solely through the addView call. attachToParent set to true with a null
   * parent fails at that call.
   */
  @NonNull
  public static FragmentSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the alphabetical order of their names, so the first absent one in that
   * order is the one reported. For example, if both tv_title and cl_iban are missing, the error
   * names cl_iban, because cl_iban is checked fourth and tv_title last.
   */
  @NonNull
  public static FragmentSendMoneyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each break leaves this block with id holding the view that was not found; only that path
    // reaches the code after the block.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById is generic, so its result is cast to the variable's declared type on
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of being reported as missing.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_account_type;
      ConstraintLayout clAccountType = ViewBindings.findChildViewById(rootView, id);
      if (clAccountType == null) {
        break missingId;
      }

      id = R.id.cl_description;
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.cl_iban;
      ConstraintLayout clIban = ViewBindings.findChildViewById(rootView, id);
      if (clIban == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      // Looked up as a plain View and then wrapped; by name order custom_appbar is checked after
      // cl_iban and before cv_bank_logo.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Created before the remaining lookups finish, so it is discarded if a later id turns out to
      // be absent.
      HeaderBarBinding binding_appBar = HeaderBarBinding.bind(appBar);

      id = R.id.cv_bank_logo;
      CardView cvBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvBankLogo == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_save_icon;
      ImageView ivSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveIcon == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tie_bank;
      TextInputEditText tieBank = ViewBindings.findChildViewById(rootView, id);
      if (tieBank == null) {
        break missingId;
      }

      id = R.id.til_bank;
      TextInputLayout tilBank = ViewBindings.findChildViewById(rootView, id);
      if (tilBank == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.tv_account_type_copy;
      TextView tvAccountTypeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeCopy == null) {
        break missingId;
      }

      id = R.id.tv_description_copy;
      TextView tvDescriptionCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCopy == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_iban;
      TextView ibanText = ViewBindings.findChildViewById(rootView, id);
      if (ibanText == null) {
        break missingId;
      }

      id = R.id.tv_iban_copy;
      TextView tvIbanCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvIbanCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes its arguments by position, and many of them share a type (nine
      // TextViews), so reordering them would still compile while pointing fields at the wrong
      // views.
      return new FragmentSendMoneyBinding((ConstraintLayout) rootView, binding_appBar, btnContinue,
          clAccountType, clDescription, clIban, cvBankLogo, etDescription, ivBankLogo, ivInfo,
          ivSaveIcon, textView3, tieBank, tilBank, accountTypeText, tvAccountTypeCopy,
          tvDescriptionCopy, tvDescriptionTitle, ibanText, tvIbanCopy, tvTitle);
    }
    // The message ends in the entry's full name, for example id/tv_iban_copy when that view is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
