/*
 * Wraps the id_doc_result_fragment layout in a ViewBinding. inflate builds the view tree and hands
 * its root to bind. bind resolves seven child views by ID in a fixed order and stores them in
 * final fields. Either path yields an object whose handles are all non-null, because bind throws
 * before construction if any lookup fails. The root is kept privately and exposed through getRoot
 * as a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of id_doc_result_fragment, looked up once in bind.
 */
public final class IdDocResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivChatbot;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private IdDocResultFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivLogout, @NonNull ImageView ivChatbot, @NonNull ImageView ivStatus, @NonNull TextView infoTitle, @NonNull TextView infoText, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogout = ivLogout;
    this.ivChatbot = ivChatbot;
    this.ivStatus = ivStatus;
    this.infoTitle = infoTitle;
    this.infoText = infoText;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdDocResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root has no container when bind runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdDocResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // always false and the view is added by hand below, so bind receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.id_doc_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdDocResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. A failed check breaks out of this labeled
    // block with id still set, so the exception below names the first missing view. For example,
    // if iv_back resolves but iv_logout does not, the steps from iv_status onward never run and
    // the message reports iv_logout's resource name.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_chatbot;
      ImageView ivChatbot = ViewBindings.findChildViewById(rootView, id);
      if (ivChatbot == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new IdDocResultFragmentBinding((ConstraintLayout) rootView, ivBack, ivLogout, ivChatbot, ivStatus, infoTitle, infoText, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
