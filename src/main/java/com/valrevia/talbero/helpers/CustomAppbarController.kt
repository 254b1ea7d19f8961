/*
 * Connects the header bar's back icon to backAction, which is read at click time so it can be
 * assigned later. isShowAppbar toggles the bar between visible and GONE.
 */
package com.valrevia.talbero.helpers

import android.view.View
import app.binding.HeaderBarBinding

class CustomAppbarController (private val customAppbarBinding: HeaderBarBinding) {

    var backAction: (() -> Unit)? = null

    init {
        customAppbarBinding.backIcon.setOnClickListener {
            backAction?.invoke()
        }
    }

    fun isShowAppbar(isShow : Boolean) {
        customAppbarBinding.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }


}
