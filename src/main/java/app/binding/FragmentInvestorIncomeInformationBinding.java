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

/**
 * A view binding class for the layout file {@code R.layout.fragment_investor_income_information}.
 *
 * <p>The binding class includes references to all widgets in the associated layout file
 * and provides methods to inflate or bind the layout. Additionally, it provides access
 * to the root view of the layout.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class FragmentInvestorIncomeInformationBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Reference to the TextView element that displays the accumulated amount.
     */
    @NonNull
    public final TextView accumulationText;

    /**
     * Reference to the LinearLayout element used for arranging accumulation-related UI components.
     */
    @NonNull
    public final LinearLayout accumulationLayout;

    /**
     * Reference to the ImageView element used for selecting accumulation-related options.
     */
    @NonNull
    public final ImageView accumulationSelectIcon;

    /**
     * Reference to the TextView element that displays the title related to accumulation.
     */
    @NonNull
    public final TextView accumulationTitle;

    /**
     * Reference to the BlueGradientButton element used for proceeding to the next step.
     */
    @NonNull
    public final BlueGradientButton nextButton;

    /**
     * Reference to the TextView element that displays income information.
     */
    @NonNull
    public final TextView incomeText;

    /**
     * Reference to the LinearLayout element that organizes income-related UI components.
     */
    @NonNull
    public final LinearLayout incomeLayout;

    /**
     * Reference to the ImageView element used for selecting an income option.
     */
    @NonNull
    public final ImageView incomeSelectIcon;

    /**
     * Reference to the TextView element that displays income source information.
     */
    @NonNull
    public final TextView incomeSourceText;

    /**
     * Reference to the LinearLayout element that organizes UI components related to income sources.
     */
    @NonNull
    public final LinearLayout incomeSourceLayout;

    /**
     * Reference to the ImageView element used to select an income source.
     */
    @NonNull
    public final ImageView incomeSourceSelectIcon;

    /**
     * Reference to the TextView element that displays the income source title.
     */
    @NonNull
    public final TextView incomeSourceTitle;

    /**
     * Reference to the TextView element that represents the title of the income.
     */
    @NonNull
    public final TextView incomeTitle;

    /**
     * ImageView representing the back navigation icon.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * Reference to the TextView element that displays the job-related information.
     */
    @NonNull
    public final TextView jobText;

    /**
     * Reference to the LinearLayout element that organizes UI components related to job information.
     */
    @NonNull
    public final LinearLayout jobLayout;

    /**
     * Reference to the ImageView element used for selecting a job-related option.
     */
    @NonNull
    public final ImageView jobSelectIcon;

    /**
     * Reference to the TextView element that displays the title related to job information.
     */
    @NonNull
    public final TextView jobTitle;

    /**
     * Reference to the TextView element with the id {@code textView23}.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Private, so only bind creates instances, and only once all nineteen child views are found.
     * The arguments are positional, and several neighbours share a type: incomeSourceTitle,
     * incomeTitle and jobText are all TextView. A swapped argument in the call from bind would
     * still compile and bind the wrong widget.
     */
    private FragmentInvestorIncomeInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accumulationText, @NonNull LinearLayout accumulationLayout,
            @NonNull ImageView accumulationSelectIcon, @NonNull TextView accumulationTitle,
            @NonNull BlueGradientButton nextButton, @NonNull TextView incomeText,
            @NonNull LinearLayout incomeLayout, @NonNull ImageView incomeSelectIcon,
            @NonNull TextView incomeSourceText, @NonNull LinearLayout incomeSourceLayout,
            @NonNull ImageView incomeSourceSelectIcon, @NonNull TextView incomeSourceTitle,
            @NonNull TextView incomeTitle, @NonNull ImageView backIcon, @NonNull TextView jobText,
            @NonNull LinearLayout jobLayout, @NonNull ImageView jobSelectIcon, @NonNull TextView jobTitle,
            @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.accumulationText = accumulationText;
        this.accumulationLayout = accumulationLayout;
        this.accumulationSelectIcon = accumulationSelectIcon;
        this.accumulationTitle = accumulationTitle;
        this.nextButton = nextButton;
        this.incomeText = incomeText;
        this.incomeLayout = incomeLayout;
        this.incomeSelectIcon = incomeSelectIcon;
        this.incomeSourceText = incomeSourceText;
        this.incomeSourceLayout = incomeSourceLayout;
        this.incomeSourceSelectIcon = incomeSourceSelectIcon;
        this.incomeSourceTitle = incomeSourceTitle;
        this.incomeTitle = incomeTitle;
        this.backIcon = backIcon;
        this.jobText = jobText;
        this.jobLayout = jobLayout;
        this.jobSelectIcon = jobSelectIcon;
        this.jobTitle = jobTitle;
        this.descriptionText = descriptionText;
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
     * @return a new instance of {@link FragmentInvestorIncomeInformationBinding} corresponding to the inflated layout
     */
    @NonNull
    public static FragmentInvestorIncomeInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the fragment's own root, not the parent, so
        // bind always gets the layout root. The parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_investor_income_information, parent, false);
        // This class has no one-argument overload. A null parent combined with attachToParent true
        // throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified root view to an instance of {@link FragmentInvestorIncomeInformationBinding}.
     *
     * @param rootView the root view of the layout file
     * @return a new instance of {@link FragmentInvestorIncomeInformationBinding}
     * @throws NullPointerException if any required views are missing in the layout file
     */
    @NonNull
    public static FragmentInvestorIncomeInformationBinding bind(@NonNull View rootView) {
        int id;
        // Each of the nineteen steps writes its id before searching. A break leaves id on the
        // first view that was not found. The checks run in this order and stop at the first gap,
        // so a layout missing several views reports only the earliest one.
        missingId: {
            // The generic lookup is cast to the declared type on assignment. Any TextView subclass
            // is accepted, but a view of another type under this id throws ClassCastException here
            // rather than being reported as missing.
            id = R.id.accumulationEdt;
            TextView accumulationText = ViewBindings.findChildViewById(rootView, id);
            if (accumulationText == null) {
                break missingId;
            }

            id = R.id.accumulationLyt;
            LinearLayout accumulationLayout = ViewBindings.findChildViewById(rootView, id);
            if (accumulationLayout == null) {
                break missingId;
            }

            id = R.id.accumulationSelect;
            ImageView accumulationSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (accumulationSelectIcon == null) {
                break missingId;
            }

            id = R.id.accumulationTitle;
            TextView accumulationTitle = ViewBindings.findChildViewById(rootView, id);
            if (accumulationTitle == null) {
                break missingId;
            }

            // The view under btn_next must be a BlueGradientButton or a subclass. The same
            // ClassCastException rule applies to it.
            id = R.id.btn_next;
            BlueGradientButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.incomeEdt;
            TextView incomeText = ViewBindings.findChildViewById(rootView, id);
            if (incomeText == null) {
                break missingId;
            }

            id = R.id.incomeLyt;
            LinearLayout incomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeLayout == null) {
                break missingId;
            }

            id = R.id.incomeSelect;
            ImageView incomeSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (incomeSelectIcon == null) {
                break missingId;
            }

            id = R.id.incomeSourceEdt;
            TextView incomeSourceText = ViewBindings.findChildViewById(rootView, id);
            if (incomeSourceText == null) {
                break missingId;
            }

            id = R.id.incomeSourceLyt;
            LinearLayout incomeSourceLayout = ViewBindings.findChildViewById(rootView, id);
            if (incomeSourceLayout == null) {
                break missingId;
            }

            id = R.id.incomeSourceSelect;
            ImageView incomeSourceSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (incomeSourceSelectIcon == null) {
                break missingId;
            }

            id = R.id.incomeSourceTitle;
            TextView incomeSourceTitle = ViewBindings.findChildViewById(rootView, id);
            if (incomeSourceTitle == null) {
                break missingId;
            }

            id = R.id.incomeTitle;
            TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (incomeTitle == null) {
                break missingId;
            }

            // findChildViewById searches below the root at any depth, so the back icon may sit
            // inside a nested container.
            id = R.id.iv_back;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.jobEdt;
            TextView jobText = ViewBindings.findChildViewById(rootView, id);
            if (jobText == null) {
                break missingId;
            }

            id = R.id.jobLyt;
            LinearLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
            if (jobLayout == null) {
                break missingId;
            }

            id = R.id.jobSelect;
            ImageView jobSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (jobSelectIcon == null) {
                break missingId;
            }

            id = R.id.jobTitle;
            TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
            if (jobTitle == null) {
                break missingId;
            }

            // The textView23 id is bound to the descriptionText field.
            id = R.id.textView23;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root cast comes last, after all lookups. A missing child is therefore reported
            // before a root of the wrong type.
            return new FragmentInvestorIncomeInformationBinding((ConstraintLayout) rootView, accumulationText,
                    accumulationLayout, accumulationSelectIcon, accumulationTitle, nextButton, incomeText, incomeLayout,
                    incomeSelectIcon, incomeSourceText, incomeSourceLayout, incomeSourceSelectIcon, incomeSourceTitle,
                    incomeTitle, backIcon, jobText, jobLayout, jobSelectIcon, jobTitle, descriptionText);
        }
        // getResourceName turns the id from the failed step into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
