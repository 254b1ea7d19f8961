package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout file {@code R.layout.fragment_propriety_test_done}.
 *
 * <p>The binding class includes references to all widgets in the associated layout file
 * and provides methods to inflate or bind the layout. Additionally, it provides access
 * to the root view of the layout.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class FragmentDalbeRixDoneBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the {@link MaterialButton} element used to continue.
     */
    @NonNull
    public final MaterialButton continueButton;

    /**
     * Reference to the {@link HeaderBarBinding} bound to the included app bar layout.
     */
    @NonNull
    public final HeaderBarBinding appBar;

    /**
     * Reference to the {@link ImageView} element used to represent a blue tick icon.
     */
    @NonNull
    public final ImageView blueTickIcon;

    /**
     * Reference to the {@link ImageView} element that represents a maps icon.
     */
    @NonNull
    public final ImageView mapsIcon;

    /**
     * Reference to the {@link ImageView} element that displays the save icon.
     */
    @NonNull
    public final ImageView saveIcon;

    /**
     * Reference to the line {@link View} element.
     */
    @NonNull
    public final View divider;

    /**
     * Reference to the {@link TextView} element that displays the description content.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Reference to the {@link TextView} element that displays information about the nearest branch.
     */
    @NonNull
    public final TextView nearestBranchText;

    /**
     * Reference to the {@link TextView} element that displays the title content.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Private, so only bind creates instances. The app bar is stored as its nested
     * HeaderBarBinding rather than as the raw included view.
     */
    private FragmentDalbeRixDoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continueButton, @NonNull HeaderBarBinding appBar,
            @NonNull ImageView blueTickIcon, @NonNull ImageView mapsIcon, @NonNull ImageView saveIcon,
            @NonNull View divider, @NonNull TextView descriptionText, @NonNull TextView nearestBranchText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.appBar = appBar;
        this.blueTickIcon = blueTickIcon;
        this.mapsIcon = mapsIcon;
        this.saveIcon = saveIcon;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.nearestBranchText = nearestBranchText;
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
     * @return a new instance of {@link FragmentDalbeRixDoneBinding} corresponding to the inflated layout
     */
    @NonNull
    public static FragmentDalbeRixDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // so bind receives that root. The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_propriety_test_done, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified root view to an instance of {@link FragmentDalbeRixDoneBinding}.
     *
     * @param rootView the root view of the layout file
     * @return a new instance of {@link FragmentDalbeRixDoneBinding}
     * @throws NullPointerException if any required views are missing in the layout file
     */
    @NonNull
    public static FragmentDalbeRixDoneBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so a break leaves id on the first missing
        // view. Checks stop at the first gap.
        missingId: {
            id = R.id.btn_continue;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.custom_appbar;
            // The included app bar is found as a plain View and null-checked here. A missing
            // include is therefore reported under its own id before the nested binding is
            // attempted.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups run. If a later view is
            // missing, it is discarded with the rest. If HeaderBarBinding.bind throws, that
            // exception propagates from here instead of the missing-id message below.
            HeaderBarBinding binding_appBar = HeaderBarBinding.bind(appBar);

            id = R.id.iv_blue_tick;
            ImageView blueTickIcon = ViewBindings.findChildViewById(rootView, id);
            if (blueTickIcon == null) {
                break missingId;
            }

            id = R.id.iv_maps;
            ImageView mapsIcon = ViewBindings.findChildViewById(rootView, id);
            if (mapsIcon == null) {
                break missingId;
            }

            id = R.id.iv_save_icon;
            ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
            if (saveIcon == null) {
                break missingId;
            }

            // The same line id is used in other layouts. The search covers only views under this
            // root, so the shared name does not clash.
            id = R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tv_nearest_branch;
            TextView nearestBranchText = ViewBindings.findChildViewById(rootView, id);
            if (nearestBranchText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentDalbeRixDoneBinding((ConstraintLayout) rootView, continueButton, binding_appBar,
                    blueTickIcon, mapsIcon, saveIcon, divider, descriptionText, nearestBranchText, titleText);
        }
        // getResourceName gives the package:type/entry name of the id from the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
