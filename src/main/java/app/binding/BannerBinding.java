/*
 * Gives typed access to the views of the activity_banner layout: an image, a nested
 * ConstraintLayout, an icon, a title and a close image. Both inflate forms end in bind, which
 * finds the five children in a fixed order. It returns a binding only when every one is present
 * and otherwise throws a NullPointerException naming the first missing view's resource.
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

public final class BannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    /**
     * Bound from the child whose id is cl_default.
     */
    @NonNull
    public final ConstraintLayout defaultLayout;

    /**
     * icon, title and closeButton come from imageView4, textView5 and xButton respectively.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView closeButton;

    private BannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage,
            @NonNull ConstraintLayout defaultLayout, @NonNull ImageView icon,
            @NonNull TextView title, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.defaultLayout = defaultLayout;
        this.icon = icon;
        this.title = title;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and no attachment, so the root gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root. Attachment happens only through the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bannerImg;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.cl_default;
            ConstraintLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (defaultLayout == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.xButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new BannerBinding((ConstraintLayout) rootView, bannerImage, defaultLayout, icon,
                    title, closeButton);
        }
        // Only reached through a break, with id still holding the failed lookup. If xButton alone
        // were missing, the four earlier lookups pass and the message names xButton's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
