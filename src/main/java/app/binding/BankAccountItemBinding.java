/*
 * Binds one bank-account row: bind looks up the bank icon, bank name, IBAN text, row container,
 * separator and radio button under an already inflated root and stores them, with the root, in
 * final fields. bind is the only factory here, so callers inflate the row layout themselves and
 * pass its root in. If a required child is absent, binding stops at the first one and throws a
 * NullPointerException naming that ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class BankAccountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final ConstraintLayout accountRow;

  @NonNull
  public final TextView ibanTextView;

  /**
   * Same object as rootView under a second name, since both come from the single root passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final RadioButton radioValue;

  private BankAccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankIcon,
      @NonNull TextView bankNameTextView, @NonNull ConstraintLayout accountRow,
      @NonNull TextView ibanTextView, @NonNull ConstraintLayout rootView1,
      @NonNull View separatorLine, @NonNull RadioButton radioValue) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankNameTextView = bankNameTextView;
    this.accountRow = accountRow;
    this.ibanTextView = ibanTextView;
    this.rootLayout = rootView1;
    this.separatorLine = separatorLine;
    this.radioValue = radioValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the first view not found; e.g. if the IBAN text is absent, id is
    // R.id.ibanTextView and the separator and radio lookups never run.
    missingId: {
      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout accountRow = ViewBindings.findChildViewById(rootView, id);
      if (accountRow == null) {
        break missingId;
      }

      id = R.id.ibanTextView;
      TextView ibanTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibanTextView == null) {
        break missingId;
      }

      // The root is cast here, before the separator and radio lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-ID error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.radio_value;
      RadioButton radioValue = ViewBindings.findChildViewById(rootView, id);
      if (radioValue == null) {
        break missingId;
      }

      return new BankAccountItemBinding((ConstraintLayout) rootView, bankIcon, bankNameTextView,
          accountRow, ibanTextView, rootView1, separatorLine, radioValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
