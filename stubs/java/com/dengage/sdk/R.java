/*
 * Stand-in for the Dengage SDK's R class (com.dengage.sdk, not served). In an app build a library's R
 * holds the app's merged resource ids, so each field here is the app's id of the same name. Only the
 * fields the app uses.
 */
package com.dengage.sdk;

public final class R {
    public static final class id {
        public static final int alertTitle = com.talbero.hizlihesap.R.id.alertTitle;
        public static final int container = com.talbero.hizlihesap.R.id.container;
        public static final int recycler_view = com.talbero.hizlihesap.R.id.recycler_view;
        public static final int scrollView = com.talbero.hizlihesap.R.id.scrollView;
        public static final int snackbar_text = com.talbero.hizlihesap.R.id.snackbar_text;
    }

    public static final class string {
        public static final int copy = com.talbero.hizlihesap.R.string.copy;
    }

    public static final class color {
        public static final int design_default_color_error = com.talbero.hizlihesap.R.color.design_default_color_error;
    }

    public static final class dimen {
        public static final int progress_height = com.talbero.hizlihesap.R.dimen.progress_height;
    }
}
