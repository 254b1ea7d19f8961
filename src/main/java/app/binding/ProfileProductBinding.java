/*
 * Holds typed references to the profile-product screen: its root ConstraintLayout and eleven child
 * views, among them two RecyclerView lists and a BlueGradientButton. inflate creates the tree from
 * fragment_profile_product and passes it to bind. bind looks up each child by id in a fixed order
 * and calls the private constructor only when every one is present. The instance keeps only these
 * final references, so any field read after construction is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ProfileProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView availableList;

  /**
   * Typed as BlueGradientButton, so bind's cast requires the view at btn_verify to be that class
   * or a subclass; a plain Button there would throw ClassCastException.
   */
  @NonNull
  public final BlueGradientButton verifyButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView unavailableList;

  @NonNull
  public final TextView unavailableTitle;

  /**
   * Private; reached only from bind after all eleven lookups succeed, with the arguments in lookup
   * order.
   */
  private ProfileProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView availableList, @NonNull BlueGradientButton verifyButton,
      @NonNull ImageView backIcon, @NonNull LinearLayout firstSection,
      @NonNull LinearLayout secondSection, @NonNull ScrollView scrollView,
      @NonNull TextView headerText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull RecyclerView unavailableList,
      @NonNull TextView unavailableTitle) {
    this.rootView = rootView;
    this.availableList = availableList;
    this.verifyButton = verifyButton;
    this.backIcon = backIcon;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.unavailableList = unavailableList;
    this.unavailableTitle = unavailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after inflating with attachToRoot false. The add happens before bind, so a
   * failed bind leaves the root attached.
   */
  @NonNull
  public static ProfileProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileProductBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; a break leaves it at the failing id for the message after the
    // block.
    int id;
    // Lookups stop at the first null. If linearLayout6 is missing, the four lookups before it have
    // succeeded, scrollView through unavailable_title are never searched, and the message names
    // linearLayout6.
    missingId: {
      id = R.id.available_rv;
      // findChildViewById searches beneath rootView, not rootView itself, so the root cannot
      // satisfy any of these ids.
      RecyclerView availableList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (availableList == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      BlueGradientButton verifyButton = (BlueGradientButton) ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout secondSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.unavailable_rv;
      RecyclerView unavailableList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (unavailableList == null) {
        break missingId;
      }

      id = R.id.unavailable_title;
      TextView unavailableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unavailableTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind got a view that is not a ConstraintLayout;
      // this is checked only after all children were found.
      return new ProfileProductBinding((ConstraintLayout) rootView, availableList, verifyButton,
          backIcon, firstSection, secondSection, scrollView, headerText, subtitleText,
          descriptionText, unavailableList, unavailableTitle);
    }
    // getResourceName returns package:id/entry, so the message ends with the entry of the missing
    // view, such as id/unavailable_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
