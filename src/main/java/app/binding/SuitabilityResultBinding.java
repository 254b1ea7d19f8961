/*
 * Binds the suitability test result page: inflate builds fragment_propriety_test_result_page, and
 * bind gathers its views. These include two RecyclerViews, a risk checkbox and its layout, a
 * progress area, titles and a continue MaterialButton. The included app bar is not kept as a raw
 * view: its root is found by the custom_appbar ID and handed to HeaderBarBinding.bind, so the
 * header's own views are reached through the appBar field. Every lookup must succeed before the
 * constructor runs, and the first missing ID ends bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

public final class SuitabilityResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView availableRv;

    @NonNull
    public final MaterialButton btnContinue;

    /**
     * The field name differs from the layout ID: it holds the binding built from the custom_appbar
     * view, not the view itself.
     */
    @NonNull
    public final HeaderBarBinding appBar;

    @NonNull
    public final ImageView ivSaveIcon;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final CheckBox riskCheckBox;

    @NonNull
    public final ConstraintLayout riskLayout;

    @NonNull
    public final TextView tvSuitabilityDoneTitle1;

    @NonNull
    public final TextView tvSuitabilityDoneTitle2;

    @NonNull
    public final TextView tvSuitabilityDoneTitle3;

    @NonNull
    public final TextView tvUpdateTest;

    @NonNull
    public final RecyclerView unavailableRv;

    private SuitabilityResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView availableRv, @NonNull MaterialButton btnContinue,
            @NonNull HeaderBarBinding appBar, @NonNull ImageView ivSaveIcon, @NonNull View line1,
            @NonNull View line2, @NonNull LinearLayout llProgress, @NonNull CheckBox riskCheckBox,
            @NonNull ConstraintLayout riskLayout,
            @NonNull TextView tvSuitabilityDoneTitle1, @NonNull TextView tvSuitabilityDoneTitle2,
            @NonNull TextView tvSuitabilityDoneTitle3, @NonNull TextView tvUpdateTest,
            @NonNull RecyclerView unavailableRv) {
        this.rootView = rootView;
        this.availableRv = availableRv;
        this.btnContinue = btnContinue;
        this.appBar = appBar;
        this.ivSaveIcon = ivSaveIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.llProgress = llProgress;
        this.riskCheckBox = riskCheckBox;
        this.riskLayout = riskLayout;
        this.tvSuitabilityDoneTitle1 = tvSuitabilityDoneTitle1;
        this.tvSuitabilityDoneTitle2 = tvSuitabilityDoneTitle2;
        this.tvSuitabilityDoneTitle3 = tvSuitabilityDoneTitle3;
        this.tvUpdateTest = tvUpdateTest;
        this.unavailableRv = unavailableRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent provides layout params during inflation, and addView attaches the root only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static SuitabilityResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_propriety_test_result_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuitabilityResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.available_rv;
            RecyclerView availableRv = ViewBindings.findChildViewById(rootView, R.id.available_rv);
            if (availableRv == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            // MaterialButton is requested here, so a view of another class under btn_continue
            // fails the cast at this assignment with ClassCastException.
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.custom_appbar;
            // Looked up as a plain View because only its presence is checked here; typed access to
            // its children comes from the nested binding.
            View customAppbar = ViewBindings.findChildViewById(rootView, R.id.custom_appbar);
            if (customAppbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception raised inside
            // HeaderBarBinding.bind propagates from there without using this method's id variable.
            // The nested binding is also built even if a later lookup then fails.
            HeaderBarBinding appBar = HeaderBarBinding.bind(customAppbar);

            id = R.id.iv_save_icon;
            ImageView ivSaveIcon = ViewBindings.findChildViewById(rootView, R.id.iv_save_icon);
            if (ivSaveIcon == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = ViewBindings.findChildViewById(rootView, R.id.line_1);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = ViewBindings.findChildViewById(rootView, R.id.line_2);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, R.id.ll_progress);
            if (llProgress == null) {
                break missingId;
            }

            // riskCheckBox and risk_layout are found independently; bind links no state between
            // them or btnContinue.
            id = R.id.riskCheckBox;
            CheckBox riskCheckBox = ViewBindings.findChildViewById(rootView, R.id.riskCheckBox);
            if (riskCheckBox == null) {
                break missingId;
            }

            id = R.id.risk_layout;
            ConstraintLayout riskLayout = ViewBindings.findChildViewById(rootView, R.id.risk_layout);
            if (riskLayout == null) {
                break missingId;
            }

            id = R.id.tv_suitability_done_title_1;
            TextView tvSuitabilityDoneTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_suitability_done_title_1);
            if (tvSuitabilityDoneTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_suitability_done_title_2;
            TextView tvSuitabilityDoneTitle2 = ViewBindings.findChildViewById(rootView, R.id.tv_suitability_done_title_2);
            if (tvSuitabilityDoneTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_suitability_done_title_3;
            TextView tvSuitabilityDoneTitle3 = ViewBindings.findChildViewById(rootView, R.id.tv_suitability_done_title_3);
            if (tvSuitabilityDoneTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_update_test;
            TextView tvUpdateTest = ViewBindings.findChildViewById(rootView, R.id.tv_update_test);
            if (tvUpdateTest == null) {
                break missingId;
            }

            // Last lookup: if only unavailable_rv is missing, every earlier view, including the
            // nested header binding, has already been resolved when the break reaches the error
            // code, and the message names unavailable_rv.
            id = R.id.unavailable_rv;
            RecyclerView unavailableRv = ViewBindings.findChildViewById(rootView, R.id.unavailable_rv);
            if (unavailableRv == null) {
                break missingId;
            }

            return new SuitabilityResultBinding((ConstraintLayout) rootView, availableRv,
                    btnContinue, appBar, ivSaveIcon, line1, line2, llProgress, riskCheckBox,
                    riskLayout, tvSuitabilityDoneTitle1, tvSuitabilityDoneTitle2,
                    tvSuitabilityDoneTitle3, tvUpdateTest, unavailableRv);
        }
        // id holds the most recent lookup's ID here, because each break comes right after the
        // assignment for that same lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
