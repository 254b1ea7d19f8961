/*
 * Binds the fragment_profile_product_test_done layout, giving typed access to a back icon, two
 * RecyclerViews with a title view between them, a container with a CheckBox, and a verify button.
 * inflate creates the tree and passes it to bind; bind resolves each child by ID in turn and
 * either returns a complete object or throws for the first ID it cannot find. The binding only
 * holds references, and nothing in it sets adapters, data or listeners on these views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talbero.hizlihesap.R;

/**
 * Typed handles to the views of fragment_profile_product_test_done, looked up once in bind.
 */
public final class ProfileProductTestDoneBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * bind only finds the two RecyclerViews; they carry no adapter or layout manager from this
   * class.
   */
  @NonNull
  public final RecyclerView availableRv;

  @NonNull
  public final TextView unavailableTitle;

  @NonNull
  public final RecyclerView unavailableRv;

  @NonNull
  public final ConstraintLayout riskLayout;

  @NonNull
  public final CheckBox riskCheckBox;

  @NonNull
  public final MaterialButton btnVerify;

  /**
   * Only bind reaches this constructor, after all seven lookups succeed, so every field is
   * non-null.
   */
  private ProfileProductTestDoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView availableRv, @NonNull TextView unavailableTitle, @NonNull RecyclerView unavailableRv, @NonNull ConstraintLayout riskLayout, @NonNull CheckBox riskCheckBox, @NonNull MaterialButton btnVerify) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.availableRv = availableRv;
    this.unavailableTitle = unavailableTitle;
    this.unavailableRv = unavailableRv;
    this.riskLayout = riskLayout;
    this.riskCheckBox = riskCheckBox;
    this.btnVerify = btnVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileProductTestDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileProductTestDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only on request; attachToParent true with a null
    // parent cannot succeed.
    View root = inflater.inflate(R.layout.fragment_profile_product_test_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileProductTestDoneBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it holding the ID that failed.
    int id;
    // Lookups stop at the first null; for example, if risk_layout is missing, the four views
    // before it were found, risk_check_box and btn_verify are never checked, and risk_layout is
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.available_rv;
      RecyclerView availableRv = ViewBindings.findChildViewById(rootView, id);
      if (availableRv == null) {
        break missingId;
      }

      id = R.id.unavailable_title;
      TextView unavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTitle == null) {
        break missingId;
      }

      id = R.id.unavailable_rv;
      RecyclerView unavailableRv = ViewBindings.findChildViewById(rootView, id);
      if (unavailableRv == null) {
        break missingId;
      }

      id = R.id.risk_layout;
      ConstraintLayout riskLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskLayout == null) {
        break missingId;
      }

      id = R.id.risk_check_box;
      CheckBox riskCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new ProfileProductTestDoneBinding((ConstraintLayout) rootView, ivBack, availableRv, unavailableTitle, unavailableRv, riskLayout, riskCheckBox, btnVerify);
    }
    // getResourceName converts the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
