/*
 * Binds the fragment_withdraw layout, which groups views into account, balance, amount,
 * description, IBAN and info sections, plus a next button and a back icon. inflate creates the
 * root and passes it to bind. bind resolves twenty-six children by id one after another and
 * constructs the binding only when every one is present. A missing child ends the lookup at once,
 * and the thrown NullPointerException names that child's resource id, which for several fields
 * differs from the field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class WithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLyt;

  /**
   * Resolved from the id amountBodyLyt, distinct from amountLyt below; both are LinearLayouts, so
   * mixing them up is a silent error rather than a compile error.
   */
  @NonNull
  public final LinearLayout amountBodyLayout;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final LinearLayout amountLyt;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final ConstraintLayout balanceLyt;

  @NonNull
  public final TextView balanceTitle;

  /**
   * Several field names differ from their ids: balanceText comes from balanceTxt, descEdit from
   * descEdt, feeText from feeTextView and ibanText from ibanTxt, so search by the id name when
   * tracing a missing-view error.
   */
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final BlueGradientButton nextButton;

  @NonNull
  public final EditText descEdit;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final ConstraintLayout ibanConstraintLayout;

  /**
   * Declared as an ImageView, so only ImageView members are reachable through it without a cast.
   */
  @NonNull
  public final ImageView ibanListButton;

  @NonNull
  public final TextView ibanTitle;

  @NonNull
  public final TextView ibanText;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ConstraintLayout infoLyt;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView backIcon;

  /**
   * Typed as plain Views; line and line2 are separate ids, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView32;

  /**
   * Takes twenty-seven arguments in a fixed order matching the call in bind. Many share a type
   * (TextView, ConstraintLayout, LinearLayout, EditText, ImageView), so reordering compiles yet
   * binds fields to the wrong views.
   */
  private WithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLyt, @NonNull LinearLayout amountBodyLayout,
      @NonNull EditText amountEdt, @NonNull TextView amountError, @NonNull LinearLayout amountLyt,
      @NonNull TextView amountTitle, @NonNull ConstraintLayout balanceLyt,
      @NonNull TextView balanceTitle, @NonNull TextView balanceText,
      @NonNull BlueGradientButton nextButton, @NonNull EditText descEdit,
      @NonNull TextView descTitle, @NonNull TextView feeText,
      @NonNull ConstraintLayout ibanConstraintLayout, @NonNull ImageView ibanListButton,
      @NonNull TextView ibanTitle, @NonNull TextView ibanText,
      @NonNull ImageView imageView21, @NonNull ConstraintLayout infoLyt,
      @NonNull TextView infoTitle, @NonNull ImageView backIcon, @NonNull View line,
      @NonNull View line2, @NonNull TextView textView23, @NonNull TextView textView28,
      @NonNull TextView textView32) {
    this.rootView = rootView;
    this.accountLyt = accountLyt;
    this.amountBodyLayout = amountBodyLayout;
    this.amountEdt = amountEdt;
    this.amountError = amountError;
    this.amountLyt = amountLyt;
    this.amountTitle = amountTitle;
    this.balanceLyt = balanceLyt;
    this.balanceTitle = balanceTitle;
    this.balanceText = balanceText;
    this.nextButton = nextButton;
    this.descEdit = descEdit;
    this.descTitle = descTitle;
    this.feeText = feeText;
    this.ibanConstraintLayout = ibanConstraintLayout;
    this.ibanListButton = ibanListButton;
    this.ibanTitle = ibanTitle;
    this.ibanText = ibanText;
    this.imageView21 = imageView21;
    this.infoLyt = infoLyt;
    this.infoTitle = infoTitle;
    this.backIcon = backIcon;
    this.line = line;
    this.line2 = line2;
    this.textView23 = textView23;
    this.textView28 = textView28;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the addView below does so, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // First of twenty-six lookups; id is reassigned before every lookup, so after a break it
      // still holds the id that failed.
      id = R.id.accountLyt;
      ConstraintLayout accountLyt = ViewBindings.findChildViewById(rootView, id);
      if (accountLyt == null) {
        break missingId;
      }

      id = R.id.amountBodyLyt;
      LinearLayout amountBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountBodyLayout == null) {
        break missingId;
      }

      id = R.id.amountEdt;
      // findChildViewById is generic, so the cast to EditText happens on assignment; a view of
      // another type with this id passes no null check and instead throws ClassCastException here.
      EditText amountEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.amountError;
      TextView amountError = ViewBindings.findChildViewById(rootView, id);
      if (amountError == null) {
        break missingId;
      }

      id = R.id.amountLyt;
      LinearLayout amountLyt = ViewBindings.findChildViewById(rootView, id);
      if (amountLyt == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.balanceLyt;
      ConstraintLayout balanceLyt = ViewBindings.findChildViewById(rootView, id);
      if (balanceLyt == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.balanceTxt;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // The resource id is btn_next while the field is nextButton. The error message uses the
      // resource name, so a failure here reads id/btn_next.
      id = R.id.btn_next;
      BlueGradientButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.descEdt;
      EditText descEdit = ViewBindings.findChildViewById(rootView, id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.descTitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.feeTextView;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.ibanConstraintLayout;
      ConstraintLayout ibanConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanConstraintLayout == null) {
        break missingId;
      }

      id = R.id.ibanListButton;
      ImageView ibanListButton = ViewBindings.findChildViewById(rootView, id);
      if (ibanListButton == null) {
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

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.infoLyt;
      ConstraintLayout infoLyt = ViewBindings.findChildViewById(rootView, id);
      if (infoLyt == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // Looked up as iv_back, so a missing back arrow is reported under that name rather than
      // backIcon.
      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast of the root to ConstraintLayout is the
      // only remaining check and throws ClassCastException for any other root type.
      return new WithdrawBinding((ConstraintLayout) rootView, accountLyt, amountBodyLayout, amountEdt,
          amountError, amountLyt, amountTitle, balanceLyt, balanceTitle, balanceText, nextButton,
          descEdit, descTitle, feeText, ibanConstraintLayout, ibanListButton, ibanTitle, ibanText,
          imageView21, infoLyt, infoTitle, backIcon, line, line2, textView23, textView28, textView32);
    }
    // Example: if ibanTxt is the first absent view, every earlier lookup succeeded, id equals
    // R.id.ibanTxt, and the message is the fixed prefix followed by <package>:id/ibanTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
