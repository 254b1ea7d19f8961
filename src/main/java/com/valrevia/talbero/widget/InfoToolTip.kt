/*
 * A ConstraintLayout widget that inflates its tooltip layout into itself and shows a settable
 * message. It passes info-icon clicks to one optional callback and hides the tooltip text when the
 * widget is pressed.
 */
package com.valrevia.talbero.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.InfoToolTipWidgetBinding

@SuppressLint("ClickableViewAccessibility")
class InfoToolTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = InfoToolTipWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())

    private var message: String = ""
    private var infoClickListener: (() -> Unit)? = null

    init {
        binding.infoIcon.setOnClickListener { handleInfoClick(it) }
        // Returning false from handleTouch leaves the event unconsumed, so normal touch handling
        // still runs.
        setOnTouchListener { v, event -> handleTouch(v, event) }
    }


    fun setMessage(text: String) {
        message = text
        binding.tooltipText.text = text
    }


    /**
     * A later call replaces the earlier callback; before any call, icon clicks do nothing.
     */
    fun setOnInfoClickListener(listener: () -> Unit) {
        this.infoClickListener = listener
    }


    private fun handleInfoClick(v: View) {
        infoClickListener?.invoke()
    }

    /**
     * Only a press (ACTION_DOWN) while clTip is visible hides tooltipText. setMessage changes the
     * text but does not make it visible again.
     */
    private fun handleTouch(v: View, ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (binding.clTip.visibility == View.VISIBLE) {
                binding.tooltipText.visibility = View.GONE
            }
        }
        return false
    }

}
