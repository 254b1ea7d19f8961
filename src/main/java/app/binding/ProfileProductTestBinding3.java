/*
 * Binds the fragment_profile_product_test3 layout. Its main content is five choices, each a
 * ConstraintLayout row paired with a RadioButton, alongside a verify button, images, texts, a
 * divider View and a LinearLayout. inflate produces the root, and bind resolves all nineteen
 * children by id in declaration order before constructing the binding. The first child not found
 * stops the lookup and is reported by resource name in a NullPointerException. Every field is
 * public and final except the root, which is reachable only through getRoot.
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

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

public final class ProfileProductTestBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton verifyButton;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so only generic View operations are available through this field
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Each selectN pair comes from the ids selectNLyt and selectNRb; this class does not connect a
   * row to its RadioButton, it only holds both references.
   */
  @NonNull
  public final ConstraintLayout select1Layout;

  @NonNull
  public final RadioButton select1Radio;

  @NonNull
  public final ConstraintLayout select2Layout;

  @NonNull
  public final RadioButton select2Radio;

  @NonNull
  public final ConstraintLayout select3Layout;

  @NonNull
  public final RadioButton select3Radio;

  @NonNull
  public final ConstraintLayout select4Layout;

  @NonNull
  public final RadioButton select4Radio;

  @NonNull
  public final ConstraintLayout select5Layout;

  @NonNull
  public final RadioButton select5Radio;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  /**
   * Argument order must match the call in bind exactly. Many neighbours share a type (five
   * ConstraintLayout/RadioButton pairs, three TextViews, three ImageViews), so a swap would still
   * compile but bind fields to the wrong views.
   */
  private ProfileProductTestBinding3(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull ImageView imageView13,
      @NonNull ImageView imageView17, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout select1Lyt,
      @NonNull RadioButton select1Rb, @NonNull ConstraintLayout select2Lyt,
      @NonNull RadioButton select2Rb, @NonNull ConstraintLayout select3Lyt,
      @NonNull RadioButton select3Rb, @NonNull ConstraintLayout select4Lyt,
      @NonNull RadioButton select4Rb, @NonNull ConstraintLayout select5Lyt,
      @NonNull RadioButton select5Rb, @NonNull TextView textView10, @NonNull TextView textView14,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.verifyButton = btnVerify;
    this.imageView13 = imageView13;
    this.imageView17 = imageView17;
    this.ivBack = ivBack;
    this.line = line;
    this.linearLayout4 = linearLayout4;
    this.select1Layout = select1Lyt;
    this.select1Radio = select1Rb;
    this.select2Layout = select2Lyt;
    this.select2Radio = select2Rb;
    this.select3Layout = select3Lyt;
    this.select3Radio = select3Rb;
    this.select4Layout = select4Lyt;
    this.select4Radio = select4Rb;
    this.select5Layout = select5Lyt;
    this.select5Radio = select5Rb;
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
  public static ProfileProductTestBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, and passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_product_test3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileProductTestBinding3 bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; id is overwritten before each one, so after a
      // break it names exactly the view that was absent.
      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.select1Lyt;
      ConstraintLayout select1Lyt = ViewBindings.findChildViewById(rootView, id);
      if (select1Lyt == null) {
        break missingId;
      }

      // If select1Lyt is found but select1Rb is not, the block breaks here with id equal to
      // R.id.select1Rb, and the message names select1Rb, not the row.
      id = R.id.select1Rb;
      RadioButton select1Rb = ViewBindings.findChildViewById(rootView, id);
      if (select1Rb == null) {
        break missingId;
      }

      id = R.id.select2Lyt;
      ConstraintLayout select2Lyt = ViewBindings.findChildViewById(rootView, id);
      if (select2Lyt == null) {
        break missingId;
      }

      id = R.id.select2Rb;
      RadioButton select2Rb = ViewBindings.findChildViewById(rootView, id);
      if (select2Rb == null) {
        break missingId;
      }

      id = R.id.select3Lyt;
      ConstraintLayout select3Lyt = ViewBindings.findChildViewById(rootView, id);
      if (select3Lyt == null) {
        break missingId;
      }

      id = R.id.select3Rb;
      RadioButton select3Rb = ViewBindings.findChildViewById(rootView, id);
      if (select3Rb == null) {
        break missingId;
      }

      id = R.id.select4Lyt;
      ConstraintLayout select4Lyt = ViewBindings.findChildViewById(rootView, id);
      if (select4Lyt == null) {
        break missingId;
      }

      id = R.id.select4Rb;
      RadioButton select4Rb = ViewBindings.findChildViewById(rootView, id);
      if (select4Rb == null) {
        break missingId;
      }

      id = R.id.select5Lyt;
      ConstraintLayout select5Lyt = ViewBindings.findChildViewById(rootView, id);
      if (select5Lyt == null) {
        break missingId;
      }

      id = R.id.select5Rb;
      RadioButton select5Rb = ViewBindings.findChildViewById(rootView, id);
      if (select5Rb == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // All nineteen locals are known non-null here; the cast to ConstraintLayout is the last
      // check and fails with ClassCastException if the root is some other View type.
      return new ProfileProductTestBinding3((ConstraintLayout) rootView, btnVerify, imageView13,
          imageView17, ivBack, line, linearLayout4, select1Lyt, select1Rb, select2Lyt, select2Rb,
          select3Lyt, select3Rb, select4Lyt, select4Rb, select5Lyt, select5Rb, textView10,
          textView14, textView2);
    }
    // getResourceName turns the numeric id into package:type/entry form; a missing textView14, for
    // instance, is reported as <package>:id/textView14.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
