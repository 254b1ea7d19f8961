/*
 * Gives typed access to twenty views of the fragment_suitability_test_step1 layout: a verify
 * button, eight image views, a plain View with id line, a LinearLayout, three ConstraintLayout and
 * RadioButton pairs, and three text views. inflate builds the tree detached, attaches it to parent
 * only when asked and hands the root to bind. bind looks up every child in a fixed order and
 * constructs the binding only after all twenty are found. A caller therefore gets either every
 * field set or a NullPointerException naming the first missing view's resource. The binding holds
 * no other state and sets no listeners; callers use the public fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The constructor is private, so bind is the only way to get an instance, and each field is final.
 */
public final class SuitabilityStep1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from btn_verify.
     */
    @NonNull
    public final BlueGradientButton btnVerify;

    /**
     * The five imageViewNN fields, like textView10, textView14, textView2 and linearLayout4, keep
     * the name of their layout id unchanged.
     */
    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    /**
     * ivBack, ivChatbot and ivLogout come from iv_back, iv_chatbot and iv_logout.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChatbot;

    @NonNull
    public final ImageView ivLogout;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Each option pairs a ConstraintLayout with a RadioButton. select1Layout and select1Radio come
     * from select1Lyt and select1Rb, and the second and third options follow the same pattern.
     */
    @NonNull
    public final ConstraintLayout select1Layout;

    @NonNull
    public final RadioButton select1Radio;

    @NonNull
    public final ConstraintLayout select2Layout;

    @NonNull
    public final RadioButton select2Radio;

    @NonNull
    public final ConstraintLayout select3Layout;

    @NonNull
    public final RadioButton select3Radio;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView2;

    /**
     * Parameters keep the short layout-id names select1Lyt, select1Rb and so on, while the fields
     * use the longer Layout and Radio names. The assignments below map one to the other in that
     * order.
     */
    private SuitabilityStep1Binding(@NonNull ConstraintLayout rootView,
            @NonNull BlueGradientButton btnVerify, @NonNull ImageView imageView13,
            @NonNull ImageView imageView14, @NonNull ImageView imageView16,
            @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView ivBack,
            @NonNull ImageView ivChatbot, @NonNull ImageView ivLogout, @NonNull View line,
            @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout select1Lyt,
            @NonNull RadioButton select1Rb, @NonNull ConstraintLayout select2Lyt,
            @NonNull RadioButton select2Rb, @NonNull ConstraintLayout select3Lyt,
            @NonNull RadioButton select3Rb, @NonNull TextView textView10,
            @NonNull TextView textView14, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.ivBack = ivBack;
        this.ivChatbot = ivChatbot;
        this.ivLogout = ivLogout;
        this.line = line;
        this.linearLayout4 = linearLayout4;
        // Swapping any pair here would bind the wrong option row with no compile error, since the
        // three layouts share one type and the three radios another.
        this.select1Layout = select1Lyt;
        this.select1Radio = select1Rb;
        this.select2Layout = select2Lyt;
        this.select2Radio = select2Rb;
        this.select3Layout = select3Lyt;
        this.select3Radio = select3Rb;
        this.textView10 = textView10;
        this.textView14 = textView14;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuitabilityStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent give the root layout parameters without attaching it. Attaching
        // happens once, below, and only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_suitability_test_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuitabilityStep1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The twenty lookups run in the same order as the fields, so the earliest absent view in
        // that order is the one reported.
        missingId: {
            id = R.id.btn_verify;
            BlueGradientButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_chatbot;
            ImageView ivChatbot = ViewBindings.findChildViewById(rootView, id);
            if (ivChatbot == null) {
                break missingId;
            }

            id = R.id.iv_logout;
            ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
            if (ivLogout == null) {
                break missingId;
            }

            id = R.id.line;
            // findChildViewById is generic, so its result is cast to the receiving variable's
            // type. Here any View with id line is accepted, while the typed lookups throw
            // ClassCastException if their id names a different class.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.select1Lyt;
            ConstraintLayout select1Lyt = ViewBindings.findChildViewById(rootView, id);
            if (select1Lyt == null) {
                break missingId;
            }

            // Each radio button is checked right after its row layout. With select2Rb missing, the
            // search stops after select2Lyt and reports select2Rb.
            id = R.id.select1Rb;
            RadioButton select1Rb = ViewBindings.findChildViewById(rootView, id);
            if (select1Rb == null) {
                break missingId;
            }

            id = R.id.select2Lyt;
            ConstraintLayout select2Lyt = ViewBindings.findChildViewById(rootView, id);
            if (select2Lyt == null) {
                break missingId;
            }

            id = R.id.select2Rb;
            RadioButton select2Rb = ViewBindings.findChildViewById(rootView, id);
            if (select2Rb == null) {
                break missingId;
            }

            id = R.id.select3Lyt;
            ConstraintLayout select3Lyt = ViewBindings.findChildViewById(rootView, id);
            if (select3Lyt == null) {
                break missingId;
            }

            id = R.id.select3Rb;
            RadioButton select3Rb = ViewBindings.findChildViewById(rootView, id);
            if (select3Rb == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new SuitabilityStep1Binding((ConstraintLayout) rootView, btnVerify, imageView13,
                    imageView14, imageView16, imageView17, imageView18, ivBack, ivChatbot, ivLogout,
                    line, linearLayout4, select1Lyt, select1Rb, select2Lyt, select2Rb, select3Lyt,
                    select3Rb, textView10, textView14, textView2);
        }
        // getResourceName gives the full package:type/entry name of the failing id, which the
        // exception message appends after its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
