/*
 * Binds the views of the bottom_sheet_withdraw layout to typed final fields. inflate builds the
 * view tree without attaching it, optionally adds it to the parent, then hands the root to bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * when every lookup succeeds. A missing view ends in a NullPointerException naming the first
 * absent id, so a caller never receives a partly filled binding. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, so every field is assigned once and none is null after
 * construction.
 */
public final class BottomSheetWithdrawBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind fills this and containerLayout from the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLyt;

  @NonNull
  public final TextView amountTitle;

  /**
   * Bound from id amountTxt, not amountText; bankText, dateText, dscText, feeText and ibanText
   * likewise come from ids ending in Txt.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final TextView bankText;

  /**
   * Bound from id bs_title.
   */
  @NonNull
  public final TextView bsTitle;

  /**
   * Bound from id btn_apply.
   */
  @NonNull
  public final MaterialButton applyButton;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Bound from id contractCheck.
   */
  @NonNull
  public final Switch contractSwitch;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dscTitle;

  @NonNull
  public final TextView dscText;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView ibanTitle;

  @NonNull
  public final TextView ibanText;

  @NonNull
  public final ConstraintLayout infotLyt;

  @NonNull
  public final View line;

  @NonNull
  public final View line12;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView textView28;

  /**
   * Private, so bind is the only caller; it stores the references in the order bind passes them,
   * and many share the TextView or View type, so a swapped argument would still compile.
   */
  private BottomSheetWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLyt, @NonNull TextView amountTitle,
      @NonNull TextView amountText, @NonNull TextView bankTitle, @NonNull TextView bankText,
      @NonNull TextView bsTitle, @NonNull MaterialButton applyButton,
      @NonNull ConstraintLayout containerLayout, @NonNull Switch contractSwitch,
      @NonNull TextView dateTitle, @NonNull TextView dateText, @NonNull TextView dscTitle,
      @NonNull TextView dscText, @NonNull TextView feeTitle, @NonNull TextView feeText,
      @NonNull TextView ibanTitle, @NonNull TextView ibanText,
      @NonNull ConstraintLayout infotLyt, @NonNull View line, @NonNull View line12,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull TextView textView28) {
    this.rootView = rootView;
    this.accountLyt = accountLyt;
    this.amountTitle = amountTitle;
    this.amountText = amountText;
    this.bankTitle = bankTitle;
    this.bankText = bankText;
    this.bsTitle = bsTitle;
    this.applyButton = applyButton;
    this.containerLayout = containerLayout;
    this.contractSwitch = contractSwitch;
    this.dateTitle = dateTitle;
    this.dateText = dateText;
    this.dscTitle = dscTitle;
    this.dscText = dscText;
    this.feeTitle = feeTitle;
    this.feeText = feeText;
    this.ibanTitle = ibanTitle;
    this.ibanText = ibanText;
    this.infotLyt = infotLyt;
    this.line = line;
    this.line12 = line12;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.textView28 = textView28;
  }

  /**
   * Returns the layout's root, which is the same object as containerLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static BottomSheetWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation; attachToParent true needs a
   * non-null parent, because the root is then added with addView.
   */
  @NonNull
  public static BottomSheetWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflater.inflate returns the parent rather than the
    // layout root when it attaches; attaching afterwards keeps bind receiving the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; that view must be a ConstraintLayout with every
   * required id beneath it, or this throws.
   */
  @NonNull
  public static BottomSheetWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.accountLyt;
      // findChildViewById looks among the root's descendants and returns null instead of throwing
      // when the id is absent, which is what triggers each break.
      ConstraintLayout accountLyt = ViewBindings.findChildViewById(rootView, id);
      if (accountLyt == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amountTxt;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bankTitle;
      TextView bankTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankTitle == null) {
        break missingId;
      }

      id = R.id.bankTxt;
      TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.bs_title;
      TextView bsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bsTitle == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // Taken from the root by cast with no lookup or null check; a root of another type throws
      // ClassCastException here, before contractCheck and the later ids are looked up.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.contractCheck;
      Switch contractSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contractSwitch == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dscTitle;
      TextView dscTitle = ViewBindings.findChildViewById(rootView, id);
      if (dscTitle == null) {
        break missingId;
      }

      id = R.id.dscTxt;
      TextView dscText = ViewBindings.findChildViewById(rootView, id);
      if (dscText == null) {
        break missingId;
      }

      id = R.id.feeTitle;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.feeTxt;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.ibanTitle;
      TextView ibanTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibanTitle == null) {
        break missingId;
      }

      id = R.id.ibanTxt;
      TextView ibanText = ViewBindings.findChildViewById(rootView, id);
      if (ibanText == null) {
        break missingId;
      }

      id = R.id.infotLyt;
      ConstraintLayout infotLyt = ViewBindings.findChildViewById(rootView, id);
      if (infotLyt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // This id is read from androidx.media's R class rather than the app's R; the lookup matches
      // on its integer value alone.
      id = androidx.media.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new BottomSheetWithdrawBinding((ConstraintLayout) rootView, accountLyt, amountTitle,
          amountText, bankTitle, bankText, bsTitle, applyButton, containerLayout, contractSwitch, dateTitle,
          dateText, dscTitle, dscText, feeTitle, feeText, ibanTitle, ibanText, infotLyt, line, line12,
          line2, line3, line4, line5, textView28);
    }
    // id still holds the value set just before the failed lookup. For example, if amountTxt alone
    // is absent, the message ends with id/amountTxt, since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
