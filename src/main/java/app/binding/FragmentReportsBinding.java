/*
 * Binds the fragment_reports layout to thirteen typed view fields. inflate creates the tree
 * detached from parent, attaches it only on request, and delegates to bind. bind resolves each ID
 * in order and builds the binding, or throws on the first absent view. Only the listed IDs get
 * fields, so any other view inside the LinearLayout containers must be found by the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView rather than a button class; the layout ID is backBtn while the field reads
   * backButton.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final TextView datePickerTitle;

  /**
   * Declared as AppCompatTextView, so the view under empty_tv must be that class or a subclass; a
   * plain TextView there makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView emptyTv;

  /**
   * getReportButton and openPdfButton share the type BlueGradientButton, so the compiler cannot
   * catch them being swapped; bind passes them in declaration order.
   */
  @NonNull
  public final BlueGradientButton getReportButton;

  @NonNull
  public final LinearLayout inputLyt;

  @NonNull
  public final BlueGradientButton openPdfButton;

  @NonNull
  public final ImageView pdfPreviewImage;

  @NonNull
  public final LinearLayout pdfPreviewLyt;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final LinearLayout reportTypeDropdownLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final LinearLayout transactionEmptyView;

  /**
   * Parameters follow the field order, and several share a type, so keep this list and the call in
   * bind aligned when adding or removing a view.
   */
  private FragmentReportsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout datePickerLayout, @NonNull TextView datePickerTitle,
      @NonNull AppCompatTextView emptyTv, @NonNull BlueGradientButton getReportButton,
      @NonNull LinearLayout inputLyt, @NonNull BlueGradientButton openPdfButton,
      @NonNull ImageView pdfPreviewImage, @NonNull LinearLayout pdfPreviewLyt,
      @NonNull TextView reportTitle, @NonNull LinearLayout reportTypeDropdownLayout,
      @NonNull TextView screenTitle, @NonNull LinearLayout transactionEmptyView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.datePickerLayout = datePickerLayout;
    this.datePickerTitle = datePickerTitle;
    this.emptyTv = emptyTv;
    this.getReportButton = getReportButton;
    this.inputLyt = inputLyt;
    this.openPdfButton = openPdfButton;
    this.pdfPreviewImage = pdfPreviewImage;
    this.pdfPreviewLyt = pdfPreviewLyt;
    this.reportTitle = reportTitle;
    this.reportTypeDropdownLayout = reportTypeDropdownLayout;
    this.screenTitle = screenTitle;
    this.transactionEmptyView = transactionEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the layout root itself rather than parent, and bind
    // relies on that.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    // attachToParent true requires a non-null parent, because addView runs on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Any null lookup breaks out with id fixed at that view's ID; for example, a layout lacking
    // pdfPreviewImage fails after seven successful lookups, before pdfPreviewLyt is tried.
    missingId: {
      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.datePickerLyt;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.datePickerTitle;
      TextView datePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTitle == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      AppCompatTextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.getReportBtn;
      BlueGradientButton getReportButton = ViewBindings.findChildViewById(rootView, id);
      if (getReportButton == null) {
        break missingId;
      }

      id = R.id.inputLyt;
      LinearLayout inputLyt = ViewBindings.findChildViewById(rootView, id);
      if (inputLyt == null) {
        break missingId;
      }

      id = R.id.openPdfButton;
      BlueGradientButton openPdfButton = ViewBindings.findChildViewById(rootView, id);
      if (openPdfButton == null) {
        break missingId;
      }

      id = R.id.pdfPreviewImage;
      ImageView pdfPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfPreviewImage == null) {
        break missingId;
      }

      id = R.id.pdfPreviewLyt;
      LinearLayout pdfPreviewLyt = ViewBindings.findChildViewById(rootView, id);
      if (pdfPreviewLyt == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.reportTypeDropdownLyt;
      LinearLayout reportTypeDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeDropdownLayout == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.transactionEmptyView;
      LinearLayout transactionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (transactionEmptyView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen children are found, so a
      // wrongly typed root surfaces as ClassCastException here.
      return new FragmentReportsBinding((ConstraintLayout) rootView, backButton, datePickerLayout,
          datePickerTitle, emptyTv, getReportButton, inputLyt, openPdfButton, pdfPreviewImage,
          pdfPreviewLyt, reportTitle, reportTypeDropdownLayout, screenTitle, transactionEmptyView);
    }
    // id still holds the failing lookup's resource ID, which getResourceName turns into the
    // readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
