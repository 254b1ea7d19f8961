/*
 * Binds fragment_process_selection_have_account, whose root is a LinearLayout rather than the
 * ConstraintLayout used by the other bindings. inflate creates the tree, and bind resolves three
 * buttons in a fixed order. The binding is constructed only once all three are found. Only the
 * three-argument inflate exists, so callers must supply the parent and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_process_selection_have_account: one button for each process the
 * existing customer can start in HaveAccountActivity.
 */
public final class ProcessSelectionHaveAccountBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnInvestmentAdvisory;

    @NonNull
    public final MaterialButton btnSuitabilityTest;

    @NonNull
    public final MaterialButton btnPropertyTest;

    private ProcessSelectionHaveAccountBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnInvestmentAdvisory, @NonNull MaterialButton btnSuitabilityTest,
            @NonNull MaterialButton btnPropertyTest) {
        this.rootView = rootView;
        this.btnInvestmentAdvisory = btnInvestmentAdvisory;
        this.btnSuitabilityTest = btnSuitabilityTest;
        this.btnPropertyTest = btnPropertyTest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProcessSelectionHaveAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives this layout's root. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_process_selection_have_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProcessSelectionHaveAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order is investment advisory, suitability test, property test. The first missing
            // button stops the search, and its ID stays in id.
            id = R.id.btn_investment_advisory;
            MaterialButton btnInvestmentAdvisory = ViewBindings.findChildViewById(rootView, id);
            if (btnInvestmentAdvisory == null) {
                break missingId;
            }

            id = R.id.btn_suitability_test;
            MaterialButton btnSuitabilityTest = ViewBindings.findChildViewById(rootView, id);
            if (btnSuitabilityTest == null) {
                break missingId;
            }

            id = R.id.btn_property_test;
            MaterialButton btnPropertyTest = ViewBindings.findChildViewById(rootView, id);
            if (btnPropertyTest == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a ConstraintLayout or any other root type
            // would throw a ClassCastException here.
            return new ProcessSelectionHaveAccountBinding((LinearLayout) rootView,
                    btnInvestmentAdvisory, btnSuitabilityTest, btnPropertyTest);
        }
        // For example, if btn_investment_advisory and btn_suitability_test resolve but
        // btn_property_test does not, the message carries btn_property_test's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
