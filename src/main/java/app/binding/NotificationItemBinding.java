/*
 * Binds notification_item, one row with a date and a title text. inflate builds the row, and bind
 * resolves tv_date before tv_title, throwing with the first missing view's name. There is no
 * one-argument inflate, so callers pass the parent and the attach flag explicitly.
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

/**
 * Holds the views of notification_item: one inbox message's title and date.
 */
public final class NotificationItemBinding implements ViewBinding {
    @NonNull
	private final ConstraintLayout root;
    @NonNull
	public final TextView tvDate;
    @NonNull
	public final TextView tvTitle;
	private NotificationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
		this.root = rootView;
		this.tvDate = tvDate;
		this.tvTitle = tvTitle;
	}

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
		return root;
	}

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false and then adding by hand means bind always gets the row
		// root. Passing attachToParent true with a null parent throws.
		View root = inflater.inflate(R.layout.notification_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

    @NonNull
    public static NotificationItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// id is set before each lookup so the exception below can report whichever ID failed.
			id = R.id.tv_date;
			TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
			if (tvDate == null) {
				break missingId;
			}
			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
			if (tvTitle == null) {
				break missingId;
			}
			return new NotificationItemBinding((ConstraintLayout) rootView, tvDate, tvTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
