/*
 * Binds fragment_notification. inflate creates the tree, and bind resolves the header container,
 * the list and the empty text in that order. The header container is wrapped by HeaderBarBinding
 * before the list is looked up, so failures there surface first. Only a three-argument inflate is
 * offered, so callers always state the parent and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

/**
 * Holds the views of fragment_notification: the header, the inbox list and its empty-inbox text.
 */
public final class NotificationBinding implements ViewBinding {
    @NonNull
	private final ConstraintLayout root;
    @NonNull
	public final HeaderBarBinding customAppbar;
    @NonNull
	public final RecyclerView rvNotifications;
    @NonNull
	public final TextView tvEmpty;
	private NotificationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull HeaderBarBinding customAppbar,
            @NonNull RecyclerView rvNotifications,
            @NonNull TextView tvEmpty) {
		this.root = rootView;
		this.customAppbar = customAppbar;
		this.rvNotifications = rvNotifications;
		this.tvEmpty = tvEmpty;
	}

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
		return root;
	}

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_notification, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

    @NonNull
    public static NotificationBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.custom_appbar;
			// The lookup uses the constant directly while id holds the same value. The exception
			// path reads id if this lookup fails.
			View customAppbar = ViewBindings.findChildViewById(rootView, R.id.custom_appbar);
			if (customAppbar == null) {
				break missingId;
			}
			// Exceptions from binding the header propagate out of bind and skip the list and text
			// lookups.
			HeaderBarBinding binding_customAppbar = HeaderBarBinding.bind(customAppbar);
			id = R.id.rv_notifications;
			RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, R.id.rv_notifications);
			if (rvNotifications == null) {
				break missingId;
			}
			id = R.id.tv_empty;
			TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
			if (tvEmpty == null) {
				break missingId;
			}
			return new NotificationBinding((ConstraintLayout) rootView, binding_customAppbar, rvNotifications, tvEmpty);
		}
		// id names the first view found missing. For example, it is tv_empty when the header and
		// list resolved but the text did not.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
