/*
 * Binds the seven children of a loan_history_item view tree rooted at a ConstraintLayout: six
 * TextViews and a nested ConstraintLayout. inflate produces the tree and hands its root to bind.
 * bind resolves each child by id in a fixed order and returns the binding, or throws a
 * NullPointerException carrying the resource name of the first id that was not found.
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
 * View binding for the loan_history_item layout.
 */
public final class LoanHistoryListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each TextView field is the camelCase form of its snake_case id, so loanHistoryOrderLimit
     * holds loan_history_order_limit.
     */
    @NonNull
    public final TextView loanHistoryDate;

    @NonNull
    public final TextView loanHistoryDateTitle;

    @NonNull
    public final TextView loanHistoryOrderLimit;

    @NonNull
    public final TextView loanHistoryOrderType;

    @NonNull
    public final TextView loanHistoryStatus;

    @NonNull
    public final TextView loanStatusTitle;

    /**
     * A ConstraintLayout nested inside the root with id statusLabel; it is a different view from
     * rootView even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout statusLabel;

    /**
     * Arguments arrive in the order bind resolves them, and each is stored unchanged.
     */
    private LoanHistoryListItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView loanHistoryDate,
                                   @NonNull TextView loanHistoryDateTitle,
                                   @NonNull TextView loanHistoryOrderLimit,
                                   @NonNull TextView loanHistoryOrderType,
                                   @NonNull TextView loanHistoryStatus,
                                   @NonNull TextView loanStatusTitle,
                                   @NonNull ConstraintLayout statusLabel) {
        this.rootView = rootView;
        this.loanHistoryDate = loanHistoryDate;
        this.loanHistoryDateTitle = loanHistoryDateTitle;
        this.loanHistoryOrderLimit = loanHistoryOrderLimit;
        this.loanHistoryOrderType = loanHistoryOrderType;
        this.loanHistoryStatus = loanHistoryStatus;
        this.loanStatusTitle = loanStatusTitle;
        this.statusLabel = statusLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the inflated root itself, not parent, so bind receives
        // the view it expects; parent only supplies layout params.
        View root = inflater.inflate(R.layout.loan_history_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanHistoryListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With both loan_history_status and statusLabel missing, the message names
        // loan_history_status because it is checked first.
        missingId:
        {
            id = R.id.loan_history_date;
            TextView loanHistoryDate = ViewBindings.findChildViewById(rootView, id);
            if (loanHistoryDate == null) break missingId;

            id = R.id.loan_history_date_title;
            TextView loanHistoryDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (loanHistoryDateTitle == null) break missingId;

            id = R.id.loan_history_order_limit;
            TextView loanHistoryOrderLimit = ViewBindings.findChildViewById(rootView, id);
            if (loanHistoryOrderLimit == null) break missingId;

            id = R.id.loan_history_order_type;
            TextView loanHistoryOrderType = ViewBindings.findChildViewById(rootView, id);
            if (loanHistoryOrderType == null) break missingId;

            id = R.id.loan_history_status;
            TextView loanHistoryStatus = ViewBindings.findChildViewById(rootView, id);
            if (loanHistoryStatus == null) break missingId;

            id = R.id.loan_status_title;
            TextView loanStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (loanStatusTitle == null) break missingId;

            id = R.id.statusLabel;
            ConstraintLayout statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) break missingId;

            // The root is cast to ConstraintLayout only after all seven children were found.
            return new LoanHistoryListItemBinding((ConstraintLayout) rootView, loanHistoryDate,
                    loanHistoryDateTitle, loanHistoryOrderLimit, loanHistoryOrderType,
                    loanHistoryStatus, loanStatusTitle, statusLabel);
        }
        // Builds the message from the full resource name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
