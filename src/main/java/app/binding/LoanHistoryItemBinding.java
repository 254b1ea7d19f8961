/*
 * Binds loan_history_list_item, a row of three text views named for a date, an order limit and a
 * status. inflate creates the row without attaching it by default. bind resolves the three views
 * by ID in that order and throws with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of loan_history_list_item, looked up once in bind.
 */
public final class LoanHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView orderLimitValue;

  @NonNull
  public final TextView statusValue;

  private LoanHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateValue, @NonNull TextView orderLimitValue, @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.dateValue = dateValue;
    this.orderLimitValue = orderLimitValue;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the row itself even when a parent is given.
    // The parent only lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.loan_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order date, order limit, status. The first null breaks out with id
      // still set to that view's ID.
      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.order_limit_value;
      TextView orderLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (orderLimitValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // This is reached only when all three views were found. The root must be a ConstraintLayout
      // or the cast throws.
      return new LoanHistoryItemBinding((ConstraintLayout) rootView, dateValue, orderLimitValue, statusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
