/*
 * Binds the tutorial_fragment layout: a ConstraintLayout root with three Buttons, a ViewPager, a
 * DotsIndicator from the viewpagerdotsindicator library, a RelativeLayout and three ImageViews.
 * inflate creates the view tree and passes it to bind. bind checks nine IDs in a fixed order and
 * throws a NullPointerException naming the first one absent, so a returned binding has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talbero.hizlihesap.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class TutorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button dontHaveAccBttn;

    /**
     * Filled from the ID dotsRelativeLaylout, which keeps that spelling in bind. Any change to the
     * layout ID must be made in bind too.
     */
    @NonNull
    public final RelativeLayout dotsRelativeLayout;

    /**
     * Typed ImageView, not Button, so the view with ID gedix_button only needs to be an ImageView.
     */
    @NonNull
    public final ImageView gedixButton;

    @NonNull
    public final Button haveAccBttn;

    /**
     * Filled from the ID imageView6.
     */
    @NonNull
    public final ImageView illustration;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final Button matrixAccBttn;

    @NonNull
    public final DotsIndicator tabDots;

    @NonNull
    public final ViewPager tutorialViewPager;

    /**
     * Private, so instances come only from bind once every view is found. The argument order in
     * bind's call must follow this list, since the three Button parameters could be swapped
     * without a compile error.
     */
    private TutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button dontHaveAccBttn,
                            @NonNull RelativeLayout dotsRelativeLayout, @NonNull ImageView gedixButton,
                            @NonNull Button haveAccBttn, @NonNull ImageView illustration,
                            @NonNull ImageView ivNotification, @NonNull Button matrixAccBttn,
                            @NonNull DotsIndicator tabDots, @NonNull ViewPager tutorialViewPager) {
        this.rootView = rootView;
        this.dontHaveAccBttn = dontHaveAccBttn;
        this.dotsRelativeLayout = dotsRelativeLayout;
        this.gedixButton = gedixButton;
        this.haveAccBttn = haveAccBttn;
        this.illustration = illustration;
        this.ivNotification = ivNotification;
        this.matrixAccBttn = matrixAccBttn;
        this.tabDots = tabDots;
        this.tutorialViewPager = tutorialViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and then adds the root to parent when attachToParent is
     * true. That branch needs a non-null parent.
     */
    @NonNull
    public static TutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.tutorial_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that a break leaves the ID of the failed lookup in
        // place for the message.
        int id;
        missingId: {
            id = R.id.dont_have_acc_bttn;
            Button dontHaveAccBttn = ViewBindings.findChildViewById(rootView, id);
            if (dontHaveAccBttn == null) {
                break missingId;
            }

            // The local variable and the ID both use the spelling dotsRelativeLaylout. Only the
            // field uses dotsRelativeLayout.
            id = R.id.dotsRelativeLaylout;
            RelativeLayout dotsRelativeLaylout = ViewBindings.findChildViewById(rootView, id);
            if (dotsRelativeLaylout == null) {
                break missingId;
            }

            id = R.id.gedix_button;
            ImageView gedixButton = ViewBindings.findChildViewById(rootView, id);
            if (gedixButton == null) {
                break missingId;
            }

            id = R.id.have_acc_bttn;
            Button haveAccBttn = ViewBindings.findChildViewById(rootView, id);
            if (haveAccBttn == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            id = R.id.iv_notification;
            ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.matrix_acc_bttn;
            Button matrixAccBttn = ViewBindings.findChildViewById(rootView, id);
            if (matrixAccBttn == null) {
                break missingId;
            }

            id = R.id.tabDots;
            // The generic result is cast to DotsIndicator on assignment, so a different view class
            // under tabDots throws ClassCastException instead of being reported as missing.
            DotsIndicator tabDots = ViewBindings.findChildViewById(rootView, id);
            if (tabDots == null) {
                break missingId;
            }

            id = R.id.tutorial_view_pager;
            ViewPager tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
            if (tutorialViewPager == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The root cast throws ClassCastException
            // if the layout's top element is not a ConstraintLayout.
            return new TutorialBinding((ConstraintLayout) rootView, dontHaveAccBttn,
                    dotsRelativeLaylout, gedixButton, haveAccBttn, illustration, ivNotification,
                    matrixAccBttn, tabDots, tutorialViewPager);
        }
        // getResourceName gives the package:type/entry form of the failed ID. A missing
        // tutorial_view_pager, for example, produces a message ending in id/tutorial_view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
