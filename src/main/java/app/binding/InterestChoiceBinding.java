/*
 * Holds typed references to the views of the fragment_interest_choice layout, so callers reach
 * them without looking each one up again. Either inflate builds the view tree and hands its root
 * to bind, or a caller passes an existing root straight to bind. bind looks up all fourteen
 * required children by id and only then calls the private constructor, so an instance always holds
 * a full set of views. If any child is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

public final class InterestChoiceBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueGradientButton btnNext;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ConstraintLayout infoLyt;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView jobSelect;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final LinearLayout llNema;

  @NonNull
  public final TextView nemaEdt;

  @NonNull
  public final LinearLayout nemaLyt;

  @NonNull
  public final LinearLayout nemaSelect;

  @NonNull
  public final LinearLayout qualifiedInvestorLl;

  @NonNull
  public final Switch qualifiedInvestorSwitch;

  @NonNull
  public final TextView textView23;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without further checks.
   */
  private InterestChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton btnNext, @NonNull ImageView imageView21,
      @NonNull ConstraintLayout infoLyt, @NonNull TextView infoTitle, @NonNull ImageView ivBack,
      @NonNull ImageView jobSelect, @NonNull TextView jobTitle, @NonNull LinearLayout llNema,
      @NonNull TextView nemaEdt, @NonNull LinearLayout nemaLyt, @NonNull LinearLayout nemaSelect,
      @NonNull LinearLayout qualifiedInvestorLl, @NonNull Switch qualifiedInvestorSwitch,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageView21 = imageView21;
    this.infoLyt = infoLyt;
    this.infoTitle = infoTitle;
    this.ivBack = ivBack;
    this.jobSelect = jobSelect;
    this.jobTitle = jobTitle;
    this.llNema = llNema;
    this.nemaEdt = nemaEdt;
    this.nemaLyt = nemaLyt;
    this.nemaSelect = nemaSelect;
    this.qualifiedInvestorLl = qualifiedInvestorLl;
    this.qualifiedInvestorSwitch = qualifiedInvestorSwitch;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // With inflate this is the freshly inflated layout root; with bind it is the view the caller
    // supplied.
    return rootView;
  }

  @NonNull
  public static InterestChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it yet; attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_interest_choice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Attachment happens before bind, so if a view is missing the exception is thrown
    // after root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and each id is written to id before its lookup, so a
   * break leaves id holding exactly the id of the view that was not found. For example, if both
   * btn_next and iv_back are absent, the block exits at the first check and the message names
   * btn_next.
   */
  @NonNull
  public static InterestChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      BlueGradientButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jobSelect;
      ImageView jobSelect = ViewBindings.findChildViewById(rootView, id);
      if (jobSelect == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.ll_nema;
      LinearLayout llNema = ViewBindings.findChildViewById(rootView, id);
      if (llNema == null) {
        break missingId;
      }

      id = R.id.nemaEdt;
      TextView nemaEdt = ViewBindings.findChildViewById(rootView, id);
      if (nemaEdt == null) {
        break missingId;
      }

      id = R.id.nemaLyt;
      LinearLayout nemaLyt = ViewBindings.findChildViewById(rootView, id);
      if (nemaLyt == null) {
        break missingId;
      }

      id = R.id.nemaSelect;
      LinearLayout nemaSelect = ViewBindings.findChildViewById(rootView, id);
      if (nemaSelect == null) {
        break missingId;
      }

      id = R.id.qualified_investor_ll;
      LinearLayout qualifiedInvestorLl = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedInvestorLl == null) {
        break missingId;
      }

      id = R.id.qualified_investor_switch;
      Switch qualifiedInvestorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qualifiedInvestorSwitch == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Assumes the root itself is a ConstraintLayout; a root of another type throws
      // ClassCastException here even when every child was found.
      return new InterestChoiceBinding((ConstraintLayout) rootView, btnNext, imageView21, infoLyt,
          infoTitle, ivBack, jobSelect, jobTitle, llNema, nemaEdt, nemaLyt, nemaSelect,
          qualifiedInvestorLl, qualifiedInvestorSwitch, textView23);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
