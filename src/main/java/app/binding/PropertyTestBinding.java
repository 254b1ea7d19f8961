/*
 * Binds the children of a fragment_propriety_test tree rooted at a ConstraintLayout. These are a
 * continue button, a header bar wrapped in its own HeaderBarBinding, a save icon, a divider, a
 * progress container, a RadioGroup, four RadioButtons and a title. inflate builds the tree and
 * passes the root to bind, which resolves each child by id in a fixed order. The custom_appbar
 * view is turned into a nested binding as soon as it is found. bind either returns a binding
 * holding every child or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the fragment_propriety_test layout.
 */
public final class PropertyTestBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the MaterialButton with id btn_continue.
     */
    @NonNull
    public final MaterialButton continueButton;

    /**
     * Holds the HeaderBarBinding that bind builds from the view with id custom_appbar, rather than
     * that view itself.
     */
    @NonNull
    public final HeaderBarBinding appBar;

    /**
     * The field saveIcon holds the view with id iv_save_icon. The names differ, so renaming one side
     * does not rename the other.
     */
    @NonNull
    public final ImageView saveIcon;

    @NonNull
    public final View line;

    /**
     * Holds the LinearLayout with id ll_progress.
     */
    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * optionA to optionD hold the RadioButtons with ids rb_a to rb_d, in that order.
     */
    @NonNull
    public final RadioButton optionA;

    @NonNull
    public final RadioButton optionB;

    @NonNull
    public final RadioButton optionC;

    @NonNull
    public final RadioButton optionD;

    @NonNull
    public final TextView tvTitle;

    /**
     * customAppbar and rbA to rbD are stored under the field names appBar and optionA to optionD.
     */
    private PropertyTestBinding(@NonNull ConstraintLayout rootView,
                                @NonNull MaterialButton continueButton,
                                @NonNull HeaderBarBinding customAppbar,
                                @NonNull ImageView saveIcon,
                                @NonNull View line,
                                @NonNull LinearLayout llProgress,
                                @NonNull RadioGroup radioGroup,
                                @NonNull RadioButton rbA,
                                @NonNull RadioButton rbB,
                                @NonNull RadioButton rbC,
                                @NonNull RadioButton rbD,
                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.appBar = customAppbar;
        this.saveIcon = saveIcon;
        this.line = line;
        this.llProgress = llProgress;
        this.radioGroup = radioGroup;
        this.optionA = rbA;
        this.optionB = rbB;
        this.optionC = rbC;
        this.optionD = rbD;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertyTestBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned View the layout root that bind needs, while parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_propriety_test, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropertyTestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in this order, so if both rb_b and tv_title are missing, the thrown message
        // names rb_b.
        missingId:
        {
            id = R.id.btn_continue;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) break missingId;

            id = R.id.custom_appbar;
            // Found as a plain View because only the binding built from it is kept; a missing
            // custom_appbar is reported like any other id.
            View customAppbarView = ViewBindings.findChildViewById(rootView, id);
            if (customAppbarView == null) break missingId;
            // Runs as soon as the header view is found, before the lookups below; if
            // HeaderBarBinding.bind throws, none of the later ids are checked.
            HeaderBarBinding customAppbar = HeaderBarBinding.bind(customAppbarView);

            id = R.id.iv_save_icon;
            ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
            if (saveIcon == null) break missingId;

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) break missingId;

            id = R.id.ll_progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) break missingId;

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) break missingId;

            // A view of another class under rb_a throws ClassCastException at this assignment
            // instead of yielding null.
            id = R.id.rb_a;
            RadioButton rbA = ViewBindings.findChildViewById(rootView, id);
            if (rbA == null) break missingId;

            id = R.id.rb_b;
            RadioButton rbB = ViewBindings.findChildViewById(rootView, id);
            if (rbB == null) break missingId;

            id = R.id.rb_c;
            RadioButton rbC = ViewBindings.findChildViewById(rootView, id);
            if (rbC == null) break missingId;

            id = R.id.rb_d;
            RadioButton rbD = ViewBindings.findChildViewById(rootView, id);
            if (rbD == null) break missingId;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            // Reached only after all eleven lookups succeeded; the root is cast to
            // ConstraintLayout, which throws if the layout's top view has another type.
            return new PropertyTestBinding((ConstraintLayout) rootView, continueButton, customAppbar,
                    saveIcon, line, llProgress, radioGroup, rbA, rbB, rbC, rbD, tvTitle);
        }
        // id holds the id of the failed lookup, turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
