/*
 * Binds the fragment_propriety_test_third_page layout to typed fields: two AutoCompleteTextView
 * fields, an amount field and a radio group, all under a custom_appbar header. inflate creates the
 * layout and passes the root to bind. bind checks each required child in a fixed order, wraps the
 * custom_appbar subtree in a HeaderBarBinding, and constructs the object only once every lookup
 * has succeeded. The first missing ID ends the checks and is reported by name in a
 * NullPointerException, so no field of a returned binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class PropertyTestThirdPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteMonthlyIncome;

  @NonNull
  public final AutoCompleteTextView autoCompleteTypeOfMonthlyIncome;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Binding of the custom_appbar subtree rather than a view; reach the header's views through it.
   */
  @NonNull
  public final HeaderBarBinding customAppbar;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivSaveIcon;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextInputLayout lytMonthlyIncome;

  @NonNull
  public final TextInputLayout lytTypeOfMonthlyIncome;

  /**
   * rbNone and rbThereIs are looked up by ID from the whole tree, not through this group, so each
   * is bound wherever the layout places it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbThereIs;

  @NonNull
  public final TextView tvDescription;

  private PropertyTestThirdPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteMonthlyIncome,
      @NonNull AutoCompleteTextView autoCompleteTypeOfMonthlyIncome,
      @NonNull MaterialButton btnContinue, @NonNull HeaderBarBinding customAppbar,
      @NonNull EditText etAmount, @NonNull ImageView ivSaveIcon, @NonNull LinearLayout llProgress,
      @NonNull TextInputLayout lytMonthlyIncome,
      @NonNull TextInputLayout lytTypeOfMonthlyIncome, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbNone, @NonNull RadioButton rbThereIs,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.autoCompleteMonthlyIncome = autoCompleteMonthlyIncome;
    this.autoCompleteTypeOfMonthlyIncome = autoCompleteTypeOfMonthlyIncome;
    this.btnContinue = btnContinue;
    this.customAppbar = customAppbar;
    this.etAmount = etAmount;
    this.ivSaveIcon = ivSaveIcon;
    this.llProgress = llProgress;
    this.lytMonthlyIncome = lytMonthlyIncome;
    this.lytTypeOfMonthlyIncome = lytTypeOfMonthlyIncome;
    this.radioGroup = radioGroup;
    this.rbNone = rbNone;
    this.rbThereIs = rbThereIs;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyTestThirdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses R.layout.fragment_propriety_test_third_page, whose name differs from the class name, so
    // search for that spelling when editing the layout. Inflates detached and attaches by addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_propriety_test_third_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyTestThirdPageBinding bind(@NonNull View rootView) {
    // Holds the ID being tried; a break leaves it on the first absent one in the order below, and
    // that ID becomes the exception message.
    int id;
    missingId: {
      id = R.id.autoCompleteTextViewMonthlyIncome;
      AutoCompleteTextView autoCompleteMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextViewTypeOfMonthlyIncome;
      // A view under this ID of any type other than AutoCompleteTextView fails with
      // ClassCastException here, since the generic return is cast on assignment.
      AutoCompleteTextView autoCompleteTypeOfMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTypeOfMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.custom_appbar;
      // Looked up as a plain View and handed at once to HeaderBarBinding.bind, so an exception
      // thrown from that call leaves later IDs such as et_amount unchecked.
      View customAppbar = ViewBindings.findChildViewById(rootView, id);
      if (customAppbar == null) {
        break missingId;
      }
      HeaderBarBinding binding_customAppbar = HeaderBarBinding.bind(customAppbar);

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_save_icon;
      ImageView ivSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveIcon == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.lyt_monthly_income;
      TextInputLayout lytMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (lytMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.lyt_type_of_monthly_income;
      TextInputLayout lytTypeOfMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (lytTypeOfMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_none;
      RadioButton rbNone = ViewBindings.findChildViewById(rootView, id);
      if (rbNone == null) {
        break missingId;
      }

      id = R.id.rb_there_is;
      RadioButton rbThereIs = ViewBindings.findChildViewById(rootView, id);
      if (rbThereIs == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new PropertyTestThirdPageBinding((ConstraintLayout) rootView, autoCompleteMonthlyIncome,
          autoCompleteTypeOfMonthlyIncome, btnContinue, binding_customAppbar, etAmount, ivSaveIcon,
          llProgress, lytMonthlyIncome, lytTypeOfMonthlyIncome, radioGroup, rbNone, rbThereIs,
          tvDescription);
    }
    // getResourceName yields the ID's full package:type/name form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
