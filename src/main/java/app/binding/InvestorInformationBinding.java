/*
 * Binds the investor-information form screen: inflate builds the fragment_investor_information_p4
 * layout, and bind collects its views into final fields. These cover the verify button, the bank
 * account and statement inputs, the income, job and surname rows, and the qualified-investor radio
 * group. Callers either go through inflate, which always ends in bind, or call bind directly on a
 * root inflated elsewhere. bind looks views up one at a time in a fixed order and calls the
 * private constructor only after every one is found, so an instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class InvestorInformationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, the ViewBinding entry point a host uses to get the
     * view to display or attach.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind requires the view found under btn_verify to be a BlueGradientButton or a subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BlueGradientButton btnVerify;

    @NonNull
    public final ConstraintLayout clQualified;

    @NonNull
    public final EditText edtBankAccountInfo;

    @NonNull
    public final EditText ekstreEdt;

    @NonNull
    public final LinearLayout ekstreSelect;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imageView15;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final LinearLayout incomeLyt;

    @NonNull
    public final ImageView incomeSelect;

    @NonNull
    public final TextView incomeTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChatbot;

    @NonNull
    public final ImageView ivLogout;

    @NonNull
    public final LinearLayout jobLyt;

    @NonNull
    public final ImageView jobSelect;

    @NonNull
    public final TextView jobTitle;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final LinearLayout llNameChoice;

    /**
     * Declared as a TextView, so only TextView methods are reachable through this field without a
     * further cast.
     */
    @NonNull
    public final TextView nemaEdt;

    @NonNull
    public final LinearLayout nemaSelect;

    @NonNull
    public final ImageView qualifiedInfoIv;

    @NonNull
    public final TextView qualifiedInvestorText;

    @NonNull
    public final RadioButton qualifiedNo;

    @NonNull
    public final RadioButton qualifiedYes;

    @NonNull
    public final RadioGroup rgQualifiedInvestor;

    @NonNull
    public final LinearLayout surnameLyt;

    @NonNull
    public final TextView surnameTitle;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView6;

    /**
     * Private, so the only way to get an instance is through bind after every lookup has
     * succeeded; it stores each reference without checking it.
     */
    private InvestorInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlueGradientButton btnVerify, @NonNull ConstraintLayout clQualified,
            @NonNull EditText edtBankAccountInfo, @NonNull EditText ekstreEdt,
            @NonNull LinearLayout ekstreSelect, @NonNull ImageView imageView13,
            @NonNull ImageView imageView14, @NonNull ImageView imageView15,
            @NonNull ImageView imageView16, @NonNull ImageView imageView17,
            @NonNull LinearLayout incomeLyt, @NonNull ImageView incomeSelect,
            @NonNull TextView incomeTitle, @NonNull ImageView ivBack, @NonNull ImageView ivChatbot,
            @NonNull ImageView ivLogout, @NonNull LinearLayout jobLyt, @NonNull ImageView jobSelect,
            @NonNull TextView jobTitle, @NonNull LinearLayout linearLayout4,
            @NonNull LinearLayout llNameChoice, @NonNull TextView nemaEdt,
            @NonNull LinearLayout nemaSelect, @NonNull ImageView qualifiedInfoIv,
            @NonNull TextView qualifiedInvestorText, @NonNull RadioButton qualifiedNo,
            @NonNull RadioButton qualifiedYes, @NonNull RadioGroup rgQualifiedInvestor,
            @NonNull LinearLayout surnameLyt, @NonNull TextView surnameTitle,
            @NonNull TextView textView10, @NonNull TextView textView14, @NonNull TextView textView2,
            @NonNull TextView textView4, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.clQualified = clQualified;
        this.edtBankAccountInfo = edtBankAccountInfo;
        this.ekstreEdt = ekstreEdt;
        this.ekstreSelect = ekstreSelect;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.incomeLyt = incomeLyt;
        this.incomeSelect = incomeSelect;
        this.incomeTitle = incomeTitle;
        this.ivBack = ivBack;
        this.ivChatbot = ivChatbot;
        this.ivLogout = ivLogout;
        this.jobLyt = jobLyt;
        this.jobSelect = jobSelect;
        this.jobTitle = jobTitle;
        this.linearLayout4 = linearLayout4;
        this.llNameChoice = llNameChoice;
        this.nemaEdt = nemaEdt;
        this.nemaSelect = nemaSelect;
        this.qualifiedInfoIv = qualifiedInfoIv;
        this.qualifiedInvestorText = qualifiedInvestorText;
        this.qualifiedNo = qualifiedNo;
        this.qualifiedYes = qualifiedYes;
        this.rgQualifiedInvestor = rgQualifiedInvestor;
        this.surnameLyt = surnameLyt;
        this.surnameTitle = surnameTitle;
        this.textView10 = textView10;
        this.textView14 = textView14;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that was passed to bind, the root of the inflated layout,
        // not any parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static InvestorInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so parent still
        // supplies layout params for the root while the explicit addView does the attaching. A
        // true attachToParent therefore needs a non-null parent, or addView throws
        // NullPointerException. Passing null with false yields a detached tree whose root gets no
        // parent-generated layout params.
        View root = inflater.inflate(R.layout.fragment_investor_information_p4, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent.
            parent.addView(root);
        }
        // bind runs after the root has already been added to parent, so a missing view throws
        // while the root stays attached.
        return bind(root);
    }

    @NonNull
    public static InvestorInformationBinding bind(@NonNull View rootView) {
        // Set to the ID being looked up right before each lookup; the labeled block's breaks skip
        // the constructor call and fall through to the error code, which uses this value to name
        // the failed view. Example: if cl_qualified is absent, btn_verify passes, id is then set
        // to R.id.cl_qualified, that lookup returns null, and the exception message ends with that
        // ID's resource name.
        int id;
        missingId: {
            id = R.id.btn_verify;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a view with this ID but of another class gives ClassCastException
            // instead of the missing-view message.
            BlueGradientButton btnVerify = ViewBindings.findChildViewById(rootView, R.id.btn_verify);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.cl_qualified;
            ConstraintLayout clQualified = ViewBindings.findChildViewById(rootView, R.id.cl_qualified);
            if (clQualified == null) {
                break missingId;
            }

            id = R.id.edtBankAccountInfo;
            EditText edtBankAccountInfo = ViewBindings.findChildViewById(rootView, R.id.edtBankAccountInfo);
            if (edtBankAccountInfo == null) {
                break missingId;
            }

            id = R.id.ekstreEdt;
            EditText ekstreEdt = ViewBindings.findChildViewById(rootView, R.id.ekstreEdt);
            if (ekstreEdt == null) {
                break missingId;
            }

            id = R.id.ekstreSelect;
            LinearLayout ekstreSelect = ViewBindings.findChildViewById(rootView, R.id.ekstreSelect);
            if (ekstreSelect == null) {
                break missingId;
            }

            // The imageView13 to imageView17 lookups are required like all the others, so removing
            // any of those IDs from the layout makes every bind fail, even though the fields carry
            // no descriptive names.
            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, R.id.imageView13);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, R.id.imageView14);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView15;
            ImageView imageView15 = ViewBindings.findChildViewById(rootView, R.id.imageView15);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ImageView imageView16 = ViewBindings.findChildViewById(rootView, R.id.imageView16);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, R.id.imageView17);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.incomeLyt;
            LinearLayout incomeLyt = ViewBindings.findChildViewById(rootView, R.id.incomeLyt);
            if (incomeLyt == null) {
                break missingId;
            }

            id = R.id.incomeSelect;
            ImageView incomeSelect = ViewBindings.findChildViewById(rootView, R.id.incomeSelect);
            if (incomeSelect == null) {
                break missingId;
            }

            id = R.id.incomeTitle;
            TextView incomeTitle = ViewBindings.findChildViewById(rootView, R.id.incomeTitle);
            if (incomeTitle == null) {
                break missingId;
            }

            // The back, chatbot and logout icons are required just like the form fields; a layout
            // lacking any one of them cannot be bound by this class.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_chatbot;
            ImageView ivChatbot = ViewBindings.findChildViewById(rootView, R.id.iv_chatbot);
            if (ivChatbot == null) {
                break missingId;
            }

            id = R.id.iv_logout;
            ImageView ivLogout = ViewBindings.findChildViewById(rootView, R.id.iv_logout);
            if (ivLogout == null) {
                break missingId;
            }

            id = R.id.jobLyt;
            LinearLayout jobLyt = ViewBindings.findChildViewById(rootView, R.id.jobLyt);
            if (jobLyt == null) {
                break missingId;
            }

            id = R.id.jobSelect;
            ImageView jobSelect = ViewBindings.findChildViewById(rootView, R.id.jobSelect);
            if (jobSelect == null) {
                break missingId;
            }

            id = R.id.jobTitle;
            TextView jobTitle = ViewBindings.findChildViewById(rootView, R.id.jobTitle);
            if (jobTitle == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.ll_name_choice;
            LinearLayout llNameChoice = ViewBindings.findChildViewById(rootView, R.id.ll_name_choice);
            if (llNameChoice == null) {
                break missingId;
            }

            // nemaEdt is requested as a TextView, so an EditText under that ID also passes, since
            // EditText extends TextView.
            id = R.id.nemaEdt;
            TextView nemaEdt = ViewBindings.findChildViewById(rootView, R.id.nemaEdt);
            if (nemaEdt == null) {
                break missingId;
            }

            id = R.id.nemaSelect;
            LinearLayout nemaSelect = ViewBindings.findChildViewById(rootView, R.id.nemaSelect);
            if (nemaSelect == null) {
                break missingId;
            }

            id = R.id.qualified_info_iv;
            ImageView qualifiedInfoIv = ViewBindings.findChildViewById(rootView, R.id.qualified_info_iv);
            if (qualifiedInfoIv == null) {
                break missingId;
            }

            id = R.id.qualified_investor_text;
            TextView qualifiedInvestorText = ViewBindings.findChildViewById(rootView, R.id.qualified_investor_text);
            if (qualifiedInvestorText == null) {
                break missingId;
            }

            // The two radio buttons are looked up separately from rgQualifiedInvestor; bind checks
            // only that each exists, not how they are nested.
            id = R.id.qualified_no;
            RadioButton qualifiedNo = ViewBindings.findChildViewById(rootView, R.id.qualified_no);
            if (qualifiedNo == null) {
                break missingId;
            }

            id = R.id.qualified_yes;
            RadioButton qualifiedYes = ViewBindings.findChildViewById(rootView, R.id.qualified_yes);
            if (qualifiedYes == null) {
                break missingId;
            }

            id = R.id.rg_qualified_investor;
            RadioGroup rgQualifiedInvestor = ViewBindings.findChildViewById(rootView, R.id.rg_qualified_investor);
            if (rgQualifiedInvestor == null) {
                break missingId;
            }

            id = R.id.surnameLyt;
            LinearLayout surnameLyt = ViewBindings.findChildViewById(rootView, R.id.surnameLyt);
            if (surnameLyt == null) {
                break missingId;
            }

            id = R.id.surnameTitle;
            TextView surnameTitle = ViewBindings.findChildViewById(rootView, R.id.surnameTitle);
            if (surnameTitle == null) {
                break missingId;
            }

            // Order matters only for error reporting: when several IDs are missing, the one
            // checked first is named. For example, if textView2 and textView6 are both absent,
            // only textView2 is reported, because the break happens before textView6 is tried.
            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
            if (textView6 == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the root is cast to
            // ConstraintLayout here, so a root of another type passes all lookups and then throws
            // ClassCastException.
            return new InvestorInformationBinding((ConstraintLayout) rootView, btnVerify, clQualified,
                    edtBankAccountInfo, ekstreEdt, ekstreSelect, imageView13, imageView14,
                    imageView15, imageView16, imageView17, incomeLyt, incomeSelect, incomeTitle,
                    ivBack, ivChatbot, ivLogout, jobLyt, jobSelect, jobTitle, linearLayout4,
                    llNameChoice, nemaEdt, nemaSelect, qualifiedInfoIv, qualifiedInvestorText,
                    qualifiedNo, qualifiedYes, rgQualifiedInvestor, surnameLyt, surnameTitle,
                    textView10, textView14, textView2, textView4, textView6);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // identifies the view by name rather than by number; callers that want to catch a failed
        // bind must catch NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends the name right after the fixed prefix, whose trailing space is the only
        // separator.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
