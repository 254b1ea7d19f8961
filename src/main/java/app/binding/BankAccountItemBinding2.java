package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

/**
 * A view binding class for the layout file {@code R.layout.bank_account_recycler_item}.
 *
 * <p>The binding class includes references to all widgets in the associated layout file
 * and provides methods to inflate or bind the layout. Additionally, it provides access
 * to the root view of the layout.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class BankAccountItemBinding2 implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the CardView element that contains the bank logo image.
     */
    @NonNull
    public final CardView bankLogoCard;

    /**
     * Reference to the ImageView element for displaying the bank's logo image.
     */
    @NonNull
    public final ImageView bankLogoImage;

    /**
     * Reference to the line view of the layout.
     */
    @NonNull
    public final View line;

    /**
     * Reference to the TextView element used for displaying the bank name.
     */
    @NonNull
    public final TextView bankNameText;

    /**
     * Reference to the TextView element that displays the IBAN (International Bank Account Number) information.
     */
    @NonNull
    public final TextView ibanText;

    /**
     * Private so that instances come only from bind, which supplies a non-null view for every
     * field after all lookups succeed. bankNameText and ibanText are both TextView, so swapping
     * them in a call would still compile.
     */
    private BankAccountItemBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView bankLogoCard,
                                    @NonNull ImageView bankLogoImage, @NonNull View line, @NonNull TextView bankNameText,
                                    @NonNull TextView ibanText) {
        this.rootView = rootView;
        this.bankLogoCard = bankLogoCard;
        this.bankLogoImage = bankLogoImage;
        this.line = line;
        this.bankNameText = bankNameText;
        this.ibanText = ibanText;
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
     * @return a new instance of {@link BankAccountItemBinding2} corresponding to the inflated layout
     */
    @NonNull
    public static BankAccountItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // so bind always receives the item root. The parent, if given, still supplies layout
        // parameters for that root.
        View root = inflater.inflate(R.layout.bank_account_recycler_item, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates the layout associated with this binding and sets up its widget references.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of {@link BankAccountItemBinding2} corresponding to the inflated layout
     */
    @NonNull
    public static BankAccountItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the specified root view with the corresponding binding class.
     *
     * @param rootView the root view of the layout to bind
     * @return a new instance of {@link BankAccountItemBinding2} corresponding to the provided root view
     * @throws NullPointerException if any required views are missing or not found
     */
    @NonNull
    public static BankAccountItemBinding2 bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. Breaking out of this block therefore leaves
        // id holding the first missing view. Views are checked in this order, and only the first
        // gap is reported.
        missingId: {
            id = R.id.cv_bank_logo;
            CardView bankLogoCard = ViewBindings.findChildViewById(rootView, id);
            if (bankLogoCard == null) {
                break missingId;
            }

            id = R.id.iv_bank_logo;
            ImageView bankLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (bankLogoImage == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
            if (bankNameText == null) {
                break missingId;
            }

            id = R.id.tv_iban;
            TextView ibanText = ViewBindings.findChildViewById(rootView, id);
            if (ibanText == null) {
                break missingId;
            }

            // The cast runs only after every child is found. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new BankAccountItemBinding2((ConstraintLayout) rootView, bankLogoCard, bankLogoImage, line,
                    bankNameText, ibanText);
        }
        // getResourceName gives the name in package:type/entry form, so the message names the
        // missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
