/*
 * Ties the custom_update_dialog layout to typed references for its root ConstraintLayout, a
 * MaterialButton and a TextView. Callers either use inflate, which builds the layout and then
 * hands the root to bind, or call bind directly on a view already inflated from this layout. Bind
 * resolves both children before the constructor runs, so a returned object never holds a null
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

public final class CustomUpdateDialogBinding implements ViewBinding {
    @NonNull
	private final ConstraintLayout root;
    @NonNull
	public final MaterialButton btnOkey;
    @NonNull
	public final TextView tvContent;
	private CustomUpdateDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnOkey,
            @NonNull TextView tvContent) {
		this.root = rootView;
		this.btnOkey = btnOkey;
		this.tvContent = tvContent;
	}

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
		return root;
	}

    @NonNull
    public static CustomUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the root gets no layout params from a container, so use the
		// three-argument form whenever a parent is known.
		return inflate(inflater, null, false);
	}

    @NonNull
    public static CustomUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed for its layout params while attaching is left false, and the root
		// is added by hand below, so the value handed to bind is always the layout's own root
		// rather than the parent.
		View root = inflater.inflate(R.layout.custom_update_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

    @NonNull
    public static CustomUpdateDialogBinding bind(@NonNull View rootView) {
		// Tracks the id being looked up so a missing view can be reported by name.
		int id;
		// Each lookup sets id first, and a missing view breaks out past the return with id still
		// naming it. For example, if btn_okey is found but tv_content is not, id is
		// R.id.tv_content and the message ends with "<package>:id/tv_content".
		missingId: {
			id = R.id.btn_okey;
			MaterialButton btnOkey = ViewBindings.findChildViewById(rootView, R.id.btn_okey);
			if (btnOkey == null) {
				break missingId;
			}
			id = R.id.tv_content;
			TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
			if (tvContent == null) {
				break missingId;
			}
			// The cast expects the layout's root to be a ConstraintLayout; any other root type
			// fails here with ClassCastException.
			return new CustomUpdateDialogBinding((ConstraintLayout) rootView, btnOkey, tvContent);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
