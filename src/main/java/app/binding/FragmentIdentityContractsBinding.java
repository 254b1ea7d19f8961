/*
 * Maps the fragment_identity_contracts layout to fourteen typed child references plus its
 * ConstraintLayout root: a BlueGradientButton, a RecyclerView, a LinearLayout, eight ImageViews
 * and three TextViews. Inflate builds the view tree and passes the root to bind. Bind looks up
 * each child by id in a fixed order and throws at the first one it cannot find, so an instance
 * exists only when every reference is non-null. Callers must supply the parent and the attach flag
 * explicitly.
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

public final class FragmentIdentityContractsBinding implements ViewBinding {
    @NonNull
	private final ConstraintLayout root;
    @NonNull
	public final BlueGradientButton btnContinue;
    @NonNull
	public final RecyclerView contractListRecyclerView;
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
	 * Private so that instances come only from bind, which has already null-checked every
	 * argument.
	 */
	private FragmentIdentityContractsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BlueGradientButton btnContinue,
            @NonNull RecyclerView contractListRecyclerView,
            @NonNull ImageView imageView13,
            @NonNull ImageView imageView14,
            @NonNull ImageView imageView16,
            @NonNull ImageView imageView17,
            @NonNull ImageView imageView18,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivChatbot,
            @NonNull ImageView ivLogout,
            @NonNull LinearLayout linearLayout4,
            @NonNull TextView textView10,
            @NonNull TextView textView2,
            @NonNull TextView tvDescription) {
		this.root = rootView;
		this.btnContinue = btnContinue;
		this.contractListRecyclerView = contractListRecyclerView;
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
		return root;
	}

    @NonNull
    public static FragmentIdentityContractsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// When attachToParent is true, parent must be non-null because addView is called on it.
		// The parent is passed here only so the root receives its layout params.
		View root = inflater.inflate(R.layout.fragment_identity_contracts, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// If bind throws, the root has already been added to parent whenever attachToParent was
		// true.
		return bind(root);
	}

    @NonNull
    public static FragmentIdentityContractsBinding bind(@NonNull View rootView) {
		// Tracks the id being looked up so a missing view can be reported by name.
		int id;
		// Lookups follow field order, so the exception always names the first absent view in that
		// order, even when several are missing. For example, with both iv_back and tv_description
		// gone, only iv_back is reported.
		missingId: {
			id = R.id.btn_continue;
			BlueGradientButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
			if (btnContinue == null) {
				break missingId;
			}
			id = R.id.contract_list_recycler_view;
			RecyclerView contractListRecyclerView = ViewBindings.findChildViewById(rootView, R.id.contract_list_recycler_view);
			if (contractListRecyclerView == null) {
				break missingId;
			}
			// These ids are used exactly as declared in the layout. Renaming one there means
			// changing both the R.id constant here and the matching field.
			id = R.id.imageView13;
			ImageView imageView13 = ViewBindings.findChildViewById(rootView, R.id.imageView13);
			if (imageView13 == null) {
				break missingId;
			}
			id = R.id.imageView14;
			ImageView imageView14 = ViewBindings.findChildViewById(rootView, R.id.imageView14);
			if (imageView14 == null) {
				break missingId;
			}
			id = R.id.imageView16;
			ImageView imageView16 = ViewBindings.findChildViewById(rootView, R.id.imageView16);
			if (imageView16 == null) {
				break missingId;
			}
			id = R.id.imageView17;
			ImageView imageView17 = ViewBindings.findChildViewById(rootView, R.id.imageView17);
			if (imageView17 == null) {
				break missingId;
			}
			id = R.id.imageView18;
			ImageView imageView18 = ViewBindings.findChildViewById(rootView, R.id.imageView18);
			if (imageView18 == null) {
				break missingId;
			}
			id = R.id.iv_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
			if (ivBack == null) {
				break missingId;
			}
			id = R.id.iv_chatbot;
			ImageView ivChatbot = ViewBindings.findChildViewById(rootView, R.id.iv_chatbot);
			if (ivChatbot == null) {
				break missingId;
			}
			id = R.id.iv_logout;
			ImageView ivLogout = ViewBindings.findChildViewById(rootView, R.id.iv_logout);
			if (ivLogout == null) {
				break missingId;
			}
			id = R.id.linearLayout4;
			LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
			if (linearLayout4 == null) {
				break missingId;
			}
			id = R.id.textView10;
			TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
			if (textView10 == null) {
				break missingId;
			}
			id = R.id.textView2;
			TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
			if (textView2 == null) {
				break missingId;
			}
			id = R.id.tv_description;
			TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
			if (tvDescription == null) {
				break missingId;
			}
			// Arguments must follow the constructor's parameter order. Many share the ImageView or
			// TextView type, so a swapped pair would still compile but bind the wrong view to a
			// field.
			return new FragmentIdentityContractsBinding((ConstraintLayout) rootView, btnContinue, contractListRecyclerView, imageView13, imageView14, imageView16, imageView17, imageView18, ivBack, ivChatbot, ivLogout, linearLayout4, textView10, textView2, tvDescription);
		}
		// getResourceName turns the integer id into the "package:type/name" form. For example,
		// R.id.iv_logout becomes "<package>:id/iv_logout" in the NullPointerException message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
