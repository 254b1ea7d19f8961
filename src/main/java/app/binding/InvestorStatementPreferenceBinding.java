/*
 * Binds the children of a fragment_investor_ekstre_preference tree rooted at a ConstraintLayout.
 * It holds six selectable rows: the first three pair a row layout with a RadioButton, the last
 * three pair one with a CheckBox. Alongside them sit a next button, a back icon, a divider view,
 * two linear layouts and four text views. inflate builds the tree and passes its root to bind.
 * bind looks up all 21 children in a fixed order and either returns a binding holding them, or
 * throws a NullPointerException naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

/**
 * View binding for the fragment_investor_ekstre_preference layout.
 */
public final class InvestorStatementPreferenceBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the BlueGradientButton with id btn_next.
     */
    @NonNull
    public final BlueGradientButton nextButton;

    /**
     * Holds the ImageView with id iv_back.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout9;

    @NonNull
    public final ConstraintLayout select1Lyt;

    /**
     * Holds the RadioButton with id select1Rb; option2Button and option3Button follow the same
     * pattern with select2Rb and select3Rb.
     */
    @NonNull
    public final RadioButton option1Button;

    @NonNull
    public final ConstraintLayout select2Lyt;

    @NonNull
    public final RadioButton option2Button;

    @NonNull
    public final ConstraintLayout select3Lyt;

    @NonNull
    public final RadioButton option3Button;

    @NonNull
    public final ConstraintLayout select4Lyt;

    /**
     * Holds the view with id select4Rb, typed as a CheckBox even though the id ends in Rb.
     * option5CheckBox and option6CheckBox do the same for select5Rb and select6Rb.
     */
    @NonNull
    public final CheckBox option4CheckBox;

    @NonNull
    public final ConstraintLayout select5Lyt;

    @NonNull
    public final CheckBox option5CheckBox;

    @NonNull
    public final ConstraintLayout select6Lyt;

    @NonNull
    public final CheckBox option6CheckBox;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    /**
     * Parameter names follow the layout ids while the fields use other names, and the assignments
     * below are where the two are matched. The argument order in bind must line up with this list.
     */
    private InvestorStatementPreferenceBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull BlueGradientButton btnNext,
                                               @NonNull ImageView ivBack,
                                               @NonNull View line,
                                               @NonNull LinearLayout linearLayout10,
                                               @NonNull LinearLayout linearLayout9,
                                               @NonNull ConstraintLayout select1Lyt,
                                               @NonNull RadioButton select1Rb,
                                               @NonNull ConstraintLayout select2Lyt,
                                               @NonNull RadioButton select2Rb,
                                               @NonNull ConstraintLayout select3Lyt,
                                               @NonNull RadioButton select3Rb,
                                               @NonNull ConstraintLayout select4Lyt,
                                               @NonNull CheckBox select4Rb,
                                               @NonNull ConstraintLayout select5Lyt,
                                               @NonNull CheckBox select5Rb,
                                               @NonNull ConstraintLayout select6Lyt,
                                               @NonNull CheckBox select6Rb,
                                               @NonNull TextView textView23,
                                               @NonNull TextView textView24,
                                               @NonNull TextView textView25,
                                               @NonNull TextView textView26) {
        this.rootView = rootView;
        this.nextButton = btnNext;
        this.backIcon = ivBack;
        this.line = line;
        this.linearLayout10 = linearLayout10;
        this.linearLayout9 = linearLayout9;
        this.select1Lyt = select1Lyt;
        this.option1Button = select1Rb;
        this.select2Lyt = select2Lyt;
        this.option2Button = select2Rb;
        this.select3Lyt = select3Lyt;
        this.option3Button = select3Rb;
        this.select4Lyt = select4Lyt;
        this.option4CheckBox = select4Rb;
        this.select5Lyt = select5Lyt;
        this.option5CheckBox = select5Rb;
        this.select6Lyt = select6Lyt;
        this.option6CheckBox = select6Rb;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestorStatementPreferenceBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps the returned View equal to the
        // layout root, which bind must receive. Passing parent still gives the root layout params
        // from it.
        View root = inflater.inflate(R.layout.fragment_investor_ekstre_preference, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvestorStatementPreferenceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of the checks decides which id is reported when several are missing. Without
        // both select2Lyt and textView25, the message names select2Lyt.
        missingId:
        {
            id = R.id.btn_next;
            // The generic lookup is cast to the variable's type. A view of another class under
            // this id throws ClassCastException here rather than yielding null.
            BlueGradientButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) break missingId;

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) break missingId;

            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout10 == null) break missingId;

            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout9 == null) break missingId;

            id = R.id.select1Lyt;
            ConstraintLayout select1Lyt = ViewBindings.findChildViewById(rootView, id);
            if (select1Lyt == null) break missingId;

            id = R.id.select1Rb;
            RadioButton select1Rb = ViewBindings.findChildViewById(rootView, id);
            if (select1Rb == null) break missingId;

            id = R.id.select2Lyt;
            ConstraintLayout select2Lyt = ViewBindings.findChildViewById(rootView, id);
            if (select2Lyt == null) break missingId;

            id = R.id.select2Rb;
            RadioButton select2Rb = ViewBindings.findChildViewById(rootView, id);
            if (select2Rb == null) break missingId;

            id = R.id.select3Lyt;
            ConstraintLayout select3Lyt = ViewBindings.findChildViewById(rootView, id);
            if (select3Lyt == null) break missingId;

            id = R.id.select3Rb;
            RadioButton select3Rb = ViewBindings.findChildViewById(rootView, id);
            if (select3Rb == null) break missingId;

            id = R.id.select4Lyt;
            ConstraintLayout select4Lyt = ViewBindings.findChildViewById(rootView, id);
            if (select4Lyt == null) break missingId;

            // A layout that puts a RadioButton under select4Rb fails here with ClassCastException.
            // Both classes are compound buttons, but neither is a subtype of the other.
            id = R.id.select4Rb;
            CheckBox select4Rb = ViewBindings.findChildViewById(rootView, id);
            if (select4Rb == null) break missingId;

            id = R.id.select5Lyt;
            ConstraintLayout select5Lyt = ViewBindings.findChildViewById(rootView, id);
            if (select5Lyt == null) break missingId;

            id = R.id.select5Rb;
            CheckBox select5Rb = ViewBindings.findChildViewById(rootView, id);
            if (select5Rb == null) break missingId;

            id = R.id.select6Lyt;
            ConstraintLayout select6Lyt = ViewBindings.findChildViewById(rootView, id);
            if (select6Lyt == null) break missingId;

            id = R.id.select6Rb;
            CheckBox select6Rb = ViewBindings.findChildViewById(rootView, id);
            if (select6Rb == null) break missingId;

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) break missingId;

            id = R.id.textView24;
            TextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) break missingId;

            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) break missingId;

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) break missingId;

            // Reached only after all 21 lookups succeed; the root is cast to ConstraintLayout,
            // which throws if the layout's top view has another type.
            return new InvestorStatementPreferenceBinding((ConstraintLayout) rootView, btnNext,
                    ivBack, line, linearLayout10, linearLayout9, select1Lyt, select1Rb, select2Lyt,
                    select2Rb, select3Lyt, select3Rb, select4Lyt, select4Rb, select5Lyt, select5Rb,
                    select6Lyt, select6Rb, textView23, textView24, textView25, textView26);
        }
        // id holds the last value assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
