/*
 * Binds the fragment_dont_have_account_phone layout, whose ConstraintLayout root holds three image
 * views, an EditText and a MaterialButton. Inflation and binding are split so that a caller
 * holding an already inflated view can skip inflate and call bind directly. bind looks the five
 * children up one after another and stops at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_dont_have_account_phone, looked up once in bind.
 */
public final class DontHaveAccountPhoneBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivChatbot;

  /**
   * The only input field in this binding, typed as EditText, so its text is read through the usual
   * EditText API.
   */
  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final MaterialButton btnNext;

  private DontHaveAccountPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivLogout, @NonNull ImageView ivChatbot, @NonNull EditText phoneNumber, @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogout = ivLogout;
    this.ivChatbot = ivChatbot;
    this.phoneNumber = phoneNumber;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DontHaveAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the later addView call; inflate itself never attaches, so bind
   * always receives the detached root view.
   */
  @NonNull
  public static DontHaveAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dont_have_account_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DontHaveAccountPhoneBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so on a break id still names the view that was not
    // found; with iv_logout absent, only iv_back was found and iv_chatbot, phone_number and
    // btn_next are not searched.
    int id;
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

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root must be a ConstraintLayout or the cast
      // throws.
      return new DontHaveAccountPhoneBinding((ConstraintLayout) rootView, ivBack, ivLogout, ivChatbot, phoneNumber, btnNext);
    }
    // The exception carries the full resource name of the missing ID, which tells which layout
    // entry no longer matches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
