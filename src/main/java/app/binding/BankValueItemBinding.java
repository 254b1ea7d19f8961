/*
 * Holds direct references to the views of a row whose root is a ConstraintLayout, so callers can
 * set the icon, radio button, text and divider without repeated ID lookups. It only offers bind on
 * a view that is already inflated: each required child is looked up in a fixed order, and the
 * first absent ID aborts with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class BankValueItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bankIcon;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Not a looked-up child: bind fills it with the root view itself, so this field and getRoot
     * return the same object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View line;

    @NonNull
    public final RadioButton radioValue;

    @NonNull
    public final TextView txtValue;

    private BankValueItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankIcon,
            @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container,
            @NonNull View line, @NonNull RadioButton radioValue, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.bankIcon = bankIcon;
        this.constraintLayout = constraintLayout;
        this.container = container;
        this.line = line;
        this.radioValue = radioValue;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankValueItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so when a lookup fails and control breaks out of
        // the labeled block, the error names exactly that view; only the first missing ID in
        // lookup order is reported.
        int id;
        missingId: {
            id = R.id.bankIcon;
            ImageView bankIcon = ViewBindings.findChildViewById(rootView, R.id.bankIcon);
            if (bankIcon == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
            if (constraintLayout == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the row's root is not a
            // ConstraintLayout, and this happens before the line, radio and text lookups run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.radio_value;
            RadioButton radioValue = ViewBindings.findChildViewById(rootView, R.id.radio_value);
            if (radioValue == null) {
                break missingId;
            }

            id = R.id.txt_value;
            TextView txtValue = ViewBindings.findChildViewById(rootView, R.id.txt_value);
            if (txtValue == null) {
                break missingId;
            }

            return new BankValueItemBinding((ConstraintLayout) rootView, bankIcon, constraintLayout,
                    container, line, radioValue, txtValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
