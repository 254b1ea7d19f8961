/*
 * Wraps the views of the bottom_sheet_insert layout in one object so callers reach them as typed
 * fields instead of repeated ID lookups. Callers either let inflate create the layout, which hands
 * the new root to bind, or call bind on a root they already have. bind looks up each required
 * child in a fixed order and builds the object only once all of them are found. The first missing
 * ID ends the search and is reported by resource name in a NullPointerException. Every field is
 * final and set in the constructor, and getRoot returns the same ConstraintLayout the lookups ran
 * against.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class BottomSheetInsertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBsTitle;

  @NonNull
  public final BlueGradientButton btnApply;

  @NonNull
  public final LinearLayout llChf;

  @NonNull
  public final TextView tvChf;

  /**
   * Holds the same object as rootView: bind casts the root itself instead of looking up a child,
   * so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Set from the constructor parameter etBankAccountInfo, which bind found under
   * R.id.edtBankAccountInfo.
   */
  @NonNull
  public final EditText edtBankAccountInfo;

  @NonNull
  public final LinearLayout llEur;

  @NonNull
  public final TextView tvEur;

  @NonNull
  public final LinearLayout llGpb;

  @NonNull
  public final TextView tvGpb;

  @NonNull
  public final TextView tvIbanTitle;

  @NonNull
  public final LinearLayout llRow12;

  @NonNull
  public final LinearLayout llRow13;

  @NonNull
  public final LinearLayout llSurname;

  /**
   * Found under R.id.textView6. Field names here do not match their IDs (llRow12 is
   * linearLayout12, tvGpb is gpbTxt), so check bind for each field's ID before renaming anything.
   */
  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final LinearLayout llTl;

  @NonNull
  public final TextView tvTl;

  @NonNull
  public final LinearLayout llUsd;

  @NonNull
  public final TextView tvUsd;

  private BottomSheetInsertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBsTitle,
      @NonNull BlueGradientButton btnApply, @NonNull LinearLayout llChf, @NonNull TextView tvChf,
      @NonNull ConstraintLayout container, @NonNull EditText etBankAccountInfo,
      @NonNull LinearLayout llEur, @NonNull TextView tvEur, @NonNull LinearLayout llGpb,
      @NonNull TextView tvGpb, @NonNull TextView tvIbanTitle, @NonNull LinearLayout llRow12,
      @NonNull LinearLayout llRow13, @NonNull LinearLayout llSurname, @NonNull TextView tvLabel6,
      @NonNull LinearLayout llTl, @NonNull TextView tvTl, @NonNull LinearLayout llUsd,
      @NonNull TextView tvUsd) {
    this.rootView = rootView;
    this.tvBsTitle = tvBsTitle;
    this.btnApply = btnApply;
    this.llChf = llChf;
    this.tvChf = tvChf;
    this.container = container;
    this.edtBankAccountInfo = etBankAccountInfo;
    this.llEur = llEur;
    this.tvEur = tvEur;
    this.llGpb = llGpb;
    this.tvGpb = tvGpb;
    this.tvIbanTitle = tvIbanTitle;
    this.llRow12 = llRow12;
    this.llRow13 = llRow13;
    this.llSurname = llSurname;
    this.tvLabel6 = tvLabel6;
    this.llTl = llTl;
    this.tvTl = tvTl;
    this.llUsd = llUsd;
    this.tvUsd = tvUsd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInsertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent to build its layout params
    // from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards by hand, so the value
    // bound is the inflated root itself. The parent is still passed so the root's layout params
    // fit it. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInsertBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    // With both chfLyt and usdTxt absent, the message names chfLyt because it is checked first.
    int id;
    missingId: {
      id = R.id.bs_title;
      // findChildViewById returns a generic type, so a view found under this ID but of another
      // class fails with ClassCastException at this assignment, not with the missing-view message.
      TextView tvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsTitle == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      BlueGradientButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.chfLyt;
      LinearLayout llChf = ViewBindings.findChildViewById(rootView, id);
      if (llChf == null) {
        break missingId;
      }

      id = R.id.chfTxt;
      TextView tvChf = ViewBindings.findChildViewById(rootView, id);
      if (tvChf == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if later IDs are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edtBankAccountInfo;
      EditText etBankAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccountInfo == null) {
        break missingId;
      }

      id = R.id.eurLyt;
      LinearLayout llEur = ViewBindings.findChildViewById(rootView, id);
      if (llEur == null) {
        break missingId;
      }

      id = R.id.eurTxt;
      TextView tvEur = ViewBindings.findChildViewById(rootView, id);
      if (tvEur == null) {
        break missingId;
      }

      id = R.id.gpbLyt;
      LinearLayout llGpb = ViewBindings.findChildViewById(rootView, id);
      if (llGpb == null) {
        break missingId;
      }

      id = R.id.gpbTxt;
      TextView tvGpb = ViewBindings.findChildViewById(rootView, id);
      if (tvGpb == null) {
        break missingId;
      }

      id = R.id.ibanTitle;
      TextView tvIbanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIbanTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout llRow12 = ViewBindings.findChildViewById(rootView, id);
      if (llRow12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout llRow13 = ViewBindings.findChildViewById(rootView, id);
      if (llRow13 == null) {
        break missingId;
      }

      id = R.id.surnameLyt;
      LinearLayout llSurname = ViewBindings.findChildViewById(rootView, id);
      if (llSurname == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView tvLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel6 == null) {
        break missingId;
      }

      id = R.id.tlLyt;
      LinearLayout llTl = ViewBindings.findChildViewById(rootView, id);
      if (llTl == null) {
        break missingId;
      }

      id = R.id.tlText;
      TextView tvTl = ViewBindings.findChildViewById(rootView, id);
      if (tvTl == null) {
        break missingId;
      }

      id = R.id.usdLyt;
      LinearLayout llUsd = ViewBindings.findChildViewById(rootView, id);
      if (llUsd == null) {
        break missingId;
      }

      id = R.id.usdTxt;
      TextView tvUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsd == null) {
        break missingId;
      }

      return new BottomSheetInsertBinding((ConstraintLayout) rootView, tvBsTitle, btnApply, llChf,
          tvChf, container, etBankAccountInfo, llEur, tvEur, llGpb, tvGpb, tvIbanTitle, llRow12,
          llRow13, llSurname, tvLabel6, llTl, tvTl, llUsd, tvUsd);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
