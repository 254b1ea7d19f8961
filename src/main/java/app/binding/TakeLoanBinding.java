/*
 * Binds the fragment_take_loan layout: a ConstraintLayout root with a back image, LinearLayouts
 * with IDs loanOrderCloseAccount, loanOrderHistoryButton and transactionEmptyView, a RecyclerView
 * and a TextView. inflate produces the view tree and bind resolves the six IDs in order. bind then
 * either returns a binding with every field set or throws a NullPointerException for the first ID
 * it cannot find.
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

import com.talbero.hizlihesap.R;

public final class TakeLoanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout loanOrderCloseAccount;

    /**
     * Typed LinearLayout, so the layout's element for this ID must be a LinearLayout or a
     * subclass, whatever role the name suggests.
     */
    @NonNull
    public final LinearLayout loanOrderHistoryButton;

    @NonNull
    public final RecyclerView loanSectionRecyclerView;

    @NonNull
    public final TextView textView23;

    /**
     * bind fails if this view is absent, so it must exist in the layout alongside
     * loanSectionRecyclerView whatever either view's visibility is.
     */
    @NonNull
    public final LinearLayout transactionEmptyView;

    /**
     * Private, and reached only through bind after every view has been found. Keep the argument
     * order in bind's call in step with this list.
     */
    private TakeLoanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
                            @NonNull LinearLayout loanOrderCloseAccount,
                            @NonNull LinearLayout loanOrderHistoryButton,
                            @NonNull RecyclerView loanSectionRecyclerView, @NonNull TextView textView23,
                            @NonNull LinearLayout transactionEmptyView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.loanOrderCloseAccount = loanOrderCloseAccount;
        this.loanOrderHistoryButton = loanOrderHistoryButton;
        this.loanSectionRecyclerView = loanSectionRecyclerView;
        this.textView23 = textView23;
        this.transactionEmptyView = transactionEmptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TakeLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_take_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TakeLoanBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still holds the ID whose lookup
        // returned null.
        int id;
        missingId: {
            // The IDs are checked in this order, so with several missing, the message names the
            // earliest one here.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.loanOrderCloseAccount;
            LinearLayout loanOrderCloseAccount = ViewBindings.findChildViewById(rootView, id);
            if (loanOrderCloseAccount == null) {
                break missingId;
            }

            id = R.id.loanOrderHistoryButton;
            LinearLayout loanOrderHistoryButton = ViewBindings.findChildViewById(rootView, id);
            if (loanOrderHistoryButton == null) {
                break missingId;
            }

            id = R.id.loanSectionRecyclerView;
            // The assignment casts the found view to RecyclerView, so another class under this ID
            // throws ClassCastException instead of the missing-view exception.
            RecyclerView loanSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (loanSectionRecyclerView == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.transactionEmptyView;
            LinearLayout transactionEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (transactionEmptyView == null) {
                break missingId;
            }

            // Reached only after all six lookups returned views. The root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new TakeLoanBinding((ConstraintLayout) rootView, ivBack, loanOrderCloseAccount,
                    loanOrderHistoryButton, loanSectionRecyclerView, textView23, transactionEmptyView);
        }
        // getResourceName expands the numeric id into its package:type/entry name. A missing
        // textView23, for example, yields a message ending in id/textView23.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
