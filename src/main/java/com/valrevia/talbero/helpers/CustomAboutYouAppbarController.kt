/*
 * Wires the toolbar's back icon to backAction, which is read at click time and ignored while null.
 * isShowAppbar switches the toolbar between visible and collapsed.
 */
package com.valrevia.talbero.helpers

import android.view.View
import app.binding.ToolbarContactBinding

class CustomAboutYouAppbarController (private val customAppbarBinding: ToolbarContactBinding) {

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
