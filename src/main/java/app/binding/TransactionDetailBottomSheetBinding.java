/*
 * Binds the bottom_sheet_transaction_detail layout: a title, an apply button, a container layout,
 * and eight rows (amount, bank, currency, fee, IBAN, status, time, type). Each row is represented
 * by a LinearLayout field and an AppCompatTextView field, and the fee row has a second text field
 * for its title. Either inflate overload builds the tree and passes its root to bind, which
 * resolves each child id and constructs the instance only when all are present. Unlike the other
 * fields, detailRoot is not found by id but taken from the root passed to bind. Any absent child
 * ends bind with a NullPointerException carrying that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class TransactionDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bsTitle;

  @NonNull
  public final ConstraintLayout detailRoot;

  /**
   * Declared as the custom BlueGradientButton, so the view under btn_apply must be that class; a
   * different class throws ClassCastException in bind when the lookup result is assigned.
   */
  @NonNull
  public final BlueGradientButton applyButton;

  @NonNull
  public final LinearLayout cashTransactionDetailLayout;

  @NonNull
  public final LinearLayout transactionDetailAmountLinearLayout;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final LinearLayout transactionDetailBankLinearLayout;

  @NonNull
  public final AppCompatTextView bankText;

  @NonNull
  public final LinearLayout transactionDetailCurrencyLinearLayout;

  @NonNull
  public final AppCompatTextView currencyText;

  /**
   * The fee row's amount value; its title is held separately in feeTitleText, and both are
   * distinct from the row layout transactionDetailFeeLinearLayout.
   */
  @NonNull
  public final AppCompatTextView feeAmountText;

  @NonNull
  public final LinearLayout transactionDetailFeeLinearLayout;

  @NonNull
  public final AppCompatTextView feeTitleText;

  @NonNull
  public final LinearLayout transactionDetailIbanLinearLayout;

  @NonNull
  public final AppCompatTextView ibanText;

  @NonNull
  public final LinearLayout transactionDetailStatusLinearLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LinearLayout transactionDetailTimeLinearLayout;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final LinearLayout transactionDetailTypeLinearLayout;

  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Private and called only from bind, so the non-null guarantee of every field rests on bind's
   * checks and not on this constructor.
   */
  private TransactionDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bsTitle, @NonNull ConstraintLayout detailRoot,
      @NonNull BlueGradientButton applyButton, @NonNull LinearLayout cashTransactionDetailLayout,
      @NonNull LinearLayout transactionDetailAmountLinearLayout,
      @NonNull AppCompatTextView amountText,
      @NonNull LinearLayout transactionDetailBankLinearLayout,
      @NonNull AppCompatTextView bankText,
      @NonNull LinearLayout transactionDetailCurrencyLinearLayout,
      @NonNull AppCompatTextView currencyText,
      @NonNull AppCompatTextView feeAmountText,
      @NonNull LinearLayout transactionDetailFeeLinearLayout,
      @NonNull AppCompatTextView feeTitleText,
      @NonNull LinearLayout transactionDetailIbanLinearLayout,
      @NonNull AppCompatTextView ibanText,
      @NonNull LinearLayout transactionDetailStatusLinearLayout,
      @NonNull AppCompatTextView statusText,
      @NonNull LinearLayout transactionDetailTimeLinearLayout,
      @NonNull AppCompatTextView timeText,
      @NonNull LinearLayout transactionDetailTypeLinearLayout,
      @NonNull AppCompatTextView typeText) {
    // The constructor only stores the references it receives; it performs no lookups or checks of
    // its own.
    this.rootView = rootView;
    this.bsTitle = bsTitle;
    this.detailRoot = detailRoot;
    this.applyButton = applyButton;
    this.cashTransactionDetailLayout = cashTransactionDetailLayout;
    this.transactionDetailAmountLinearLayout = transactionDetailAmountLinearLayout;
    this.amountText = amountText;
    this.transactionDetailBankLinearLayout = transactionDetailBankLinearLayout;
    this.bankText = bankText;
    this.transactionDetailCurrencyLinearLayout = transactionDetailCurrencyLinearLayout;
    this.currencyText = currencyText;
    this.feeAmountText = feeAmountText;
    this.transactionDetailFeeLinearLayout = transactionDetailFeeLinearLayout;
    this.feeTitleText = feeTitleText;
    this.transactionDetailIbanLinearLayout = transactionDetailIbanLinearLayout;
    this.ibanText = ibanText;
    this.transactionDetailStatusLinearLayout = transactionDetailStatusLinearLayout;
    this.statusText = statusText;
    this.transactionDetailTimeLinearLayout = transactionDetailTimeLinearLayout;
    this.timeText = timeText;
    this.transactionDetailTypeLinearLayout = transactionDetailTypeLinearLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static TransactionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, is used by the inflater only to derive layout params; the root is added to
   * it solely through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TransactionDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens before any lookup, so a missing child is detected only later, in bind.
    View root = inflater.inflate(R.layout.bottom_sheet_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first absent id; only that one is reported. For
   * example, if both transactionDetailFeeLinearLayout and typeText are
   * missing, the error names transactionDetailFeeLinearLayout.
   */
  @NonNull
  public static TransactionDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bs_title;
      TextView bsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsTitle == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      BlueGradientButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // If bs_title, btn_apply or cashTransactionDetailLayout is absent, the failure is the
      // missing-view NullPointerException whatever the root's type, because these three are
      // checked before the root is cast.
      id = R.id.cashTransactionDetailLayout;
      LinearLayout cashTransactionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionDetailLayout == null) {
        break missingId;
      }

      // This field holds the root layout itself.
      ConstraintLayout detailRoot = (ConstraintLayout) rootView;

      // The cast of rootView to detailRoot runs before these lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when later views are also
      // missing.
      id = R.id.transactionDetailAmountLinearLayout;
      LinearLayout transactionDetailAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailAmountTextView;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.transactionDetailBankLinearLayout;
      LinearLayout transactionDetailBankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailBankLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailBankTextView;
      AppCompatTextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.transactionDetailCurrencyLinearLayout;
      LinearLayout transactionDetailCurrencyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailCurrencyLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailCurrencyTextView;
      AppCompatTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      // Name order puts FeeAmountTextView before FeeLinearLayout, so the fee row is the only row
      // whose text view is checked before its layout; the other rows check the LinearLayout first.
      // For example, if both fee views are absent, the error names
      // transactionDetailFeeAmountTextView.
      id = R.id.transactionDetailFeeAmountTextView;
      AppCompatTextView feeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (feeAmountText == null) {
        break missingId;
      }

      id = R.id.transactionDetailFeeLinearLayout;
      LinearLayout transactionDetailFeeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailFeeLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailFeeTitleTextView;
      // Checked after the fee layout, since FeeTitleTextView sorts after FeeLinearLayout.
      AppCompatTextView feeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (feeTitleText == null) {
        break missingId;
      }

      id = R.id.transactionDetailIbanLinearLayout;
      LinearLayout transactionDetailIbanLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailIbanLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailIbanTextView;
      AppCompatTextView ibanText = ViewBindings.findChildViewById(rootView, id);
      if (ibanText == null) {
        break missingId;
      }

      id = R.id.transactionDetailStatusLinearLayout;
      LinearLayout transactionDetailStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailStatusTextView;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.transactionDetailTimeLinearLayout;
      LinearLayout transactionDetailTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailTimeTextView;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.transactionDetailTypeLinearLayout;
      LinearLayout transactionDetailTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailTypeTextView;
      // This is the last lookup; only once it succeeds does control reach the constructor call, so
      // a missing typeText is reported only when every earlier id is present.
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as detailRoot, so both fields refer to
      // one view.
      return new TransactionDetailBottomSheetBinding((ConstraintLayout) rootView, bsTitle, detailRoot,
          applyButton, cashTransactionDetailLayout, transactionDetailAmountLinearLayout,
          amountText, transactionDetailBankLinearLayout,
          bankText, transactionDetailCurrencyLinearLayout,
          currencyText, feeAmountText,
          transactionDetailFeeLinearLayout, feeTitleText,
          transactionDetailIbanLinearLayout, ibanText,
          transactionDetailStatusLinearLayout, statusText,
          transactionDetailTimeLinearLayout, timeText,
          transactionDetailTypeLinearLayout, typeText);
    }
    // The message ends in the absent entry's full name, for example
    // id/transactionDetailIbanTextView when that view is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
