/*
 * Binds the loan history layout: a back image, the loanHistoryRecyclerView RecyclerView and the
 * transactionEmptyView LinearLayout, under a ConstraintLayout root. inflate creates the tree and
 * bind resolves each of the three views by id once. If a view is absent, bind throws, so callers
 * can use the public fields without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_take_loan_history, looked up once in bind.
 */
public final class TakeLoanHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView loanHistoryRecyclerView;

  @NonNull
  public final LinearLayout transactionEmptyView;

  private TakeLoanHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView loanHistoryRecyclerView, @NonNull LinearLayout transactionEmptyView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loanHistoryRecyclerView = loanHistoryRecyclerView;
    this.transactionEmptyView = transactionEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; pass null and false to inflate without a parent. If
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static TakeLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives the inflated root, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_take_loan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeLoanHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id; only a
    // full set of views returns from inside it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loanHistoryRecyclerView;
      RecyclerView loanHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loanHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionEmptyView;
      LinearLayout transactionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmptyView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TakeLoanHistoryBinding((ConstraintLayout) rootView, ivBack, loanHistoryRecyclerView,
          transactionEmptyView);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
