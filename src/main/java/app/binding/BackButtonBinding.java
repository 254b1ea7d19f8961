/*
 * Wraps an already inflated view tree whose root must be a RelativeLayout and exposes its back
 * ImageView. The constructor is private and there is no inflate method, so bind is the only way to
 * get an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbero.hizlihesap.R;

public final class BackButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    private BackButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackButtonBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the block is left early, and id still holds R.id.iv_back, so the
        // exception names that resource. If rootView is not a RelativeLayout, the cast below
        // throws ClassCastException instead.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            return new BackButtonBinding((RelativeLayout) rootView, ivBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
