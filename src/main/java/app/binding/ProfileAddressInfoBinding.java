/*
 * Gives typed access to ten views of the fragment_profile_address_info layout: a next button,
 * city, district and free text views, three LinearLayout containers, a back icon and two labels.
 * inflate builds the tree detached, adds it to parent only on request and passes the root to bind.
 * bind checks each child in declaration order and returns a binding only when all ten are present.
 * The first absent one ends the search with a NullPointerException naming its resource. Callers
 * then read the public final fields, which never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class ProfileAddressInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlueGradientButton nextButton;

    /**
     * cityText, districtText and freeText are bound from cityTxt, districtTxt and freeTxt.
     */
    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView districtText;

    @NonNull
    public final TextView freeText;

    /**
     * incomeLayout, incomeSourceLayout and jobLayout are bound from incomeLyt, incomeSourceLyt and
     * jobLyt.
     */
    @NonNull
    public final LinearLayout incomeLayout;

    @NonNull
    public final LinearLayout incomeSourceLayout;

    /**
     * Bound from iv_back.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout jobLayout;

    /**
     * labelOne and labelTwo are bound from textView23 and textView25.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    /**
     * Only bind calls this private constructor, after every lookup has succeeded, so no argument
     * reaches it as null.
     */
    private ProfileAddressInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlueGradientButton nextButton, @NonNull TextView cityText,
            @NonNull TextView districtText, @NonNull TextView freeText,
            @NonNull LinearLayout incomeLayout, @NonNull LinearLayout incomeSourceLayout,
            @NonNull ImageView backIcon, @NonNull LinearLayout jobLayout,
            @NonNull TextView labelOne, @NonNull TextView labelTwo) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.cityText = cityText;
        this.districtText = districtText;
        this.freeText = freeText;
        this.incomeLayout = incomeLayout;
        this.incomeSourceLayout = incomeSourceLayout;
        this.backIcon = backIcon;
        this.jobLayout = jobLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root. The addView below does it only when
        // attachToParent is true, and it needs a non-null parent then.
        View root = inflater.inflate(R.layout.fragment_profile_address_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileAddressInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_next;
            BlueGradientButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.cityTxt;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.districtTxt;
            TextView districtText = ViewBindings.findChildViewById(rootView, id);
            if (districtText == null) {
                break missingId;
            }

            id = R.id.freeTxt;
            TextView freeText = ViewBindings.findChildViewById(rootView, id);
            if (freeText == null) {
                break missingId;
            }

            id = R.id.incomeLyt;
            LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeLayout == null) {
                break missingId;
            }

            id = R.id.incomeSourceLyt;
            LinearLayout incomeSourceLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeSourceLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.jobLyt;
            LinearLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
            if (jobLayout == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new ProfileAddressInfoBinding((ConstraintLayout) rootView, nextButton, cityText,
                    districtText, freeText, incomeLayout, incomeSourceLayout, backIcon, jobLayout,
                    labelOne, labelTwo);
        }
        // With only jobLyt missing, seven lookups succeed and the eighth breaks with id set to
        // jobLyt. The message then ends with that id's package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
