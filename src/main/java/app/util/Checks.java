package app.util;

import androidx.annotation.Nullable;

// State predicate helper with optional diagnostics detail.
public final class Checks {

    /**
     * Throws IllegalStateException when expression is false. A null message becomes the text
     * "null".
     */
    public static void checkState(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
