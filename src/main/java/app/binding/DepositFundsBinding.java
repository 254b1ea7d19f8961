/*
 * Builds a typed holder for the deposit-funds screen, with direct references to its
 * ConstraintLayout root and twenty-four child views found by id. inflate creates the view tree
 * from fragment_deposit_funds and hands it to bind. bind looks up each child in a fixed order and
 * passes them all to the private constructor in one call. The holder keeps nothing but these final
 * references, so once bind returns every field is non-null. If any lookup fails, bind throws
 * instead of returning a partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class DepositFundsBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final AppCompatTextView bankNameText;

  @NonNull
  public final ImageView cariInfo;

  @NonNull
  public final RadioButton forexRadio;

  @NonNull
  public final RadioButton stockRadio;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final RadioButton viopRadio;

  @NonNull
  public final LinearLayout bankSelection;

  @NonNull
  public final AppCompatTextView depositChfSelection;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView depositEurSelection;

  @NonNull
  public final AppCompatTextView depositGbpSelection;

  @NonNull
  public final LinearLayout ibanLayout;

  @NonNull
  public final AppCompatTextView ibanText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final LinearLayout receiverLayout;

  @NonNull
  public final AppCompatTextView receiverText;

  @NonNull
  public final AppCompatTextView depositTrySelection;

  @NonNull
  public final AppCompatTextView depositUsdSelection;

  @NonNull
  public final LinearLayout howToDepositLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as plain TextView, so bind's cast accepts any TextView at textView23, while the
   * AppCompatTextView fields need that class or a subclass at their ids.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Private, so an instance can come only from bind, directly or through inflate; bind calls this
   * only after every lookup has returned a view, passing them in lookup order.
   */
  private DepositFundsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankLogo,
      @NonNull AppCompatTextView bankNameText, @NonNull ImageView cariInfo,
      @NonNull RadioButton forexRadio, @NonNull RadioButton stockRadio,
      @NonNull RadioGroup typeRadioGroup, @NonNull RadioButton viopRadio,
      @NonNull LinearLayout bankSelection, @NonNull AppCompatTextView depositChfSelection,
      @NonNull LinearLayout descriptionLayout, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView depositEurSelection, @NonNull AppCompatTextView depositGbpSelection,
      @NonNull LinearLayout ibanLayout, @NonNull AppCompatTextView ibanText,
      @NonNull AppCompatTextView infoText, @NonNull LinearLayout receiverLayout,
      @NonNull AppCompatTextView receiverText, @NonNull AppCompatTextView depositTrySelection,
      @NonNull AppCompatTextView depositUsdSelection, @NonNull LinearLayout howToDepositLayout,
      @NonNull ImageView backIcon, @NonNull ScrollView scrollView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.bankNameText = bankNameText;
    this.cariInfo = cariInfo;
    this.forexRadio = forexRadio;
    this.stockRadio = stockRadio;
    this.typeRadioGroup = typeRadioGroup;
    this.viopRadio = viopRadio;
    this.bankSelection = bankSelection;
    this.depositChfSelection = depositChfSelection;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.depositEurSelection = depositEurSelection;
    this.depositGbpSelection = depositGbpSelection;
    this.ibanLayout = ibanLayout;
    this.ibanText = ibanText;
    this.infoText = infoText;
    this.receiverLayout = receiverLayout;
    this.receiverText = receiverText;
    this.depositTrySelection = depositTrySelection;
    this.depositUsdSelection = depositUsdSelection;
    this.howToDepositLayout = howToDepositLayout;
    this.backIcon = backIcon;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, cast there to ConstraintLayout.
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static DepositFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false and a non-null parent, LayoutInflater builds the root's layout
    // params from parent without adding the root; with a null parent those layout attributes are
    // not applied.
    View root = inflater.inflate(R.layout.fragment_deposit_funds, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFundsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it at the failing id, which the code
    // after the block turns into the error message.
    int id;
    // Each step breaks out of this labeled block on a null lookup, so lookups run in the order
    // shown and stop at the first missing view, and later ids are never searched; reaching the
    // return means all twenty-four were found.
    missingId: {
      id = R.id.bankLogo;
      // findChildViewById searches beneath rootView, not rootView itself; if a view with this id
      // exists but is not an ImageView, the cast throws ClassCastException rather than the
      // NullPointerException below.
      ImageView bankLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      AppCompatTextView bankNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.cari_info;
      ImageView cariInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cariInfo == null) {
        break missingId;
      }

      id = R.id.depositAccountForexRadioButton;
      RadioButton forexRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (forexRadio == null) {
        break missingId;
      }

      id = R.id.depositAccountStockRadioButton;
      RadioButton stockRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (stockRadio == null) {
        break missingId;
      }

      id = R.id.depositAccountTypeRadioGroup;
      RadioGroup typeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.depositAccountVIOPRadioButton;
      RadioButton viopRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (viopRadio == null) {
        break missingId;
      }

      id = R.id.depositBankSelection;
      LinearLayout bankSelection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankSelection == null) {
        break missingId;
      }

      id = R.id.depositChfSelection;
      AppCompatTextView depositChfSelection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (depositChfSelection == null) {
        break missingId;
      }

      id = R.id.depositDescriptionLinearLayout;
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.depositDescriptionTextView;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.depositEurSelection;
      AppCompatTextView depositEurSelection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (depositEurSelection == null) {
        break missingId;
      }

      id = R.id.depositGbpSelection;
      AppCompatTextView depositGbpSelection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (depositGbpSelection == null) {
        break missingId;
      }

      id = R.id.depositIbanLinearLayout;
      LinearLayout ibanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ibanLayout == null) {
        break missingId;
      }

      id = R.id.depositIbanTextView;
      AppCompatTextView ibanText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ibanText == null) {
        break missingId;
      }

      id = R.id.depositInfoTextView;
      AppCompatTextView infoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.depositReceiverLinearLayout;
      LinearLayout receiverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.depositReceiverTextView;
      AppCompatTextView receiverText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverText == null) {
        break missingId;
      }

      id = R.id.depositTrySelection;
      AppCompatTextView depositTrySelection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (depositTrySelection == null) {
        break missingId;
      }

      id = R.id.depositUsdSelection;
      AppCompatTextView depositUsdSelection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (depositUsdSelection == null) {
        break missingId;
      }

      id = R.id.howToDeposit;
      LinearLayout howToDepositLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (howToDepositLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind got a view that is not a ConstraintLayout;
      // it runs only after all children were found, so a missing child is reported first.
      return new DepositFundsBinding((ConstraintLayout) rootView, bankLogo, bankNameText, cariInfo,
          forexRadio, stockRadio, typeRadioGroup, viopRadio, bankSelection, depositChfSelection,
          descriptionLayout, descriptionText, depositEurSelection, depositGbpSelection, ibanLayout, ibanText,
          infoText, receiverLayout, receiverText, depositTrySelection, depositUsdSelection, howToDepositLayout,
          backIcon, scrollView, titleText);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing iv_back
    // gives a message ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in keeping with the @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
