/*
 * Wraps one swipeable cash transaction row so callers get typed references to its eleven child
 * views instead of repeated lookups. inflate builds the row from the cash_transaction_item layout
 * and hands the row's root to bind. bind resolves every child by resource ID and either returns a
 * fully populated instance or throws, naming the first ID it could not find. The root itself must
 * be a SwipeLayout, which getRoot returns unchanged, and all view fields are final and set only in
 * the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.talbero.hizlihesap.R;

public final class CashTransactionItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final AppCompatTextView transactionBankTextView;

  @NonNull
  public final ImageView deleteTransactionButton;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final AppCompatTextView ibanTextView;

  @NonNull
  public final ConstraintLayout transactionItemLayout;

  @NonNull
  public final View statusTypeSeparatorLine;

  @NonNull
  public final AppCompatTextView transactionStatusTextView;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final AppCompatTextView typeTextView;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field ends up null.
   * Parameter names differ from some field names: deleteButton goes to deleteTransactionButton,
   * bankTextView to transactionBankTextView, and statusTextView to transactionStatusTextView.
   */
  private CashTransactionItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout transactionItemLayout, @NonNull ImageView deleteButton,
      @NonNull ImageView infoButton, @NonNull View statusSeparatorLine,
      @NonNull AppCompatTextView amountTextView, @NonNull AppCompatTextView bankTextView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView ibanTextView,
      @NonNull AppCompatTextView statusTextView, @NonNull ImageView typeImageView,
      @NonNull AppCompatTextView typeTextView) {
    this.rootView = rootView;
    this.transactionItemLayout = transactionItemLayout;
    this.deleteTransactionButton = deleteButton;
    this.infoButton = infoButton;
    this.statusTypeSeparatorLine = statusSeparatorLine;
    this.amountTextView = amountTextView;
    this.transactionBankTextView = bankTextView;
    this.dateTextView = dateTextView;
    this.ibanTextView = ibanTextView;
    this.transactionStatusTextView = statusTextView;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. With true, inflate
    // would return the parent instead of the row and bind would search the wrong tree; passing the
    // parent still supplies its layout params to the row.
    View root = inflater.inflate(R.layout.cash_transaction_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since the attach is done directly on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTransactionItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception. Lookups run in alphabetical order of resource ID, so when several views
    // are missing, the error names the first. For example, with both buttons absent,
    // deleteTransactionButton is reported rather than infoTransactionButton.
    missingId: {
      // The container is found under cashTransactionItemLayout but stored in the
      // transactionItemLayout field.
      id = R.id.cashTransactionItemLayout;
      ConstraintLayout transactionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionItemLayout == null) {
        break missingId;
      }

      id = R.id.deleteTransactionButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The info button's resource ID is infoTransactionButton, not infoButton, so a layout change
      // must keep that ID.
      id = R.id.infoTransactionButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.statusTypeSeparatorLine;
      View statusSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (statusSeparatorLine == null) {
        break missingId;
      }

      id = R.id.transactionAmountTextView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.transactionBankTextView;
      AppCompatTextView bankTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankTextView == null) {
        break missingId;
      }

      id = R.id.transactionDateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.transactionIbanTextView;
      AppCompatTextView ibanTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibanTextView == null) {
        break missingId;
      }

      id = R.id.transactionStatusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.transactionTypeImageView;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.transactionTypeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SwipeLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new CashTransactionItemBinding((SwipeLayout) rootView, transactionItemLayout,
          deleteButton, infoButton, statusSeparatorLine, amountTextView, bankTextView,
          dateTextView, ibanTextView, statusTextView, typeImageView, typeTextView);
    }
    // Reached only through a break, so the last assigned identifier is the view that came back
    // null, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
