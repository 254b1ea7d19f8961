/*
 * Binds a view tree that callers have already inflated, typing its ConstraintLayout root, a check
 * box and a text view. It offers no inflate method, so bind is the only entry point. It throws a
 * NullPointerException naming the resource of the first of the two children that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class ContractCheckBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox contractCheckBox;

    @NonNull
    public final ConstraintLayout contractLayout;

    @NonNull
    public final TextView contractText;

    private ContractCheckBoxBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox contractCheckBox, @NonNull ConstraintLayout contractLayout,
            @NonNull TextView contractText) {
        this.rootView = rootView;
        this.contractCheckBox = contractCheckBox;
        this.contractLayout = contractLayout;
        this.contractText = contractText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractCheckBoxBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.contractCheckBox;
            CheckBox contractCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (contractCheckBox == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so contractLayout and getRoot()
            // are the same object and need no missing-view check.
            ConstraintLayout contractLayout = (ConstraintLayout) rootView;

            id = R.id.contractText;
            TextView contractText = ViewBindings.findChildViewById(rootView, id);
            if (contractText == null) {
                break missingId;
            }

            return new ContractCheckBoxBinding((ConstraintLayout) rootView, contractCheckBox,
                    contractLayout, contractText);
        }
        // id names contractCheckBox or contractText, whichever lookup failed first in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
