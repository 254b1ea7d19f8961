/*
 * Turns an inflated data_feed_item view tree into typed references to its children. inflate builds
 * the tree from the layout and hands its root to bind. bind resolves twelve children by id, one
 * after another in a fixed order. It then either returns a binding that holds them in final public
 * fields, or throws a NullPointerException naming the first id it could not find. getRoot gives
 * back the SwipeLayout at the top of the tree. Bindings share no state, and a binding's references
 * never change after bind creates it.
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

public final class DataFeedItemBinding implements ViewBinding {
  /**
   * Private so that callers reach it through getRoot, which narrows the ViewBinding return type to
   * SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout dataFeedItemLayout;

  @NonNull
  public final AppCompatTextView dataFeedMonthlyCommissionRuleTitleTextView;

  /**
   * Holds the view with id dataFeedMonthlyCommissionTypeTitleTextView. The field name drops that
   * id's prefix and suffix, and monthlyFeeAmount, requestDateValue, statusTitle and statusValue do
   * the same for their ids.
   */
  @NonNull
  public final AppCompatTextView monthlyCommissionTypeTitle;

  @NonNull
  public final AppCompatTextView monthlyFeeAmount;

  @NonNull
  public final AppCompatTextView dataFeedMonthlyFeeTitleTextView;

  @NonNull
  public final AppCompatTextView dataFeedRequestDateTitleTextView;

  @NonNull
  public final AppCompatTextView requestDateValue;

  @NonNull
  public final AppCompatTextView statusTitle;

  @NonNull
  public final AppCompatTextView statusValue;

  @NonNull
  public final ImageView deleteDataFeedButton;

  /**
   * Holds the view with id ic_trader.
   */
  @NonNull
  public final ImageView icTrader;

  /**
   * Holds the view with id infoDataFeedButton, not one named infoButton.
   */
  @NonNull
  public final ImageView infoButton;

  private DataFeedItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout dataFeedItemLayout,
      @NonNull AppCompatTextView dataFeedMonthlyCommissionRuleTitleTextView,
      @NonNull AppCompatTextView monthlyCommissionTypeTitle,
      @NonNull AppCompatTextView monthlyFeeAmount,
      @NonNull AppCompatTextView dataFeedMonthlyFeeTitleTextView,
      @NonNull AppCompatTextView dataFeedRequestDateTitleTextView,
      @NonNull AppCompatTextView requestDateValue,
      @NonNull AppCompatTextView statusTitle,
      @NonNull AppCompatTextView statusValue, @NonNull ImageView deleteDataFeedButton,
      @NonNull ImageView icTrader, @NonNull ImageView infoButton) {
    this.rootView = rootView;
    this.dataFeedItemLayout = dataFeedItemLayout;
    this.dataFeedMonthlyCommissionRuleTitleTextView = dataFeedMonthlyCommissionRuleTitleTextView;
    this.monthlyCommissionTypeTitle = monthlyCommissionTypeTitle;
    this.monthlyFeeAmount = monthlyFeeAmount;
    this.dataFeedMonthlyFeeTitleTextView = dataFeedMonthlyFeeTitleTextView;
    this.dataFeedRequestDateTitleTextView = dataFeedRequestDateTitleTextView;
    this.requestDateValue = requestDateValue;
    this.statusTitle = statusTitle;
    this.statusValue = statusValue;
    this.deleteDataFeedButton = deleteDataFeedButton;
    this.icTrader = icTrader;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. The returned View is then the layout's own root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.data_feed_item, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataFeedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in this order, so when several views are missing only the earliest one is
    // reported. If both ic_trader and infoDataFeedButton are absent, the message names ic_trader.
    missingId: {
      id = R.id.dataFeedItemLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when no match exists.
      ConstraintLayout dataFeedItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedItemLayout == null) {
        break missingId;
      }

      id = R.id.dataFeedMonthlyCommissionRuleTitleTextView;
      AppCompatTextView dataFeedMonthlyCommissionRuleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedMonthlyCommissionRuleTitleTextView == null) {
        break missingId;
      }

      id = R.id.dataFeedMonthlyCommissionTypeTitleTextView;
      AppCompatTextView monthlyCommissionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCommissionTypeTitle == null) {
        break missingId;
      }

      id = R.id.dataFeedMonthlyFeeAmountTextView;
      AppCompatTextView monthlyFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFeeAmount == null) {
        break missingId;
      }

      id = R.id.dataFeedMonthlyFeeTitleTextView;
      AppCompatTextView dataFeedMonthlyFeeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedMonthlyFeeTitleTextView == null) {
        break missingId;
      }

      id = R.id.dataFeedRequestDateTitleTextView;
      AppCompatTextView dataFeedRequestDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataFeedRequestDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.dataFeedRequestDateValueTextView;
      AppCompatTextView requestDateValue = ViewBindings.findChildViewById(rootView, id);
      if (requestDateValue == null) {
        break missingId;
      }

      id = R.id.dataFeedStatusTitleTextView;
      AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.dataFeedStatusValueTextView;
      AppCompatTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.deleteDataFeedButton;
      ImageView deleteDataFeedButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteDataFeedButton == null) {
        break missingId;
      }

      id = R.id.ic_trader;
      ImageView icTrader = ViewBindings.findChildViewById(rootView, id);
      if (icTrader == null) {
        break missingId;
      }

      id = R.id.infoDataFeedButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a SwipeLayout.
      return new DataFeedItemBinding((SwipeLayout) rootView, dataFeedItemLayout,
          dataFeedMonthlyCommissionRuleTitleTextView, monthlyCommissionTypeTitle,
          monthlyFeeAmount, dataFeedMonthlyFeeTitleTextView,
          dataFeedRequestDateTitleTextView, requestDateValue,
          statusTitle, statusValue, deleteDataFeedButton, icTrader,
          infoButton);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
