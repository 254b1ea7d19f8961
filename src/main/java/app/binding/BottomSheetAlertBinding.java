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

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout file {@code R.layout.bottom_sheet_alert}.
 *
 * <p>The binding class includes references to all widgets in the associated layout file
 * and provides methods to inflate or bind the layout. Additionally, it provides access
 * to the root view of the layout.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class BottomSheetAlertBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the TextView element that displays the context of the bottom sheet alert.
     */
    @NonNull
    public final TextView contextText;

    /**
     * Reference to the TextView element that displays the title of the bottom sheet alert.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Reference to the BlueGradientButton element used in the bottom sheet alert for applying an action.
     */
    @NonNull
    public final BlueGradientButton applyButton;

    /**
     * Reference to the MaterialButton element that represents the "Discard" button in the bottom sheet alert.
     */
    @NonNull
    public final MaterialButton discardButton;

    /**
     * Reference to the root ConstraintLayout of the bottom sheet alert.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Private, so only bind creates instances. contentLayout and rootView always refer to the same
     * ConstraintLayout.
     */
    private BottomSheetAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contextText,
                                    @NonNull TextView titleText, @NonNull BlueGradientButton applyButton,
                                    @NonNull MaterialButton discardButton, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.contextText = contextText;
        this.titleText = titleText;
        this.applyButton = applyButton;
        this.discardButton = discardButton;
        this.contentLayout = contentLayout;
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
     * @return a new instance of {@link BottomSheetAlertBinding} corresponding to the inflated layout
     */
    @NonNull
    public static BottomSheetAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the sheet's own root rather than the parent, so
        // bind receives that root.
        View root = inflater.inflate(R.layout.bottom_sheet_alert, parent, false);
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
     * @return a new instance of {@link BottomSheetAlertBinding} corresponding to the inflated layout
     */
    @NonNull
    public static BottomSheetAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container until one is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the provided root view to an instance of {@link BottomSheetAlertBinding}.
     *
     * @param rootView The root view of the layout to be bound to the {@link BottomSheetAlertBinding} instance.
     * @return A newly created instance of {@link BottomSheetAlertBinding} with references to the individual views inside the layout.
     * @throws NullPointerException If any required views are missing or cannot be found in the provided layout.
     */
    @NonNull
    public static BottomSheetAlertBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so a break leaves id on the first missing
        // view. Later views are not checked.
        missingId: {
            id = R.id.bs_context;
            TextView contextText = ViewBindings.findChildViewById(rootView, id);
            if (contextText == null) {
                break missingId;
            }

            id = R.id.bs_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            BlueGradientButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.btn_discard;
            MaterialButton discardButton = ViewBindings.findChildViewById(rootView, id);
            if (discardButton == null) {
                break missingId;
            }

            // contentLayout is the root itself, taken by cast because findChildViewById searches only
            // below the root. The cast comes after the lookups, so a missing child is reported
            // before a root of the wrong type raises ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new BottomSheetAlertBinding((ConstraintLayout) rootView, contextText, titleText, applyButton,
                    discardButton, contentLayout);
        }
        // getResourceName gives the package:type/entry name of the id from the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
