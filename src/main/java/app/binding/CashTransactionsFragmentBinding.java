/*
 * Binds cash_transactions_fragment, exposing its ConstraintLayout root and fourteen child views.
 * These are a back ImageView, three selector TextViews, a time-period row with its TextView,
 * start- and end-date rows each with a TextView, a RecyclerView, an empty-state LinearLayout and
 * two MaterialButtons. Both inflate overloads end in bind, which resolves the fourteen ids in
 * field order and throws a NullPointerException naming the first one absent. A returned instance
 * therefore has every field set, and each field keeps pointing at the same view.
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

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of cash_transactions_fragment, looked up once in bind.
 */
public final class CashTransactionsFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is typed as ConstraintLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView cashTransactionsSelectorAll;

  @NonNull
  public final TextView cashTransactionsSelectorDeposit;

  @NonNull
  public final TextView cashTransactionsSelectorWithdraw;

  /**
   * The time-period row is a LinearLayout container, separate from
   * cashTransactionsTimePeriodTextView, which is looked up under its own id.
   */
  @NonNull
  public final LinearLayout cashTransactionsSelectTimePeriod;

  @NonNull
  public final TextView cashTransactionsTimePeriodTextView;

  @NonNull
  public final LinearLayout cashTransactionsStartDateLayout;

  @NonNull
  public final TextView cashTransactionsStartDateTextView;

  @NonNull
  public final LinearLayout cashTransactionEndDateLayout;

  @NonNull
  public final TextView cashTransactionsEndDateTextView;

  /**
   * The list and transactionEmptyView are both bound regardless; this class does not decide which
   * one is visible.
   */
  @NonNull
  public final RecyclerView cashTransactionsRecyclerView;

  @NonNull
  public final LinearLayout transactionEmptyView;

  @NonNull
  public final MaterialButton depositCashButton;

  @NonNull
  public final MaterialButton withdrawCashButton;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * argument is null here.
   */
  private CashTransactionsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView cashTransactionsSelectorAll, @NonNull TextView cashTransactionsSelectorDeposit, @NonNull TextView cashTransactionsSelectorWithdraw, @NonNull LinearLayout cashTransactionsSelectTimePeriod, @NonNull TextView cashTransactionsTimePeriodTextView, @NonNull LinearLayout cashTransactionsStartDateLayout, @NonNull TextView cashTransactionsStartDateTextView, @NonNull LinearLayout cashTransactionEndDateLayout, @NonNull TextView cashTransactionsEndDateTextView, @NonNull RecyclerView cashTransactionsRecyclerView, @NonNull LinearLayout transactionEmptyView, @NonNull MaterialButton depositCashButton, @NonNull MaterialButton withdrawCashButton) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.cashTransactionsSelectorAll = cashTransactionsSelectorAll;
    this.cashTransactionsSelectorDeposit = cashTransactionsSelectorDeposit;
    this.cashTransactionsSelectorWithdraw = cashTransactionsSelectorWithdraw;
    this.cashTransactionsSelectTimePeriod = cashTransactionsSelectTimePeriod;
    this.cashTransactionsTimePeriodTextView = cashTransactionsTimePeriodTextView;
    this.cashTransactionsStartDateLayout = cashTransactionsStartDateLayout;
    this.cashTransactionsStartDateTextView = cashTransactionsStartDateTextView;
    this.cashTransactionEndDateLayout = cashTransactionEndDateLayout;
    this.cashTransactionsEndDateTextView = cashTransactionsEndDateTextView;
    this.cashTransactionsRecyclerView = cashTransactionsRecyclerView;
    this.transactionEmptyView = transactionEmptyView;
    this.depositCashButton = depositCashButton;
    this.withdrawCashButton = withdrawCashButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when the caller asks to attach: parent still supplies layout
    // params, and the addView below performs the single attachment.
    View root = inflater.inflate(R.layout.cash_transactions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree can still fail in bind if the layout lacks any of the fourteen ids.
    return bind(root);
  }

  @NonNull
  public static CashTransactionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the fourteen steps first stores the id it is about to search for; that store is
      // what lets the shared error path after the block name the missing view.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The three selectors are checked in the order all, deposit, withdraw, so a layout missing
      // both deposit and withdraw reports only deposit.
      id = R.id.cash_transactions_selector_all;
      TextView cashTransactionsSelectorAll = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionsSelectorAll == null) {
        break missingId;
      }

      id = R.id.cash_transactions_selector_deposit;
      TextView cashTransactionsSelectorDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionsSelectorDeposit == null) {
        break missingId;
      }

      id = R.id.cash_transactions_selector_withdraw;
      TextView cashTransactionsSelectorWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionsSelectorWithdraw == null) {
        break missingId;
      }

      id = R.id.cash_transactions_select_time_period;
      LinearLayout cashTransactionsSelectTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionsSelectTimePeriod == null) {
        break missingId;
      }

      id = R.id.cash_transactions_time_period_text_view;
      TextView cashTransactionsTimePeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionsTimePeriodTextView == null) {
        break missingId;
      }

      // Example: if every view up to the time-period TextView exists but
      // cash_transactions_start_date_layout does not, the break leaves id at that layout, and
      // nothing after it is searched.
      id = R.id.cash_transactions_start_date_layout;
      LinearLayout cashTransactionsStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionsStartDateLayout == null) {
        break missingId;
      }

      id = R.id.cash_transactions_start_date_text_view;
      TextView cashTransactionsStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionsStartDateTextView == null) {
        break missingId;
      }

      id = R.id.cash_transaction_end_date_layout;
      LinearLayout cashTransactionEndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionEndDateLayout == null) {
        break missingId;
      }

      id = R.id.cash_transactions_end_date_text_view;
      TextView cashTransactionsEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionsEndDateTextView == null) {
        break missingId;
      }

      // The search runs through the root's descendants, so the RecyclerView may sit at any depth
      // below the root.
      id = R.id.cash_transactions_recycler_view;
      RecyclerView cashTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.transaction_empty_view;
      LinearLayout transactionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmptyView == null) {
        break missingId;
      }

      id = R.id.deposit_cash_button;
      MaterialButton depositCashButton = ViewBindings.findChildViewById(rootView, id);
      if (depositCashButton == null) {
        break missingId;
      }

      id = R.id.withdraw_cash_button;
      MaterialButton withdrawCashButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCashButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new CashTransactionsFragmentBinding((ConstraintLayout) rootView, ivBack, cashTransactionsSelectorAll, cashTransactionsSelectorDeposit, cashTransactionsSelectorWithdraw, cashTransactionsSelectTimePeriod, cashTransactionsTimePeriodTextView, cashTransactionsStartDateLayout, cashTransactionsStartDateTextView, cashTransactionEndDateLayout, cashTransactionsEndDateTextView, cashTransactionsRecyclerView, transactionEmptyView, depositCashButton, withdrawCashButton);
    }
    // getResourceName yields the package-qualified entry name, so the message reads as the prefix
    // followed by something like package:id/withdraw_cash_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
