/*
 * Finds the Activity behind a context, reports its maximum window size and display density through
 * a callback, and searches a view tree depth-first with a predicate. hasFocusedChild and
 * containsInstanceOf are both built on that search, so they share its order and stop at the first
 * match.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

// Window and view traversal helpers.
public final class WindowViews {

    /**
     * Receives the window width and height in pixels, plus the display density.
     */
    public interface DisplayMetricsCallback {
        void updateDisplayMetrics(float widthDimen, float heightDimen, float scaleFactor);
    }

    public interface ViewPredicate {
        // Returns true if the target view matches the condition
        boolean matches(@NonNull View view);
    }

    /* Measures the maximum window bounds of the activity hosting the given context and passes them,
     * together with the display density, to the callback; does nothing if no activity can be
     * unwrapped from the context.
     */
    public static void applyDisplayMetrics(@Nullable Context context, @NonNull DisplayMetricsCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        // The maximum window metrics come from the activity, while the density is read from the
        // original context's resources.
        WindowMetrics metrics = WindowMetricsCalculator.getOrCreate().computeMaximumWindowMetrics(activity);
        callback.updateDisplayMetrics(
            metrics.getBounds().width(),
            metrics.getBounds().height(),
            context.getResources().getDisplayMetrics().density
        );
    }

    @Nullable
    public static Activity findActivity(@Nullable Context context) {
        if (context == null) return null;
        // Walks ContextWrapper base contexts until an Activity appears; a context that is neither
        // yields null.
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    private static boolean viewHasFocus(View v) {
        return v.hasFocus();
    }

    private static boolean isInstanceOfAny(Class<?>[] comparableTypes, View target) {
        // True on the first type the view is an instance of, subclasses included; an empty array
        // gives false.
        for (int idx = 0; idx < comparableTypes.length; idx++) {
            if (comparableTypes[idx].isInstance(target)) {
                return true;
            }
        }
        return false;
    }

    public static boolean findMatchingView(@Nullable View view, @NonNull ViewPredicate condition) {
        if (view == null) {
            return false;
        }
        // Pre-order: the view itself is tested before its children, and the children are visited
        // in index order.
        if (condition.matches(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int idx = 0; idx < viewGroup.getChildCount(); idx++) {
                View child = viewGroup.getChildAt(idx);
                // A match deep inside an earlier child ends the search without visiting later
                // siblings.
                if (findMatchingView(child, condition)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasFocusedChild(@Nullable View view) {
        // View.hasFocus is true when the view or any descendant holds focus, so any match is found
        // at the top view itself.
        return findMatchingView(view, WindowViews::viewHasFocus);
    }

    public static boolean containsInstanceOf(@Nullable View view, Class<? extends View>[] targets) {
        return findMatchingView(view, t -> WindowViews.isInstanceOfAny(targets, t));
    }
}
