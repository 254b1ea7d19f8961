package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

/**
 * A view binding class for the layout file {@code R.layout.data_feed_purchase_item}.
 *
 * <p>The binding class includes references to all widgets in the associated layout file
 * and provides methods to inflate or bind the layout. Additionally, it provides access
 * to the root view of the layout.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class DataFeedPurchaseItemBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the root {@link ConstraintLayout} of the license item.
     */
    @NonNull
    public final ConstraintLayout licenseLayout;

    /**
     * Reference to the {@link TextView} element responsible for displaying the commission price for a license.
     */
    @NonNull
    public final TextView commissionPriceText;

    /**
     * Reference to the {@link TextView} element that displays the description of a data feed license.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Reference to the {@link LinearLayout} element for displaying the name of a data feed license.
     */
    @NonNull
    public final LinearLayout nameLayout;

    /**
     * Reference to the {@link TextView} element that displays the name of a data feed license.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Reference to the {@link TextView} element that displays the price of a data feed license.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Reference to the first line {@link View} element.
     */
    @NonNull
    public final View divider1;

    /**
     * Reference to the second line {@link View} element.
     */
    @NonNull
    public final View line2;

    /**
     * Reference to the third line {@link View} element.
     */
    @NonNull
    public final View divider3;

    /**
     * Reference to the {@link LinearLayout} element that holds the monthly commission fee information.
     */
    @NonNull
    public final LinearLayout monthlyCommissionFeeLinearLayout;

    /**
     * Reference to the {@link LinearLayout} element for arranging and displaying monthly fee information.
     */
    @NonNull
    public final LinearLayout monthlyFeeLayout;

    /**
     * Private, so only bind builds instances. rootView and licenseLayout always refer to the same
     * object. divider1 to divider3 share the View type, so their order in a call is not checked by
     * the compiler.
     */
    private DataFeedPurchaseItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout licenseLayout, @NonNull TextView commissionPriceText,
            @NonNull TextView descriptionText, @NonNull LinearLayout nameLayout, @NonNull TextView nameText,
            @NonNull TextView priceText, @NonNull View divider1, @NonNull View line2, @NonNull View divider3,
            @NonNull LinearLayout monthlyCommissionFeeLinearLayout, @NonNull LinearLayout monthlyFeeLayout) {
        this.rootView = rootView;
        this.licenseLayout = licenseLayout;
        this.commissionPriceText = commissionPriceText;
        this.descriptionText = descriptionText;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.divider1 = divider1;
        this.line2 = line2;
        this.divider3 = divider3;
        this.monthlyCommissionFeeLinearLayout = monthlyCommissionFeeLinearLayout;
        this.monthlyFeeLayout = monthlyFeeLayout;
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
     * @return a new instance of {@link DataFeedPurchaseItemBinding} corresponding to the inflated layout
     */
    @NonNull
    public static DataFeedPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the item root rather than the parent. This
        // class has no one-argument overload, so callers always pass a parent and a flag. A null
        // parent with attachToParent true throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.data_feed_purchase_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the provided root view to an instance of {@link DataFeedPurchaseItemBinding}.
     *
     * @param rootView The root view of the layout to be bound to the {@link DataFeedPurchaseItemBinding} instance.
     * @return A newly created instance of {@link DataFeedPurchaseItemBinding} with references to the individual views inside the layout.
     * @throws NullPointerException If any required views are missing or cannot be found in the provided layout.
     */
    @NonNull
    public static DataFeedPurchaseItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the first
        // missing view. Later views are not checked.
        missingId: {
            // licenseLayout is the root itself and is taken by cast, not by lookup.
            // findChildViewById searches only below the root, so an id on the root would never be
            // found. Because this cast comes first, a root that is not a ConstraintLayout throws
            // ClassCastException before any child is looked for.
            ConstraintLayout licenseLayout = (ConstraintLayout) rootView;

            id = R.id.licenseCommissionPriceTextView;
            TextView commissionPriceText = ViewBindings.findChildViewById(rootView, id);
            if (commissionPriceText == null) {
                break missingId;
            }

            id = R.id.licenseDescriptionTextView;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.licenseNameLinearLayout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.licenseNameTextView;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.licensePriceTextView;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The first and third divider ids come from the androidx.media R class, while the
            // second comes from the app's own. Each lookup succeeds only if the inflated layout
            // holds a view with that exact id.
            id = androidx.media.R.id.line1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = androidx.media.R.id.line3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.monthlyCommissionFeeLinearLayout;
            LinearLayout monthlyCommissionFeeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthlyCommissionFeeLinearLayout == null) {
                break missingId;
            }

            id = R.id.monthlyFeeLinearLayout;
            LinearLayout monthlyFeeLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthlyFeeLayout == null) {
                break missingId;
            }

            // licenseLayout and the cast root are the same object, passed twice.
            return new DataFeedPurchaseItemBinding((ConstraintLayout) rootView, licenseLayout, commissionPriceText,
                    descriptionText, nameLayout, nameText, priceText, divider1, line2, divider3, monthlyCommissionFeeLinearLayout,
                    monthlyFeeLayout);
        }
        // getResourceName gives the package:type/entry name of the id left over from the failed
        // step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
