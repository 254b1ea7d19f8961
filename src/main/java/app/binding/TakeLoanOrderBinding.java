/*
 * Holds the views of the loan-order layout: inflate builds it and hands its root to bind, which
 * looks up sixteen required children, from the back icon and header through the limit rows and
 * requested-amount field to the agreement row and order button, and stores them in final fields.
 * inflate takes a parent and an attach flag, so callers must state both. The root is private and
 * reached through getRoot. If any child is absent, bind stops at the first in its lookup order and
 * throws a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class TakeLoanOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a CheckBox, so it carries no checked state of its own; any ticked state has
   * to be tracked and drawn by the code using it.
   */
  @NonNull
  public final ImageView agreementCheckbox;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout loanDescription;

  @NonNull
  public final TextView loanOrder;

  @NonNull
  public final TextView loanOrderLimit;

  @NonNull
  public final TextView loanOrderLimitTitle;

  @NonNull
  public final ConstraintLayout loanOrderMaxLimit;

  @NonNull
  public final ConstraintLayout loanOrderRequestedLimit;

  /**
   * The only input field in this binding; its content is editable text, so reading an amount from
   * it means parsing that text.
   */
  @NonNull
  public final EditText loanOrderRequestedLimitAmount;

  @NonNull
  public final TextView requestedLimitTitle;

  @NonNull
  public final ConstraintLayout loanOrderTitle;

  /**
   * Declared as a TextView, so clicks reach it through a listener set on it rather than through a
   * button type.
   */
  @NonNull
  public final TextView orderButton;

  @NonNull
  public final ConstraintLayout orderFooter;

  @NonNull
  public final ConstraintLayout orderHeader;

  /**
   * Looked up by the ID textView23 in bind.
   */
  @NonNull
  public final TextView orderTextView;

  private TakeLoanOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreementCheckbox, @NonNull ImageView backIcon,
      @NonNull LinearLayout agreementLayout, @NonNull LinearLayout loanDescription,
      @NonNull TextView loanOrder, @NonNull TextView loanOrderLimit,
      @NonNull TextView loanOrderLimitTitle, @NonNull ConstraintLayout loanOrderMaxLimit,
      @NonNull ConstraintLayout loanOrderRequestedLimit,
      @NonNull EditText loanOrderRequestedLimitAmount, @NonNull TextView requestedLimitTitle,
      @NonNull ConstraintLayout loanOrderTitle, @NonNull TextView orderButton,
      @NonNull ConstraintLayout orderFooter, @NonNull ConstraintLayout orderHeader,
      @NonNull TextView orderTextView) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.backIcon = backIcon;
    this.agreementLayout = agreementLayout;
    this.loanDescription = loanDescription;
    this.loanOrder = loanOrder;
    this.loanOrderLimit = loanOrderLimit;
    this.loanOrderLimitTitle = loanOrderLimitTitle;
    this.loanOrderMaxLimit = loanOrderMaxLimit;
    this.loanOrderRequestedLimit = loanOrderRequestedLimit;
    this.loanOrderRequestedLimitAmount = loanOrderRequestedLimitAmount;
    this.requestedLimitTitle = requestedLimitTitle;
    this.loanOrderTitle = loanOrderTitle;
    this.orderButton = orderButton;
    this.orderFooter = orderFooter;
    this.orderHeader = orderHeader;
    this.orderTextView = orderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeLoanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_take_loan_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeLoanOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching; e.g. if loan_order_limit and order_footer are both
    // absent, the break happens at loan_order_limit and the footer lookup never runs, so only that
    // first ID is reported.
    missingId: {
      id = R.id.agreement_checkbox;
      ImageView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.loan_agreement_field;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.loan_description;
      LinearLayout loanDescription = ViewBindings.findChildViewById(rootView, id);
      if (loanDescription == null) {
        break missingId;
      }

      id = R.id.loan_order;
      TextView loanOrder = ViewBindings.findChildViewById(rootView, id);
      if (loanOrder == null) {
        break missingId;
      }

      id = R.id.loan_order_limit;
      TextView loanOrderLimit = ViewBindings.findChildViewById(rootView, id);
      if (loanOrderLimit == null) {
        break missingId;
      }

      id = R.id.loan_order_limit_title;
      TextView loanOrderLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanOrderLimitTitle == null) {
        break missingId;
      }

      id = R.id.loan_order_max_limit;
      ConstraintLayout loanOrderMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (loanOrderMaxLimit == null) {
        break missingId;
      }

      id = R.id.loan_order_requested_limit;
      ConstraintLayout loanOrderRequestedLimit = ViewBindings.findChildViewById(rootView, id);
      if (loanOrderRequestedLimit == null) {
        break missingId;
      }

      id = R.id.loan_order_requested_limit_amount;
      EditText loanOrderRequestedLimitAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanOrderRequestedLimitAmount == null) {
        break missingId;
      }

      id = R.id.loan_order_requested_limit_title;
      TextView requestedLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestedLimitTitle == null) {
        break missingId;
      }

      id = R.id.loan_order_title;
      ConstraintLayout loanOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanOrderTitle == null) {
        break missingId;
      }

      id = R.id.order_button;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.order_footer;
      ConstraintLayout orderFooter = ViewBindings.findChildViewById(rootView, id);
      if (orderFooter == null) {
        break missingId;
      }

      id = R.id.order_header;
      ConstraintLayout orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups pass, so a root that is not a
      // ConstraintLayout raises ClassCastException here instead of the missing-ID error.
      return new TakeLoanOrderBinding((ConstraintLayout) rootView, agreementCheckbox, backIcon,
          agreementLayout, loanDescription, loanOrder, loanOrderLimit, loanOrderLimitTitle,
          loanOrderMaxLimit, loanOrderRequestedLimit, loanOrderRequestedLimitAmount, requestedLimitTitle,
          loanOrderTitle, orderButton, orderFooter, orderHeader, orderTextView);
    }
    // getResourceName turns the failing numeric ID into its package:type/entry name for the
    // message, using the resources reached through rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
