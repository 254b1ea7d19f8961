/*
 * Gives typed access to 22 child views of the fragment_dont_have_account_login layout under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind looks up
 * each required ID in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. On success every public field holds a non-null view and is
 * final, so callers can use the fields without null checks for as long as they keep the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class DontHaveAccountLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed ConstraintLayout because bind casts the view it receives to
     * that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlueGradientButton btnVerify;

    @NonNull
    public final Switch contactUsCheck;

    @NonNull
    public final Switch contractCheck;

    @NonNull
    public final EditText identityNumber;

    /**
     * These names do not follow the layout IDs. ivIconOne is imageView10, ivIconTwo is
     * imageView11, ivIconThree is imageView6 and ivIconFour is imageView9, so check bind before
     * editing either side.
     */
    @NonNull
    public final ImageView ivIconOne;

    @NonNull
    public final ImageView ivIconTwo;

    @NonNull
    public final ImageView ivIconThree;

    @NonNull
    public final ImageView ivIconFour;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChatbot;

    @NonNull
    public final ImageView ivLogout;

    /**
     * linearLayoutFirst, linearLayoutSecond, linearLayoutThird and linearLayoutSeventh are filled
     * from the IDs linearLayout, linearLayout2, linearLayout3 and linearLayout7.
     */
    @NonNull
    public final LinearLayout linearLayoutFirst;

    @NonNull
    public final LinearLayout linearLayoutSecond;

    @NonNull
    public final LinearLayout linearLayoutThird;

    @NonNull
    public final LinearLayout linearLayoutSeventh;

    @NonNull
    public final TextView phoneNumber;

    /**
     * labelTitle is the view with ID textView, and labelSix to labelNine come from textView6 to
     * textView9.
     */
    @NonNull
    public final TextView labelTitle;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelNine;

    /**
     * Filled from the constructor parameter securityLink, which bind looks up under the ID
     * tvSecurityLink.
     */
    @NonNull
    public final TextView tvSecurityLink;

    /**
     * Private, so instances only come from bind, after every argument has passed its null check.
     * Many parameters share a type, so swapping two arguments in the call in bind would still
     * compile and would silently bind the wrong views.
     */
    private DontHaveAccountLoginBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull BlueGradientButton btnVerify,
                                        @NonNull Switch contactUsCheck, @NonNull Switch contractCheck,
                                        @NonNull EditText identityNumber, @NonNull ImageView ivIconOne,
                                        @NonNull ImageView ivIconTwo,
                                        @NonNull ImageView ivIconThree,
                                        @NonNull ImageView ivIconFour, @NonNull ImageView ivBack,
                                        @NonNull ImageView ivChatbot,
                                        @NonNull ImageView ivLogout,
                                        @NonNull LinearLayout linearLayoutFirst,
                                        @NonNull LinearLayout linearLayoutSecond,
                                        @NonNull LinearLayout linearLayoutThird,
                                        @NonNull LinearLayout linearLayoutSeventh,
                                        @NonNull TextView phoneNumber, @NonNull TextView labelTitle,
                                        @NonNull TextView labelSix, @NonNull TextView labelSeven,
                                        @NonNull TextView labelEight, @NonNull TextView labelNine,
                                        @NonNull TextView securityLink) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.contactUsCheck = contactUsCheck;
        this.contractCheck = contractCheck;
        this.identityNumber = identityNumber;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivIconThree = ivIconThree;
        this.ivIconFour = ivIconFour;
        this.ivBack = ivBack;
        this.ivChatbot = ivChatbot;
        this.ivLogout = ivLogout;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.linearLayoutSeventh = linearLayoutSeventh;
        this.phoneNumber = phoneNumber;
        this.labelTitle = labelTitle;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.tvSecurityLink = securityLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot set to false, so the inflater uses parent only to create layout
     * params for the root. The view is then added by hand when attachToParent is true, and that
     * path calls parent.addView, so it needs a non-null parent. The result goes through bind, so a
     * layout missing any required ID fails here, at creation.
     */
    @NonNull
    public static DontHaveAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dont_have_account_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DontHaveAccountLoginBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and tells the
        // code after the block which lookup failed.
        int id;
        missingId: {
            // Lookups run in this fixed order and the first null breaks out. If both btn_verify
            // and identityNumber were missing, the message would name btn_verify only.
            id = R.id.btn_verify;
            // findChildViewById searches the root's children and their descendants. Because its
            // return type is generic, assigning the result to BlueGradientButton inserts a cast,
            // so a view of another class under this ID throws ClassCastException here rather than
            // returning null.
            BlueGradientButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            // Both Switch views are required, so a layout variant without either of them fails in
            // bind.
            id = R.id.contactUsCheck;
            Switch contactUsCheck = ViewBindings.findChildViewById(rootView, id);
            if (contactUsCheck == null) {
                break missingId;
            }

            id = R.id.contractCheck;
            Switch contractCheck = ViewBindings.findChildViewById(rootView, id);
            if (contractCheck == null) {
                break missingId;
            }

            id = R.id.identityNumber;
            // Typed as EditText, so the view with this ID must be an EditText or a subclass of it.
            EditText identityNumber = ViewBindings.findChildViewById(rootView, id);
            if (identityNumber == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView ivIconOne = ViewBindings.findChildViewById(rootView, id);
            if (ivIconOne == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView ivIconTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivIconTwo == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
            if (ivIconThree == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView ivIconFour = ViewBindings.findChildViewById(rootView, id);
            if (ivIconFour == null) {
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

            id = R.id.linearLayout;
            LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFirst == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSecond == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayoutThird = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutThird == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            LinearLayout linearLayoutSeventh = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSeventh == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            // phoneNumber is typed as a TextView here, unlike identityNumber, which is an
            // EditText. The layout's element for this ID must be a TextView or a subclass.
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
            if (labelSeven == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView labelEight = ViewBindings.findChildViewById(rootView, id);
            if (labelEight == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView labelNine = ViewBindings.findChildViewById(rootView, id);
            if (labelNine == null) {
                break missingId;
            }

            id = R.id.tvSecurityLink;
            TextView securityLink = ViewBindings.findChildViewById(rootView, id);
            if (securityLink == null) {
                break missingId;
            }

            // Reached only when all 22 lookups returned a view. The cast to ConstraintLayout
            // throws ClassCastException if the root has another type.
            return new DontHaveAccountLoginBinding((ConstraintLayout) rootView, btnVerify,
                    contactUsCheck, contractCheck, identityNumber, ivIconOne, ivIconTwo, ivIconThree,
                    ivIconFour, ivBack, ivChatbot, ivLogout, linearLayoutFirst, linearLayoutSecond,
                    linearLayoutThird, linearLayoutSeventh, phoneNumber, labelTitle, labelSix,
                    labelSeven, labelEight, labelNine, securityLink);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so a failed phoneNumber lookup yields a message ending in
        // id/phoneNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
