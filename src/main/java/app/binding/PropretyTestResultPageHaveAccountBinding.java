/*
 * Binds a ConstraintLayout-rooted layout with two RecyclerViews, a button, a checkbox with its own
 * ConstraintLayout, text views, two plain Views and a nested header bar binding. inflate builds a
 * detached view tree, adds it to the parent only when asked, then calls bind, which resolves 14
 * children by id in a fixed order and throws for the first missing one. The header bar child is
 * found as a plain View and wrapped through HeaderBarBinding.bind before the later lookups run.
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

// ViewBinding for: R.layout.fragment_propriety_test_result_page_have_account
public final class PropretyTestResultPageHaveAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Two separate RecyclerViews; this binding sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView availableRv;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final HeaderBarBinding customAppbar;

  @NonNull
  public final ImageView ivSaveIcon;

  /**
   * line1 and line2 are typed View, so any view class under those ids passes the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * The ids riskCheckBox and risk_layout also appear in BottomSheetAlertRiskBinding; lookups are
   * scoped to rootView, so each binding finds the views in its own tree.
   */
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

  /**
   * Private; bind is the only caller and passes the arguments in field declaration order.
   */
  private PropretyTestResultPageHaveAccountBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView availableRv, @NonNull MaterialButton btnContinue,
      @NonNull HeaderBarBinding customAppbar, @NonNull ImageView ivSaveIcon, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llProgress, @NonNull CheckBox riskCheckBox,
      @NonNull ConstraintLayout riskLayout, @NonNull TextView tvSuitabilityDoneTitle1,
      @NonNull TextView tvSuitabilityDoneTitle2, @NonNull TextView tvSuitabilityDoneTitle3,
      @NonNull TextView tvUpdateTest, @NonNull RecyclerView unavailableRv) {
    this.root = root;
    this.availableRv = availableRv;
    this.btnContinue = btnContinue;
    this.customAppbar = customAppbar;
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
    return root;
  }

  @NonNull
  public static PropretyTestResultPageHaveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root rather than the parent, so bind gets the
    // right view; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_propriety_test_result_page_have_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropretyTestResultPageHaveAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The order decides which id is reported when several are missing: only the earliest in this
    // sequence is named.
    missingId: {
      id = R.id.available_rv;
      RecyclerView availableRv = ViewBindings.findChildViewById(rootView, id);
      if (availableRv == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      View customAppbar = ViewBindings.findChildViewById(rootView, id);
      if (customAppbar == null) {
        break missingId;
      }
      // Built before ivSaveIcon is looked up, so anything HeaderBarBinding.bind throws surfaces
      // before the remaining lookups run.
      HeaderBarBinding binding_customAppbar = HeaderBarBinding.bind(customAppbar);

      id = R.id.iv_save_icon;
      ImageView ivSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveIcon == null) {
        break missingId;
      }

      // Plain View lookups still go through the null check, so a missing line_1 or line_2 throws
      // like any other.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.riskCheckBox;
      CheckBox riskCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckBox == null) {
        break missingId;
      }

      id = R.id.risk_layout;
      ConstraintLayout riskLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskLayout == null) {
        break missingId;
      }

      id = R.id.tv_suitability_done_title_1;
      TextView tvSuitabilityDoneTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitabilityDoneTitle1 == null) {
        break missingId;
      }

      // The three title views are separate lookups; if only tv_suitability_done_title_2 is
      // missing, ten lookups succeed first and the message names that id.
      id = R.id.tv_suitability_done_title_2;
      TextView tvSuitabilityDoneTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitabilityDoneTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_suitability_done_title_3;
      TextView tvSuitabilityDoneTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitabilityDoneTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_update_test;
      TextView tvUpdateTest = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTest == null) {
        break missingId;
      }

      id = R.id.unavailable_rv;
      RecyclerView unavailableRv = ViewBindings.findChildViewById(rootView, id);
      if (unavailableRv == null) {
        break missingId;
      }

      // Reached only when all 14 lookups succeed; the cast of rootView throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PropretyTestResultPageHaveAccountBinding((ConstraintLayout) rootView, availableRv,
          btnContinue, binding_customAppbar, ivSaveIcon, line1, line2, llProgress, riskCheckBox,
          riskLayout, tvSuitabilityDoneTitle1, tvSuitabilityDoneTitle2, tvSuitabilityDoneTitle3,
          tvUpdateTest, unavailableRv);
    }
    // id holds the id of the missing view, converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
