/*
 * Binds the nfc_read_fragment layout to typed fields so callers reach its step indicator, icons,
 * labels and continue button without repeated ID lookups. inflate creates the layout under an
 * optional parent and passes the root to bind. bind searches for every required child in a fixed
 * order and returns a binding only when all are present. A missing child stops the search at that
 * ID and raises a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

import params.com.stepprogressview.StepProgressView;

public final class NfcReadFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueGradientButton btnContinue;

  /**
   * Found under R.id.horizontal_progressBar1; its type is StepProgressView, not a ProgressBar,
   * despite the field name.
   */
  @NonNull
  public final StepProgressView horizontalProgressBar;

  /**
   * The six step images map to imageView13, imageView14, imageView16, imageView17, imageView18 and
   * imageView5 in that order, so their field numbers do not follow the ID numbers.
   */
  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final ImageView ivStep5;

  @NonNull
  public final ImageView ivStep6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatbot;

  @NonNull
  public final ImageView ivLogout;

  /**
   * Found under R.id.linearLayout4.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Labels 1 to 3 are found under textView10, textView14 and textView2 respectively.
   */
  @NonNull
  public final TextView tvStepLabel1;

  @NonNull
  public final TextView tvStepLabel2;

  @NonNull
  public final TextView tvStepLabel3;

  private NfcReadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton btnContinue,
      @NonNull StepProgressView horizontalProgressBar, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull ImageView ivStep4,
      @NonNull ImageView ivStep5, @NonNull ImageView ivStep6, @NonNull ImageView ivBack,
      @NonNull ImageView ivChatbot, @NonNull ImageView ivLogout, @NonNull LinearLayout llContainer,
      @NonNull TextView tvStepLabel1, @NonNull TextView tvStepLabel2,
      @NonNull TextView tvStepLabel3) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.horizontalProgressBar = horizontalProgressBar;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.ivStep5 = ivStep5;
    this.ivStep6 = ivStep6;
    this.ivBack = ivBack;
    this.ivChatbot = ivChatbot;
    this.ivLogout = ivLogout;
    this.llContainer = llContainer;
    this.tvStepLabel1 = tvStepLabel1;
    this.tvStepLabel2 = tvStepLabel2;
    this.tvStepLabel3 = tvStepLabel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflating overload, so callers without a parent pass null and false
   * explicitly. The parent, if given, supplies the root's layout params. Attaching is done
   * afterwards by addView, which needs a non-null parent.
   */
  @NonNull
  public static NfcReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nfc_read_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NfcReadFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the ID that was not found. The checks run
    // in field order, and the first gap is the one reported.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // The cast to the declared type is implicit in this generic call, so a view of another class
      // under this ID throws ClassCastException here.
      BlueGradientButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.horizontal_progressBar1;
      StepProgressView horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView ivStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep5 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView ivStep6 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chatbot;
      ImageView ivChatbot = ViewBindings.findChildViewById(rootView, id);
      if (ivChatbot == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView tvStepLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLabel1 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView tvStepLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLabel2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView tvStepLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLabel3 == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new NfcReadFragmentBinding((ConstraintLayout) rootView, btnContinue,
          horizontalProgressBar, ivStep1, ivStep2, ivStep3, ivStep4, ivStep5, ivStep6, ivBack,
          ivChatbot, ivLogout, llContainer, tvStepLabel1, tvStepLabel2, tvStepLabel3);
    }
    // Reached only through a break from the block above, so id is never an ID that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
