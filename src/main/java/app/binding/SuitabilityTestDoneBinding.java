/*
 * Binds twenty-one child views of the fragment_suitability_test_done_united layout to final,
 * non-null fields, with the layout's ConstraintLayout as the root. inflate builds the tree,
 * optionally adds it to a parent, and always passes it to bind; bind may also be called on a tree
 * inflated elsewhere. bind looks up each ID in a fixed order, sets the shared id variable before
 * every lookup, and constructs the object only when all are found. The first absent ID stops the
 * search and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

/**
 * Primary entry point for working with views and layout resources of a layout.
 */
public final class SuitabilityTestDoneBinding implements ViewBinding {
  /**
   * One of two separate RecyclerViews held here, the other being unavailableRv; this class sets no
   * adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView availableRv;

  @NonNull
  public final BlueGradientButton btnVerify;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatbot;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * riskCheckBox and riskLayout are separate lookups against the root, so bind only requires that
   * both IDs exist somewhere under the root, not that the check box sits inside riskLayout.
   */
  @NonNull
  public final CheckBox riskCheckBox;

  /**
   * Typed ConstraintLayout like the root, but this is a nested view found by R.id.risk_layout, not
   * the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout riskLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView unavailableRv;

  @NonNull
  public final TextView unavailableTitle;

  private SuitabilityTestDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView availableRv, @NonNull BlueGradientButton btnVerify,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView ivBack, @NonNull ImageView ivChatbot,
      @NonNull ImageView ivLogout, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
      @NonNull CheckBox riskCheckBox, @NonNull ConstraintLayout riskLayout,
      @NonNull ScrollView scrollView, @NonNull TextView textView10, @NonNull TextView textView14,
      @NonNull TextView textView2, @NonNull RecyclerView unavailableRv,
      @NonNull TextView unavailableTitle) {
    this.rootView = rootView;
    this.availableRv = availableRv;
    this.btnVerify = btnVerify;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.ivBack = ivBack;
    this.ivChatbot = ivChatbot;
    this.ivLogout = ivLogout;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.riskCheckBox = riskCheckBox;
    this.riskLayout = riskLayout;
    this.scrollView = scrollView;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.unavailableRv = unavailableRv;
    this.unavailableTitle = unavailableTitle;
  }

  /**
   * Declared after the constructor but assigned first in it; getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuitabilityTestDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater does not add the view; a non-null parent still
    // supplies layout params. With attachToParent true, parent must be non-null, as addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_suitability_test_done_united, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuitabilityTestDoneBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; on a break it is the first missing one. Example: if every view
    // through risk_layout is found but scrollView is not, the message names the scrollView
    // resource and textView10 onward are never searched.
    int id;
    missingId: {
      id = R.id.available_rv;
      RecyclerView availableRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (availableRv == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      BlueGradientButton btnVerify = (BlueGradientButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chatbot;
      ImageView ivChatbot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatbot == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.riskCheckBox;
      // Each cast must match the view's real class; a view with this ID that is not a CheckBox
      // throws ClassCastException instead of the missing-ID error.
      CheckBox riskCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (riskCheckBox == null) {
        break missingId;
      }

      id = R.id.risk_layout;
      ConstraintLayout riskLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (riskLayout == null) {
        break missingId;
      }

      // This is the only lookup whose ID comes from another package's R class rather than
      // R.id. The scroll view in the layout must carry that same ID, or this step breaks out
      // as missing.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.unavailable_rv;
      RecyclerView unavailableRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (unavailableRv == null) {
        break missingId;
      }

      id = R.id.unavailable_title;
      TextView unavailableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unavailableTitle == null) {
        break missingId;
      }

      // All twenty-one locals are non-null here; the cast of rootView to ConstraintLayout comes
      // last, so a wrong root type surfaces only after every child was found.
      return new SuitabilityTestDoneBinding((ConstraintLayout) rootView, availableRv, btnVerify,
          imageView13, imageView14, imageView16, imageView17, imageView18, ivBack, ivChatbot,
          ivLogout, linearLayout4, linearLayout5, linearLayout6, riskCheckBox, riskLayout,
          scrollView, textView10, textView14, textView2, unavailableRv, unavailableTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message; it
    // throws Resources.NotFoundException itself if the int is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so an incomplete layout fails at bind time
    // rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
