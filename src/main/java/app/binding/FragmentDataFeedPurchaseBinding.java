/*
 * Binds fragment_data_feed_purchase, the largest layout so far: eleven children under a
 * ConstraintLayout root, including a RecyclerView, two linear layouts, five text views, two image
 * views and a purchase button. The static inflate overloads turn the layout resource into a
 * detached tree, optionally add it to a parent, and always finish in bind. bind searches for the
 * eleven IDs in the order the fields are declared and builds the binding only if all are present.
 * On the first absent ID it throws with that ID's resource name, so a caller never gets a partly
 * filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_data_feed_purchase, looked up once in bind.
 */
public final class FragmentDataFeedPurchaseBinding implements ViewBinding {
  /**
   * The cast root; getRoot returns it and it is the view a fragment would return as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tabInvestorAccount;

  @NonNull
  public final TextView tabCommissionCondition;

  /**
   * Only the RecyclerView handle lives here; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView infoPrice;

  @NonNull
  public final LinearLayout commissionLyt;

  @NonNull
  public final TextView commissionPrice;

  @NonNull
  public final LinearLayout purchaseLayout;

  /**
   * Declared as an ImageView despite its name, so it has no checked state of its own; any check
   * mark is whatever the caller sets on it.
   */
  @NonNull
  public final ImageView approveCheckBox;

  @NonNull
  public final MaterialButton purchaseButton;

  private FragmentDataFeedPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tabInvestorAccount, @NonNull TextView tabCommissionCondition, @NonNull RecyclerView feedRecyclerView, @NonNull TextView infoTextView, @NonNull TextView infoPrice, @NonNull LinearLayout commissionLyt, @NonNull TextView commissionPrice, @NonNull LinearLayout purchaseLayout, @NonNull ImageView approveCheckBox, @NonNull MaterialButton purchaseButton) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabInvestorAccount = tabInvestorAccount;
    this.tabCommissionCondition = tabCommissionCondition;
    this.feedRecyclerView = feedRecyclerView;
    this.infoTextView = infoTextView;
    this.infoPrice = infoPrice;
    this.commissionLyt = commissionLyt;
    this.commissionPrice = commissionPrice;
    this.purchaseLayout = purchaseLayout;
    this.approveCheckBox = approveCheckBox;
    this.purchaseButton = purchaseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataFeedPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload forwards here with a null parent and false, which is the only safe
   * way to pass a null parent.
   */
  @NonNull
  public static FragmentDataFeedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_feed_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataFeedPurchaseBinding bind(@NonNull View rootView) {
    // id tracks the ID being searched; the break exits the labeled block, skipping the constructor
    // call and leaving id at the failed lookup.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_investor_account;
      TextView tabInvestorAccount = ViewBindings.findChildViewById(rootView, id);
      if (tabInvestorAccount == null) {
        break missingId;
      }

      id = R.id.tab_commission_condition;
      TextView tabCommissionCondition = ViewBindings.findChildViewById(rootView, id);
      if (tabCommissionCondition == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.info_price;
      TextView infoPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoPrice == null) {
        break missingId;
      }

      // Example: with commission_lyt absent, the five views before it are found, the break happens
      // here, and the five views after it are never searched.
      id = R.id.commission_lyt;
      LinearLayout commissionLyt = ViewBindings.findChildViewById(rootView, id);
      if (commissionLyt == null) {
        break missingId;
      }

      id = R.id.commission_price;
      TextView commissionPrice = ViewBindings.findChildViewById(rootView, id);
      if (commissionPrice == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      LinearLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.approve_check_box;
      ImageView approveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (approveCheckBox == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      MaterialButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // All eleven lookups returned non-null views; only the root cast can still fail, when the
      // root is not a ConstraintLayout.
      return new FragmentDataFeedPurchaseBinding((ConstraintLayout) rootView, ivBack, tabInvestorAccount, tabCommissionCondition, feedRecyclerView, infoTextView, infoPrice, commissionLyt, commissionPrice, purchaseLayout, approveCheckBox, purchaseButton);
    }
    // The resource name lets the message point straight at the layout entry that has to be
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
