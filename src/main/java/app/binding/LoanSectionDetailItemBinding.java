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
 * A view binding class for the layout file {@code R.layout.loan_section_detail_item}.
 *
 * <p>The binding class includes references to all widgets in the associated layout file
 * and provides methods to inflate or bind the layout. Additionally, it provides access
 * to the root view of the layout.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class LoanSectionDetailItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the {@link TextView} element that displays the amount in a loan section detail item.
     */
    @NonNull
    public final TextView amountText;

    /**
     * Reference to the {@link TextView} element that displays the title of a loan section detail item.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Private, so only bind creates instances, after both text views are found. Both are TextView,
     * so swapping them in a call would still compile.
     */
    private LoanSectionDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText,
                                         @NonNull TextView titleText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout associated with this binding and sets up its widget references.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent   the parent view group the layout is inflated for
     * @param attachToParent a boolean indicating whether to attach the inflated layout to the parent
     * @return a new instance of {@link LoanSectionDetailItemBinding} corresponding to the inflated layout
     */
    @NonNull
    public static LoanSectionDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the item root rather than the parent, so bind
        // receives that root.
        View root = inflater.inflate(R.layout.loan_section_detail_item, parent, false);
        // This class has no one-argument overload. A null parent with attachToParent true throws a
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided root view to an instance of {@link LoanSectionDetailItemBinding}.
     *
     * @param rootView The root view of the layout to be bound to the {@link LoanSectionDetailItemBinding} instance.
     * @return A newly created instance of {@link LoanSectionDetailItemBinding} with references to the individual views inside the layout.
     * @throws NullPointerException If any required views are missing or cannot be found in the provided layout.
     */
    @NonNull
    public static LoanSectionDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // The amount is looked up before the title. If both are missing, only the amount id is
        // reported, because id holds the first failed step when the block is left.
        missingId: {
            id = R.id.loan_section_detail_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.loan_section_detail_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast runs after both lookups. A root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new LoanSectionDetailItemBinding((ConstraintLayout) rootView, amountText, titleText);
        }
        // getResourceName gives the package:type/entry name of the id left over from the failed
        // step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
