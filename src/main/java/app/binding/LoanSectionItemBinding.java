/*
 * Binds a loan section row: inflate builds loan_section_item, and bind collects its title, order
 * description, order button text and detail RecyclerView, then wraps them with the
 * ConstraintLayout root. Lookups run in a fixed order and stop at the first missing ID, which is
 * reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class LoanSectionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView loanSectionDetailRv;

    /**
     * Typed as a TextView; any click behaviour comes from outside this class.
     */
    @NonNull
    public final TextView loanSectionOrderButton;

    @NonNull
    public final TextView loanSectionOrderDescription;

    @NonNull
    public final TextView loanSectionTitle;

    private LoanSectionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView loanSectionDetailRv, @NonNull TextView loanSectionOrderButton,
            @NonNull TextView loanSectionOrderDescription, @NonNull TextView loanSectionTitle) {
        this.rootView = rootView;
        this.loanSectionDetailRv = loanSectionDetailRv;
        this.loanSectionOrderButton = loanSectionOrderButton;
        this.loanSectionOrderDescription = loanSectionOrderDescription;
        this.loanSectionTitle = loanSectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoanSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but with parent supplied lets parent create the root's
        // layout params without attaching it. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.loan_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoanSectionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loan_section_detail_rv;
            // The nested RecyclerView is only located here; this class gives it no adapter or
            // layout manager, and without a layout manager it shows no items.
            RecyclerView loanSectionDetailRv = ViewBindings.findChildViewById(rootView, R.id.loan_section_detail_rv);
            if (loanSectionDetailRv == null) {
                break missingId;
            }

            id = R.id.loan_section_order_button;
            TextView loanSectionOrderButton = ViewBindings.findChildViewById(rootView, R.id.loan_section_order_button);
            if (loanSectionOrderButton == null) {
                break missingId;
            }

            id = R.id.loan_section_order_description;
            TextView loanSectionOrderDescription = ViewBindings.findChildViewById(rootView, R.id.loan_section_order_description);
            if (loanSectionOrderDescription == null) {
                break missingId;
            }

            id = R.id.loan_section_title;
            TextView loanSectionTitle = ViewBindings.findChildViewById(rootView, R.id.loan_section_title);
            if (loanSectionTitle == null) {
                break missingId;
            }

            // The root cast happens after all four lookups, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-view error.
            return new LoanSectionItemBinding((ConstraintLayout) rootView, loanSectionDetailRv,
                    loanSectionOrderButton, loanSectionOrderDescription, loanSectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
