/*
 * RecyclerView whose height is capped by a styled attribute: the constructor reads the cap in
 * pixels, and onMeasure replaces the parent's height constraint with it.
 */
package com.valrevia.talbero.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talbero.hizlihesap.R.styleable as Styleable

class MaxHeightRecyclerView : RecyclerView {

    private var maxHeight: Int = 0

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, Styleable.MaxHeightRecyclerView)
            // index 0 is the max height attribute
            maxHeight = styledAttrs.getDimensionPixelSize(0, 0)
            styledAttrs.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // With maxHeight 300, every incoming spec, EXACTLY included, becomes AT_MOST 300; a value
        // of 0, when no attrs or no attribute were given, keeps the parent's spec.
        val finalHeightSpec = if (maxHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, finalHeightSpec)
    }
}
