/*
 * Binds a ConstraintLayout-rooted layout with 29 typed child views, exposed as public final
 * fields. Four groups share a prefix, accumulation, income, incomeSource and job, and each has an
 * Edt text view, a Lyt container, a Select image and a Title text view; the rest are a button,
 * three iv-prefixed images, five numbered images, a LinearLayout and three text views. inflate
 * builds the view tree and passes it to bind, which looks up every child in field declaration
 * order, stops at the first missing id and throws with its resource name. An instance exists only
 * when all 29 lookups succeed.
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

// ViewBinding for: R.layout.fragment_investor_information_personal_amount_info
public final class InvestorInformationPersonalAmountInfoBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The Edt fields are typed TextView, so only the TextView API is reachable through them without
   * a cast.
   */
  @NonNull
  public final TextView accumulationEdt;

  /**
   * Each Lyt field is a LinearLayout, paired by prefix with an Edt, a Select and a Title field.
   */
  @NonNull
  public final LinearLayout accumulationLyt;

  @NonNull
  public final ImageView accumulationSelect;

  @NonNull
  public final TextView accumulationTitle;

  @NonNull
  public final BlueGradientButton btnVerify;

  /**
   * imageView13 through imageView17 are five independent required lookups, each checked on its
   * own.
   */
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView incomeEdt;

  @NonNull
  public final LinearLayout incomeLyt;

  @NonNull
  public final ImageView incomeSelect;

  @NonNull
  public final TextView incomeSourceEdt;

  @NonNull
  public final LinearLayout incomeSourceLyt;

  @NonNull
  public final ImageView incomeSourceSelect;

  @NonNull
  public final TextView incomeSourceTitle;

  @NonNull
  public final TextView incomeTitle;

  /**
   * ivBack, ivChatbot and ivLogout are plain ImageViews; this binding attaches no click handling
   * to them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatbot;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final TextView jobEdt;

  @NonNull
  public final LinearLayout jobLyt;

  @NonNull
  public final ImageView jobSelect;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  /**
   * Private and called only from bind; the parameter order matches the field declaration order, so
   * adding a view means changing the fields, this signature and the bind call together.
   */
  private InvestorInformationPersonalAmountInfoBinding(@NonNull ConstraintLayout root,
      @NonNull TextView accumulationEdt, @NonNull LinearLayout accumulationLyt,
      @NonNull ImageView accumulationSelect, @NonNull TextView accumulationTitle,
      @NonNull BlueGradientButton btnVerify, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull TextView incomeEdt,
      @NonNull LinearLayout incomeLyt, @NonNull ImageView incomeSelect,
      @NonNull TextView incomeSourceEdt, @NonNull LinearLayout incomeSourceLyt,
      @NonNull ImageView incomeSourceSelect, @NonNull TextView incomeSourceTitle,
      @NonNull TextView incomeTitle, @NonNull ImageView ivBack, @NonNull ImageView ivChatbot,
      @NonNull ImageView ivLogout, @NonNull TextView jobEdt, @NonNull LinearLayout jobLyt,
      @NonNull ImageView jobSelect, @NonNull TextView jobTitle,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView10,
      @NonNull TextView textView14, @NonNull TextView textView2) {
    this.root = root;
    this.accumulationEdt = accumulationEdt;
    this.accumulationLyt = accumulationLyt;
    this.accumulationSelect = accumulationSelect;
    this.accumulationTitle = accumulationTitle;
    this.btnVerify = btnVerify;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.incomeEdt = incomeEdt;
    this.incomeLyt = incomeLyt;
    this.incomeSelect = incomeSelect;
    this.incomeSourceEdt = incomeSourceEdt;
    this.incomeSourceLyt = incomeSourceLyt;
    this.incomeSourceSelect = incomeSourceSelect;
    this.incomeSourceTitle = incomeSourceTitle;
    this.incomeTitle = incomeTitle;
    this.ivBack = ivBack;
    this.ivChatbot = ivChatbot;
    this.ivLogout = ivLogout;
    this.jobEdt = jobEdt;
    this.jobLyt = jobLyt;
    this.jobSelect = jobSelect;
    this.jobTitle = jobTitle;
    this.linearLayout4 = linearLayout4;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView2 = textView2;
  }

  /**
   * Returns the ConstraintLayout that was passed as rootView to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Pass a null parent and false to get a detached view tree; true requires a non-null parent.
   */
  @NonNull
  public static InvestorInformationPersonalAmountInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root itself, which bind needs;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_investor_information_personal_amount_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorInformationPersonalAmountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the throw below with a single break,
    // without nesting the 29 checks.
    missingId: {
      id = R.id.accumulationEdt;
      TextView accumulationEdt = ViewBindings.findChildViewById(rootView, id);
      if (accumulationEdt == null) {
        break missingId;
      }

      id = R.id.accumulationLyt;
      LinearLayout accumulationLyt = ViewBindings.findChildViewById(rootView, id);
      if (accumulationLyt == null) {
        break missingId;
      }

      id = R.id.accumulationSelect;
      ImageView accumulationSelect = ViewBindings.findChildViewById(rootView, id);
      if (accumulationSelect == null) {
        break missingId;
      }

      id = R.id.accumulationTitle;
      TextView accumulationTitle = ViewBindings.findChildViewById(rootView, id);
      if (accumulationTitle == null) {
        break missingId;
      }

      // The only button; its id uses the underscore form btn_verify while the field is camelCase,
      // so match the layout by id, not by field name.
      id = R.id.btn_verify;
      BlueGradientButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // If imageView15 is absent, the seven lookups before it succeed, id becomes
      // R.id.imageView15, the break skips the rest, and the exception message carries that id's
      // resource name.
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.incomeEdt;
      TextView incomeEdt = ViewBindings.findChildViewById(rootView, id);
      if (incomeEdt == null) {
        break missingId;
      }

      id = R.id.incomeLyt;
      LinearLayout incomeLyt = ViewBindings.findChildViewById(rootView, id);
      if (incomeLyt == null) {
        break missingId;
      }

      id = R.id.incomeSelect;
      ImageView incomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (incomeSelect == null) {
        break missingId;
      }

      id = R.id.incomeSourceEdt;
      TextView incomeSourceEdt = ViewBindings.findChildViewById(rootView, id);
      if (incomeSourceEdt == null) {
        break missingId;
      }

      id = R.id.incomeSourceLyt;
      LinearLayout incomeSourceLyt = ViewBindings.findChildViewById(rootView, id);
      if (incomeSourceLyt == null) {
        break missingId;
      }

      id = R.id.incomeSourceSelect;
      ImageView incomeSourceSelect = ViewBindings.findChildViewById(rootView, id);
      if (incomeSourceSelect == null) {
        break missingId;
      }

      id = R.id.incomeSourceTitle;
      TextView incomeSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeSourceTitle == null) {
        break missingId;
      }

      id = R.id.incomeTitle;
      TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      // The three iv_ ids use underscores, unlike most ids in this layout, which matters when
      // matching fields to layout ids.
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

      // The job group is looked up last among the four prefixed groups, after the iv_ images.
      id = R.id.jobEdt;
      TextView jobEdt = ViewBindings.findChildViewById(rootView, id);
      if (jobEdt == null) {
        break missingId;
      }

      id = R.id.jobLyt;
      LinearLayout jobLyt = ViewBindings.findChildViewById(rootView, id);
      if (jobLyt == null) {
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

      // linearLayout4 is separate from the four Lyt containers and is checked on its own.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // textView2 is the last lookup, so it is reported only when all 28 earlier views are
      // present.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new InvestorInformationPersonalAmountInfoBinding((ConstraintLayout) rootView,
          accumulationEdt, accumulationLyt, accumulationSelect, accumulationTitle, btnVerify,
          imageView13, imageView14, imageView15, imageView16, imageView17, incomeEdt, incomeLyt,
          incomeSelect, incomeSourceEdt, incomeSourceLyt, incomeSourceSelect, incomeSourceTitle,
          incomeTitle, ivBack, ivChatbot, ivLogout, jobEdt, jobLyt, jobSelect, jobTitle,
          linearLayout4, textView10, textView14, textView2);
    }
    // id holds the first failing lookup's id, and getResourceName turns it into a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than by returning null, so bind never
    // yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
