/*
 * Stand-in for the Dengage SDK (com.dengage.sdk, not served by any registry here): only the members
 * the app calls, doing the local work (no Dengage server).
 */
package com.dengage.sdk.util

import android.content.Context

/** The application context that Dengage.init keeps. */
object ContextHolder {
    lateinit var context: Context

    @JvmName("getContextFun")
    fun getContext(): Context = context
}
