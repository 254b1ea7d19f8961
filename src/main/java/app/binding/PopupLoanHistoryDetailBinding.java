/*
 * Binds the popup_loan_history_detail layout to typed fields for its title, apply button, row
 * layouts and detail text views. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up eighteen child views by id in a fixed order. Only when every one is found
 * does it construct the binding, whose fields are all final. At the first failed lookup, bind
 * stops and throws a NullPointerException naming that id. The one-argument inflate never attaches
 * the result to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PopupLoanHistoryDetailBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BlueGradientButton applyButton;

  @NonNull
  public final LinearLayout cashTransactionDetailLayout;

  /**
   * A ConstraintLayout found by id under the root, held separately from rootView itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final LinearLayout currentLimitLayout;

  @NonNull
  public final LinearLayout currentLayout;

  @NonNull
  public final AppCompatTextView currentLoanLimitText;

  @NonNull
  public final LinearLayout ibanLayout;

  @NonNull
  public final AppCompatTextView newLoanLimitText;

  @NonNull
  public final AppCompatTextView newStockGroupText;

  @NonNull
  public final AppCompatTextView newTransactionLimitText;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final AppCompatTextView typeText;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private PopupLoanHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull BlueGradientButton applyButton,
      @NonNull LinearLayout cashTransactionDetailLayout, @NonNull ConstraintLayout container,
      @NonNull LinearLayout currencyLayout, @NonNull LinearLayout currentLimitLayout,
      @NonNull LinearLayout currentLayout, @NonNull AppCompatTextView currentLoanLimitText,
      @NonNull LinearLayout ibanLayout, @NonNull AppCompatTextView newLoanLimitText,
      @NonNull AppCompatTextView newStockGroupText,
      @NonNull AppCompatTextView newTransactionLimitText, @NonNull LinearLayout statusLayout,
      @NonNull AppCompatTextView statusText, @NonNull LinearLayout timeLayout,
      @NonNull AppCompatTextView timeText, @NonNull LinearLayout typeLayout,
      @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.applyButton = applyButton;
    this.cashTransactionDetailLayout = cashTransactionDetailLayout;
    this.container = container;
    this.currencyLayout = currencyLayout;
    this.currentLimitLayout = currentLimitLayout;
    this.currentLayout = currentLayout;
    this.currentLoanLimitText = currentLoanLimitText;
    this.ibanLayout = ibanLayout;
    this.newLoanLimitText = newLoanLimitText;
    this.newStockGroupText = newStockGroupText;
    this.newTransactionLimitText = newTransactionLimitText;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoanHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent layout params and stays detached until
    // the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoanHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own top view instead of parent, which
    // is the view bind needs to cast. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.popup_loan_history_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoanHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return below, with id left
    // on the failing view. For example, if bs_title and btn_apply are found but
    // cashTransactionDetailLayout is not, the exception names cashTransactionDetailLayout and the
    // fifteen later ids are never searched.
    missingId: {
      id = R.id.bs_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      BlueGradientButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cashTransactionDetailLayout;
      LinearLayout cashTransactionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashTransactionDetailLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Field names drop the transactionDetail prefix and the LinearLayout suffix of these ids. It
      // is the ids here, not the field names, that the layout must contain.
      id = R.id.transactionDetailCurrencyLinearLayout;
      LinearLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailCurrentLimitLinearLayout;
      LinearLayout currentLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLimitLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailCurrentLinearLayout;
      LinearLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      // findChildViewById casts its result to the declared type at this assignment. A view under
      // this id that is not an AppCompatTextView would throw ClassCastException rather than the
      // missing-view exception.
      id = R.id.transactionDetailCurrentLoanLimitTextView;
      AppCompatTextView currentLoanLimitText = ViewBindings.findChildViewById(rootView, id);
      if (currentLoanLimitText == null) {
        break missingId;
      }

      id = R.id.transactionDetailIbanLinearLayout;
      LinearLayout ibanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailNewLoanLimitTextView;
      AppCompatTextView newLoanLimitText = ViewBindings.findChildViewById(rootView, id);
      if (newLoanLimitText == null) {
        break missingId;
      }

      id = R.id.transactionDetailNewStockGroupTextView;
      AppCompatTextView newStockGroupText = ViewBindings.findChildViewById(rootView, id);
      if (newStockGroupText == null) {
        break missingId;
      }

      id = R.id.transactionDetailNewTransactionLimitTextView;
      AppCompatTextView newTransactionLimitText = ViewBindings.findChildViewById(rootView, id);
      if (newTransactionLimitText == null) {
        break missingId;
      }

      id = R.id.transactionDetailStatusLinearLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailStatusTextView;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.transactionDetailTimeLinearLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailTimeTextView;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.transactionDetailTypeLinearLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.transactionDetailTypeTextView;
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new PopupLoanHistoryDetailBinding((ConstraintLayout) rootView, titleText,
          applyButton, cashTransactionDetailLayout, container, currencyLayout, currentLimitLayout,
          currentLayout, currentLoanLimitText, ibanLayout, newLoanLimitText, newStockGroupText,
          newTransactionLimitText, statusLayout, statusText, timeLayout, timeText, typeLayout,
          typeText);
    }
    // getResourceName converts the numeric id into its full resource name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
