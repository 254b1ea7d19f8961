/*
 * Holds typed references to the views of the fragment_suitability_test_step3 layout. These include
 * a BlueGradientButton, back, chatbot and logout images, five ConstraintLayout rows each paired
 * with a RadioButton, further images and text views, and a plain View named line. inflate builds
 * the tree detached, attaches it to the parent only when asked, and hands the root to bind. bind
 * finds each required id in a fixed order and either throws with the resource name of the first
 * one absent or passes every view to the private constructor. The class holds no listeners or
 * selection state, only final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

/**
 * Fields and constructor parameters follow alphabetical name order, which places textView2 after
 * textView14. The constructor and the call in bind must keep the same order, because many
 * neighbouring arguments share a type and a swap would still compile.
 */
public final class SuitabilityStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final View line;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Both the row layout and its RadioButton get their own field so callers can reach either one;
   * this class does not link them.
   */
  @NonNull
  public final ConstraintLayout select1Lyt;

  @NonNull
  public final RadioButton select1Rb;

  @NonNull
  public final ConstraintLayout select2Lyt;

  @NonNull
  public final RadioButton select2Rb;

  @NonNull
  public final ConstraintLayout select3Lyt;

  @NonNull
  public final RadioButton select3Rb;

  @NonNull
  public final ConstraintLayout select4Lyt;

  @NonNull
  public final RadioButton select4Rb;

  @NonNull
  public final ConstraintLayout select5Lyt;

  @NonNull
  public final RadioButton select5Rb;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  /**
   * Called only by bind, once all twenty-four lookups have succeeded; it stores the references in
   * final fields.
   */
  private SuitabilityStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton btnVerify, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView ivBack, @NonNull ImageView ivChatbot,
      @NonNull ImageView ivLogout, @NonNull View line, @NonNull LinearLayout linearLayout4,
      @NonNull ConstraintLayout select1Lyt, @NonNull RadioButton select1Rb,
      @NonNull ConstraintLayout select2Lyt, @NonNull RadioButton select2Rb,
      @NonNull ConstraintLayout select3Lyt, @NonNull RadioButton select3Rb,
      @NonNull ConstraintLayout select4Lyt, @NonNull RadioButton select4Rb,
      @NonNull ConstraintLayout select5Lyt, @NonNull RadioButton select5Rb,
      @NonNull TextView textView10, @NonNull TextView textView14, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.ivBack = ivBack;
    this.ivChatbot = ivChatbot;
    this.ivLogout = ivLogout;
    this.line = line;
    this.linearLayout4 = linearLayout4;
    this.select1Lyt = select1Lyt;
    this.select1Rb = select1Rb;
    this.select2Lyt = select2Lyt;
    this.select2Rb = select2Rb;
    this.select3Lyt = select3Lyt;
    this.select3Rb = select3Rb;
    this.select4Lyt = select4Lyt;
    this.select4Rb = select4Rb;
    this.select5Lyt = select5Lyt;
    this.select5Rb = select5Rb;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuitabilityStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_suitability_test_step3, parent, false);
    // A true flag needs a non-null parent despite the annotation, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a new binding on each call. Lookups go through the children of rootView, so a view is
   * found only if it lies below rootView, not if it is the root itself.
   */
  @NonNull
  public static SuitabilityStep3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id left at the
    // lookup that failed. For example, if btnVerify and imageView13 are found but imageView14 is
    // not, the message names the resource for R.id.imageView14.
    missingId: {
      id = R.id.btn_verify;
      // The cast comes before the null test, so a view with this id that is not a
      // BlueGradientButton fails with ClassCastException rather than the named error.
      BlueGradientButton btnVerify = (BlueGradientButton) ViewBindings.findChildViewById(rootView,
          R.id.btn_verify);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.imageView14);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.imageView16);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.imageView17);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.imageView18);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chatbot;
      ImageView ivChatbot = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_chatbot);
      if (ivChatbot == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.iv_logout);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, because the field is typed as plain View; any view class carrying this id is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The row layout and its radio button are looked up separately by their own ids anywhere
      // under rootView, not necessarily inside each other, and both must exist.
      id = R.id.select1Lyt;
      ConstraintLayout select1Lyt = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.select1Lyt);
      if (select1Lyt == null) {
        break missingId;
      }

      id = R.id.select1Rb;
      RadioButton select1Rb = (RadioButton) ViewBindings.findChildViewById(rootView,
          R.id.select1Rb);
      if (select1Rb == null) {
        break missingId;
      }

      id = R.id.select2Lyt;
      ConstraintLayout select2Lyt = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.select2Lyt);
      if (select2Lyt == null) {
        break missingId;
      }

      id = R.id.select2Rb;
      RadioButton select2Rb = (RadioButton) ViewBindings.findChildViewById(rootView,
          R.id.select2Rb);
      if (select2Rb == null) {
        break missingId;
      }

      id = R.id.select3Lyt;
      ConstraintLayout select3Lyt = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.select3Lyt);
      if (select3Lyt == null) {
        break missingId;
      }

      id = R.id.select3Rb;
      RadioButton select3Rb = (RadioButton) ViewBindings.findChildViewById(rootView,
          R.id.select3Rb);
      if (select3Rb == null) {
        break missingId;
      }

      id = R.id.select4Lyt;
      ConstraintLayout select4Lyt = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.select4Lyt);
      if (select4Lyt == null) {
        break missingId;
      }

      id = R.id.select4Rb;
      RadioButton select4Rb = (RadioButton) ViewBindings.findChildViewById(rootView,
          R.id.select4Rb);
      if (select4Rb == null) {
        break missingId;
      }

      id = R.id.select5Lyt;
      ConstraintLayout select5Lyt = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.select5Lyt);
      if (select5Lyt == null) {
        break missingId;
      }

      id = R.id.select5Rb;
      RadioButton select5Rb = (RadioButton) ViewBindings.findChildViewById(rootView,
          R.id.select5Rb);
      if (select5Rb == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      // textView2 is checked last only because lookups follow the field order; that order changes
      // which missing id is reported first, not whether bind succeeds.
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast on rootView comes only after every lookup, so a root of another
      // type passes all checks and fails here.
      return new SuitabilityStep3Binding((ConstraintLayout) rootView, btnVerify, imageView13,
          imageView14, imageView16, imageView17, imageView18, ivBack, ivChatbot, ivLogout, line,
          linearLayout4, select1Lyt, select1Rb, select2Lyt, select2Rb, select3Lyt, select3Rb,
          select4Lyt, select4Rb, select5Lyt, select5Rb, textView10, textView14, textView2);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a partly filled binding never reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
