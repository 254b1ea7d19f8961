/*
 * Binds the activity_notification_detail layout to a MaterialButton, an ImageView, a TextView and
 * the custom_appbar child. That child is wrapped in its own HeaderBarBinding, so its contents are
 * reached through that nested object rather than through fields here. Both inflate overloads lead
 * to bind, which checks each id in turn and reports the first absent one instead of returning a
 * binding.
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

import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

public final class NotificationDetailBinding implements ViewBinding {
    @NonNull
	private final ConstraintLayout root;
    @NonNull
	public final MaterialButton btnContinue;
    @NonNull
	public final HeaderBarBinding customAppbar;
    @NonNull
	public final ImageView ivMedia;
    @NonNull
	public final TextView tvDescription;
	private NotificationDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue,
            @NonNull HeaderBarBinding customAppbar,
            @NonNull ImageView ivMedia,
            @NonNull TextView tvDescription) {
		this.root = rootView;
		this.btnContinue = btnContinue;
		this.customAppbar = customAppbar;
		this.ivMedia = ivMedia;
		this.tvDescription = tvDescription;
	}

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
		return root;
	}

    @NonNull
    public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

    @NonNull
    public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

    @NonNull
    public static NotificationDetailBinding bind(@NonNull View rootView) {
		// Tracks the id being looked up so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.btn_continue;
			MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
			if (btnContinue == null) {
				break missingId;
			}
			id = R.id.custom_appbar;
			// Fetched as a plain View because it only serves as the root handed to
			// HeaderBarBinding.bind. Checking for null here ensures the nested bind always
			// receives a real view.
			View customAppbar = ViewBindings.findChildViewById(rootView, R.id.custom_appbar);
			if (customAppbar == null) {
				break missingId;
			}
			// The header is bound before iv_media and tv_description are looked up, so any failure
			// raised by HeaderBarBinding.bind surfaces ahead of theirs.
			HeaderBarBinding binding_customAppbar = HeaderBarBinding.bind(customAppbar);
			id = R.id.iv_media;
			ImageView ivMedia = ViewBindings.findChildViewById(rootView, R.id.iv_media);
			if (ivMedia == null) {
				break missingId;
			}
			id = R.id.tv_description;
			TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
			if (tvDescription == null) {
				break missingId;
			}
			// The nested binding is stored in place of the raw header view, so header children are
			// reached through customAppbar.
			return new NotificationDetailBinding((ConstraintLayout) rootView, btnContinue, binding_customAppbar, ivMedia, tvDescription);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// For example, if btn_continue and custom_appbar are present but iv_media is not, id was
		// last set to R.id.iv_media, and the message names that id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
