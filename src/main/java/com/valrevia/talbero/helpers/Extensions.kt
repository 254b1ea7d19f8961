package com.valrevia.talbero.helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.showKeyboard() {
    this.requestFocus()
    // Focus is requested first because the input method only shows for the focused view.
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    this.requestFocus()
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun TextView.htmlToString(htmlString: String){
    this.text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
}

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", this)
    clipboard.setPrimaryClip(clip)
}

/**
 * Observes [data] with an [EventObserver], so [observer] is only called for content that has not been handled yet.
 */
fun <T> LifecycleOwner.eventObserve(data: LiveData<Event<T>>?, observer: (T) -> Unit) {
    // A null data source is ignored, so nothing is observed and the observer is never called.
    data?.observe(
        this,
        EventObserver(observer)
    )
}

/**
 * Returns an empty string, never null, when the context is null or the setting is absent.
 */
fun getStringOrEmpty(context: Context?, name: String): String {
    val result = if (context != null) Settings.Secure.getString(context.contentResolver, name) else null
    return result ?: ""
}

/**
 * The same lookup, for callers that use it on the context.
 */
@JvmName("getStringOrEmptyOf")
fun Context?.getStringOrEmpty(name: String): String = getStringOrEmpty(this, name)

/**
 * The same as the extensions above, for callers that pass the view or the text as an argument.
 */
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("goneOf")
fun gone(view: View) = view.gone()

@JvmName("copyToClipboardOf")
fun copyToClipboard(text: String, context: Context) = text.copyToClipboard(context)
