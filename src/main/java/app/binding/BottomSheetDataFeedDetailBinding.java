/*
 * Holds typed references to the views of the bottom_sheet_data_feed_detail layout, so callers can
 * reach its title, apply button, data-feed texts and transaction-detail rows without their own id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each required child by id and hands them all to the private constructor, and it can also be
 * called on a tree inflated elsewhere. No partial object is ever built: if any looked-up child is
 * absent, bind throws instead of returning. The root must be a ConstraintLayout, because bind
 * casts it without a type check.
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

/**
 * All fields are final and set once in the constructor, so an instance stays tied to the one tree
 * it was built from; a new tree needs a new bind call.
 */
public final class BottomSheetDataFeedDetailBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bsTitle;

  @NonNull
  public final BlueGradientButton btnApply;

  @NonNull
  public final ConstraintLayout cancelCl;

  @NonNull
  public final LinearLayout cashTransactionDetailLayout;

  /**
   * Not looked up by id: bind fills it with the root itself, so contentLayout and getRoot() are
   * the same ConstraintLayout object and changes through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView dataFeedCommissionRuleTextView;

  @NonNull
  public final AppCompatTextView dataFeedDescriptionTextView;

  @NonNull
  public final AppCompatTextView dataFeedDetailNameTextView;

  @NonNull
  public final LinearLayout dataFeedDetailStatusLinearLayout;

  @NonNull
  public final AppCompatTextView dataFeedDetailStatusTextView;

  @NonNull
  public final AppCompatTextView dataFeedDetailTimeTextView;

  @NonNull
  public final AppCompatTextView dataFeedPriceTextView;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final LinearLayout transactionDetailBankLinearLayout;

  @NonNull
  public final LinearLayout transactionDetailCurrencyLinearLayout;

  @NonNull
  public final LinearLayout transactionDetailIbanLinearLayout;

  @NonNull
  public final LinearLayout transactionDetailTimeLinearLayout;

  @NonNull
  public final LinearLayout transactionDetailTypeLinearLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private BottomSheetDataFeedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bsTitle, @NonNull BlueGradientButton btnApply,
      @NonNull ConstraintLayout cancelCl, @NonNull LinearLayout cashTransactionDetailLayout,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView dataFeedCommissionRuleTextView,
      @NonNull AppCompatTextView dataFeedDescriptionTextView,
      @NonNull AppCompatTextView dataFeedDetailNameTextView,
      @NonNull LinearLayout dataFeedDetailStatusLinearLayout,
      @NonNull AppCompatTextView dataFeedDetailStatusTextView,
      @NonNull AppCompatTextView dataFeedDetailTimeTextView,
      @NonNull AppCompatTextView dataFeedPriceTextView, @NonNull TextView emailTitle,
      @NonNull LinearLayout transactionDetailBankLinearLayout,
      @NonNull LinearLayout transactionDetailCurrencyLinearLayout,
      @NonNull LinearLayout transactionDetailIbanLinearLayout,
      @NonNull LinearLayout transactionDetailTimeLinearLayout,
      @NonNull LinearLayout transactionDetailTypeLinearLayout) {
    this.rootView = rootView;
    this.bsTitle = bsTitle;
    this.btnApply = btnApply;
    this.cancelCl = cancelCl;
    this.cashTransactionDetailLayout = cashTransactionDetailLayout;
    this.contentLayout = contentLayout;
    this.dataFeedCommissionRuleTextView = dataFeedCommissionRuleTextView;
    this.dataFeedDescriptionTextView = dataFeedDescriptionTextView;
    this.dataFeedDetailNameTextView = dataFeedDetailNameTextView;
    this.dataFeedDetailStatusLinearLayout = dataFeedDetailStatusLinearLayout;
    this.dataFeedDetailStatusTextView = dataFeedDetailStatusTextView;
    this.dataFeedDetailTimeTextView = dataFeedDetailTimeTextView;
    this.dataFeedPriceTextView = dataFeedPriceTextView;
    this.emailTitle = emailTitle;
    this.transactionDetailBankLinearLayout = transactionDetailBankLinearLayout;
    this.transactionDetailCurrencyLinearLayout = transactionDetailCurrencyLinearLayout;
    this.transactionDetailIbanLinearLayout = transactionDetailIbanLinearLayout;
    this.transactionDetailTimeLinearLayout = transactionDetailTimeLinearLayout;
    this.transactionDetailTypeLinearLayout = transactionDetailTypeLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDataFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere; the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDataFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build LayoutParams suited to parent
    // while deferring the attach, and makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_data_feed_detail, parent, false);
    // attachToParent true needs a non-null parent; with parent null, addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the root may already be inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BottomSheetDataFeedDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; if both bs_title and
      // emailTitle were absent, only bs_title would be named in the exception.
      id = R.id.bs_title;
      // The result type is taken from the assignment target, so a view of another class under this
      // id fails with ClassCastException rather than with the missing-view error.
      TextView bsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsTitle == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      BlueGradientButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cancel_cl;
      ConstraintLayout cancelCl = ViewBindings.findChildViewById(rootView, id);
      if (cancelCl == null) {
        break missingId;
      }

      id = R.id.cashTransactionDetailLayout;
      LinearLayout cashTransactionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionDetailLayout == null) {
        break missingId;
      }

      // This cast runs mid-scan: a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.dataFeedCommissionRuleTextView;
      AppCompatTextView dataFeedCommissionRuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedCommissionRuleTextView == null) {
        break missingId;
      }

      id = R.id.dataFeedDescriptionTextView;
      AppCompatTextView dataFeedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dataFeedDetailNameTextView;
      AppCompatTextView dataFeedDetailNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedDetailNameTextView == null) {
        break missingId;
      }

      id = R.id.dataFeedDetailStatusLinearLayout;
      LinearLayout dataFeedDetailStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedDetailStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.dataFeedDetailStatusTextView;
      AppCompatTextView dataFeedDetailStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedDetailStatusTextView == null) {
        break missingId;
      }

      id = R.id.dataFeedDetailTimeTextView;
      AppCompatTextView dataFeedDetailTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedDetailTimeTextView == null) {
        break missingId;
      }

      id = R.id.dataFeedPriceTextView;
      AppCompatTextView dataFeedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedPriceTextView == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.transactionDetailBankLinearLayout;
      LinearLayout transactionDetailBankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailBankLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailCurrencyLinearLayout;
      LinearLayout transactionDetailCurrencyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailCurrencyLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailIbanLinearLayout;
      LinearLayout transactionDetailIbanLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailIbanLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailTimeLinearLayout;
      LinearLayout transactionDetailTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailTypeLinearLayout;
      LinearLayout transactionDetailTypeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailTypeLinearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new BottomSheetDataFeedDetailBinding((ConstraintLayout) rootView, bsTitle, btnApply,
          cancelCl, cashTransactionDetailLayout, contentLayout, dataFeedCommissionRuleTextView,
          dataFeedDescriptionTextView, dataFeedDetailNameTextView, dataFeedDetailStatusLinearLayout,
          dataFeedDetailStatusTextView, dataFeedDetailTimeTextView, dataFeedPriceTextView,
          emailTitle, transactionDetailBankLinearLayout, transactionDetailCurrencyLinearLayout,
          transactionDetailIbanLinearLayout, transactionDetailTimeLinearLayout,
          transactionDetailTypeLinearLayout);
    }
    // Reached only through a break, so id holds the first unfound id; getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull result; a layout lacking any
    // of these ids fails here, at bind time, instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
