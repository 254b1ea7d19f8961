/*
 * Gives typed access to the views of the fragment_already_account layout. inflate builds the tree
 * from that layout, attaches it to parent only on request, and passes the root to bind. bind looks
 * up five required child views in a fixed order and, only when all are found, wraps them with the
 * root in a new instance. A missing view ends binding with a NullPointerException naming that
 * view's resource.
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

import com.valrevia.talbero.Components.Butons.BlueGradientButton;
import com.talbero.hizlihesap.R;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private and every field is final, so an instance exists only through bind and
 * keeps the views of one tree for its lifetime.
 */
public final class AlreadyAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BlueGradientButton continueButton;

    @NonNull
    public final MaterialButton startButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView stepsText;

    @NonNull
    public final TextView titleText;

    private AlreadyAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlueGradientButton continueButton, @NonNull MaterialButton startButton,
            @NonNull ImageView icon, @NonNull TextView stepsText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.startButton = startButton;
        this.icon = icon;
        this.stepsText = stepsText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlreadyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout parameters for the root without attaching
        // it. The addView below attaches only when asked, and it needs a non-null parent in that
        // case.
        View root = inflater.inflate(R.layout.fragment_already_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlreadyAccountBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_continue;
            BlueGradientButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.btn_start;
            MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.stepsText;
            TextView stepsText = ViewBindings.findChildViewById(rootView, id);
            if (stepsText == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Built only after all five lookups succeed. The cast throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new AlreadyAccountBinding((ConstraintLayout) rootView, continueButton,
                    startButton, icon, stepsText, titleText);
        }
        // Reached only by a break, with id left at the failed lookup. If btn_start is absent, for
        // example, the message ends with its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
