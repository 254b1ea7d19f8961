/*
 * Binds fourteen child views of the fragment_old_id_doc_document_list layout to typed, final
 * fields, with the layout's ConstraintLayout as the root. A caller either lets inflate build the
 * view tree, optionally adding it to a parent, or passes an existing tree to bind; inflate always
 * ends in bind. bind looks up each ID in a fixed order and calls the constructor only after every
 * lookup succeeds, so each field is non-null for the life of the instance. If any lookup fails, no
 * object is made and a NullPointerException naming the missing ID's resource is thrown.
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

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;

/**
 * Primary entry point for working with views and layout resources of a layout.
 */
public final class DocumentListBinding implements ViewBinding {
  @NonNull
  public final BlueGradientButton btnContinue;

  @NonNull
  public final RecyclerView documentRecyclerView;

  /**
   * The five ImageView fields numbered 13, 14, 16, 17 and 18 (there is no 15) each match the R.id
   * entry of the same name and are looked up in that order.
   */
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
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDescription;

  /**
   * Returned by getRoot and typed ConstraintLayout because bind casts the passed-in root to that
   * type, so a layout whose root is any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private DocumentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton btnContinue, @NonNull RecyclerView documentRecyclerView,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView ivBack, @NonNull ImageView ivChatbot,
      @NonNull ImageView ivLogout, @NonNull LinearLayout linearLayout4,
      @NonNull TextView textView10, @NonNull TextView textView2, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.documentRecyclerView = documentRecyclerView;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.ivBack = ivBack;
    this.ivChatbot = ivChatbot;
    this.ivLogout = ivLogout;
    this.linearLayout4 = linearLayout4;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike OnboardingPage3Binding, there is no one-argument overload, so callers always pass
   * parent and attachToParent.
   */
  @NonNull
  public static DocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; a non-null parent is still used
    // to build the root's layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_old_id_doc_document_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when a break leaves the labeled block, it still holds
    // the ID that was not found.
    int id;
    // Each step looks up one ID and breaks out of this block on the first null; only reaching the
    // end returns a binding. Example: if btn_continue is present but document_recycler_view is
    // absent, the break happens at the second step with id set to R.id.document_recycler_view, and
    // the later twelve IDs are never searched.
    missingId: {
      id = R.id.btn_continue;
      // The cast assumes the view under this ID is a BlueGradientButton; a view of another class
      // throws ClassCastException rather than taking the missing-ID path.
      BlueGradientButton btnContinue = (BlueGradientButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.document_recycler_view;
      RecyclerView documentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (documentRecyclerView == null) {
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

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DocumentListBinding((ConstraintLayout) rootView, btnContinue, documentRecyclerView,
          imageView13, imageView14, imageView16, imageView17, imageView18, ivBack, ivChatbot,
          ivLogout, linearLayout4, textView10, textView2, tvDescription);
    }
    // Reached only through a break; getResourceName turns the int ID into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the int is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
