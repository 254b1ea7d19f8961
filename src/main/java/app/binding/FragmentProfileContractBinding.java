/*
 * Binds fragment_profile_contract: a ConstraintLayout root with a back image, a description text,
 * a RecyclerView for the contract list, an add-product text and a continue button. inflate
 * inflates the layout, attaches it only when asked, and passes the root to bind. bind looks up the
 * five children in declaration order and builds the binding only when all five are found,
 * otherwise it throws with the missing ID's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_profile_contract, looked up once in bind.
 */
public final class FragmentProfileContractBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of another type makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDescription;

  /**
   * Holds only the RecyclerView handle; adapter and layout manager are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView contractListRecyclerView;

  /**
   * A TextView, not a button; any click handling has to be attached by the caller.
   */
  @NonNull
  public final TextView addProduct;

  @NonNull
  public final MaterialButton btnContinue;

  private FragmentProfileContractBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvDescription, @NonNull RecyclerView contractListRecyclerView, @NonNull TextView addProduct, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
    this.contractListRecyclerView = contractListRecyclerView;
    this.addProduct = addProduct;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView runs only when attachToParent is true, and a null
   * parent in that case fails at addView.
   */
  @NonNull
  public static FragmentProfileContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContractBinding bind(@NonNull View rootView) {
    // Assigned before each search; a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // If the RecyclerView is missing, iv_back and tv_description were already found and
      // add_product and btn_continue are never searched.
      id = R.id.contract_list_recycler_view;
      RecyclerView contractListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contractListRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_product;
      TextView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Every lookup succeeded, so each constructor argument is non-null.
      return new FragmentProfileContractBinding((ConstraintLayout) rootView, ivBack, tvDescription, contractListRecyclerView, addProduct, btnContinue);
    }
    // Builds the message from the resource name of the first missing ID and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
