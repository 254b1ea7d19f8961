/*
 * Holds typed references to the twenty-two child views of the custom_withdraw_dialog layout. The
 * one-argument inflate forwards to the three-argument form, which inflates the layout, optionally
 * adds it to a parent and passes the root to bind. bind looks up all children by id in a fixed
 * order and constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. An instance therefore never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class WithdrawDialogBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLyt;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final TextView bankTxt;

  @NonNull
  public final BlueGradientButton btnOkey;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView dscTitle;

  @NonNull
  public final TextView dscTxt;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextView feeTxt;

  @NonNull
  public final TextView ibanTitle;

  @NonNull
  public final TextView ibanTxt;

  @NonNull
  public final ImageView imageView22;

  /**
   * line through line5 are typed as plain View, so bind only requires that a view with each id
   * exists, whatever its class; the TextView and ImageView fields also require the found view to
   * be of that type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so the only way to obtain an instance is through bind, after every argument has
   * passed its null check.
   */
  private WithdrawDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLyt, @NonNull TextView alertTitle,
      @NonNull TextView amountTitle, @NonNull TextView amountTxt, @NonNull TextView bankTitle,
      @NonNull TextView bankTxt, @NonNull BlueGradientButton btnOkey,
      @NonNull TextView dateTitle, @NonNull TextView dateTxt, @NonNull TextView dscTitle,
      @NonNull TextView dscTxt, @NonNull TextView feeTitle, @NonNull TextView feeTxt,
      @NonNull TextView ibanTitle, @NonNull TextView ibanTxt, @NonNull ImageView imageView22,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.accountLyt = accountLyt;
    this.alertTitle = alertTitle;
    this.amountTitle = amountTitle;
    this.amountTxt = amountTxt;
    this.bankTitle = bankTitle;
    this.bankTxt = bankTxt;
    this.btnOkey = btnOkey;
    this.dateTitle = dateTitle;
    this.dateTxt = dateTxt;
    this.dscTitle = dscTitle;
    this.dscTxt = dscTxt;
    this.feeTitle = feeTitle;
    this.feeTxt = feeTxt;
    this.ibanTitle = ibanTitle;
    this.ibanTxt = ibanTxt;
    this.imageView22 = imageView22;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, or the view given to bind; the child fields all point into this
    // tree.
    return rootView;
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a container and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.custom_withdraw_dialog, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException here, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a break leaves id set to the view that was not found.
   * findChildViewById returns a generic type, so a view that exists but is not a TextView where
   * one is expected throws ClassCastException at the assignment instead of reaching the missing-id
   * path.
   */
  @NonNull
  public static WithdrawDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.accountLyt;
      ConstraintLayout accountLyt = ViewBindings.findChildViewById(rootView, id);
      if (accountLyt == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amountTxt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.bankTitle;
      TextView bankTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankTitle == null) {
        break missingId;
      }

      id = R.id.bankTxt;
      TextView bankTxt = ViewBindings.findChildViewById(rootView, id);
      if (bankTxt == null) {
        break missingId;
      }

      id = R.id.btn_okey;
      BlueGradientButton btnOkey = ViewBindings.findChildViewById(rootView, id);
      if (btnOkey == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.dscTitle;
      TextView dscTitle = ViewBindings.findChildViewById(rootView, id);
      if (dscTitle == null) {
        break missingId;
      }

      id = R.id.dscTxt;
      TextView dscTxt = ViewBindings.findChildViewById(rootView, id);
      if (dscTxt == null) {
        break missingId;
      }

      id = R.id.feeTitle;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.feeTxt;
      TextView feeTxt = ViewBindings.findChildViewById(rootView, id);
      if (feeTxt == null) {
        break missingId;
      }

      id = R.id.ibanTitle;
      TextView ibanTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibanTitle == null) {
        break missingId;
      }

      id = R.id.ibanTxt;
      TextView ibanTxt = ViewBindings.findChildViewById(rootView, id);
      if (ibanTxt == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // This id is read from the androidx.media R class rather than the app's own R, so both the
      // lookup and any error message use that class's constant.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException here
      // even after every child lookup succeeded.
      return new WithdrawDialogBinding((ConstraintLayout) rootView, accountLyt, alertTitle,
          amountTitle, amountTxt, bankTitle, bankTxt, btnOkey, dateTitle, dateTxt, dscTitle,
          dscTxt, feeTitle, feeTxt, ibanTitle, ibanTxt, imageView22, line, line2, line3, line4,
          line5, tvContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name. For example, a missing tv_content produces a message ending with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
