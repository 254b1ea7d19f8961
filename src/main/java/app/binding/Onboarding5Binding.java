/*
 * Gives typed access to the onboarding5 layout's root, a subtitle text and an image. The
 * one-argument inflate delegates to the three-argument form, which inflates detached, attaches to
 * parent only on request and then calls bind. bind returns a binding only when both children are
 * found and otherwise throws a NullPointerException naming the missing one.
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

public final class Onboarding5Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the view whose id is onboarding1_subtitle.
     */
    @NonNull
    public final TextView onboardingSubtitle;

    @NonNull
    public final ImageView onboardingImage;

    private Onboarding5Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView onboardingSubtitle, @NonNull ImageView onboardingImage) {
        this.rootView = rootView;
        this.onboardingSubtitle = onboardingSubtitle;
        this.onboardingImage = onboardingImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Onboarding5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Onboarding5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so the root is added at most once, by the
        // addView below. That call requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.onboarding5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Onboarding5Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.onboarding1_subtitle;
            TextView onboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (onboardingSubtitle == null) {
                break missingId;
            }

            id = R.id.onboarding_img;
            ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
            if (onboardingImage == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, else it throws ClassCastException.
            return new Onboarding5Binding((ConstraintLayout) rootView, onboardingSubtitle,
                    onboardingImage);
        }
        // If both children are missing, only onboarding1_subtitle is reported, since it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
