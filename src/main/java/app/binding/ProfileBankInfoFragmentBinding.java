/*
 * Binds the fragment_profile_bank_info layout to typed fields: a next button, images, two
 * container layouts, a RecyclerView and three text views. inflate creates the view tree and passes
 * its root to bind. bind looks up nine child views by id in a fixed order. Only if all are present
 * does it build a binding with final fields. Otherwise it throws a NullPointerException naming the
 * first id not found. Callers reach the top view through getRoot.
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

public final class ProfileBankInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlueGradientButton nextButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout insertLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  private ProfileBankInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueGradientButton nextButton, @NonNull ImageView headerImage,
      @NonNull ConstraintLayout insertLayout, @NonNull ImageView backIcon,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.headerImage = headerImage;
    this.insertLayout = insertLayout;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBankInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own top view rather than parent. bind needs
    // that view, because it casts it to ConstraintLayout. A non-null parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_profile_bank_info, parent, false);
    // A true attachToParent requires a non-null parent, since it is used here directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBankInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, bypassing the constructor, with id still set to
    // the failing view. For instance, if btn_next, imageView20 and insertLyt are found but iv_back
    // is not, the exception names iv_back and the five later ids are skipped.
    missingId: {
      id = R.id.btn_next;
      BlueGradientButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.insertLyt;
      ConstraintLayout insertLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is only located here. This binding sets no adapter or layout manager on
      // it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The constructor receives the nine views in its parameter order. The root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ProfileBankInfoFragmentBinding((ConstraintLayout) rootView, nextButton,
          headerImage, insertLayout, backIcon, contentLayout, recyclerView, titleText,
          subtitleText, infoText);
    }
    // getResourceName maps the numeric id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
