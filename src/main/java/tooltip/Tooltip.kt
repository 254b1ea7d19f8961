package tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Where the arrow points: at the middle of the anchor, or at a ratio of the tooltip's width. */
enum class ArrowPositionRule { ALIGN_BALLOON, ALIGN_ANCHOR }

/** How the tooltip comes in. */
enum class TooltipAnimation { NONE, FADE, ELASTIC }

/**
 * A text tooltip shown in a popup under its anchor, with an arrow pointing up at it. It is
 * dismissed by a tap outside, or when its lifecycle owner is destroyed.
 */
class Tooltip private constructor(private val builder: Builder) {

    private val popup: PopupWindow

    init {
        val context = builder.context
        val dp = context.resources.displayMetrics.density
        val textView = TextView(context).apply {
            text = builder.text
            setTextColor(builder.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize)
            val padding = (builder.padding * dp).toInt()
            setPadding(padding, padding, padding, padding)
            background = builder.backgroundDrawable ?: ColorDrawable(Color.DKGRAY)
        }
        val arrowSize = (builder.arrowSize * dp).toInt()
        val arrow = View(context).apply {
            val path = Path().apply {
                moveTo(0f, arrowSize.toFloat()); lineTo(arrowSize / 2f, 0f)
                lineTo(arrowSize.toFloat(), arrowSize.toFloat()); close()
            }
            background = ShapeDrawable(PathShape(path, arrowSize.toFloat(), arrowSize.toFloat())).apply {
                paint.color = Color.DKGRAY
            }
            visibility = if (builder.arrowVisible) View.VISIBLE else View.GONE
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(arrow, LinearLayout.LayoutParams(arrowSize, arrowSize))
            addView(textView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val width = if (builder.widthRatio > 0f) {
            (context.resources.displayMetrics.widthPixels * builder.widthRatio).toInt()
        } else if (builder.width == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else builder.width
        val height = if (builder.height == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT else builder.height
        popup = PopupWindow(content, width, height, true).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            animationStyle = when (builder.animation) {
                TooltipAnimation.NONE -> 0
                TooltipAnimation.FADE -> android.R.style.Animation_Toast
                TooltipAnimation.ELASTIC -> android.R.style.Animation_Dialog
            }
        }
        builder.lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    val isShowing: Boolean get() = popup.isShowing

    /** Shows the tooltip under [anchor], its arrow at the anchor's middle or at the arrow position. */
    fun showAlignBottom(anchor: View) {
        if (popup.isShowing) return
        val content = popup.contentView
        content.measure(
            View.MeasureSpec.makeMeasureSpec(if (popup.width > 0) popup.width else 0,
                if (popup.width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.UNSPECIFIED
        )
        val tooltipWidth = content.measuredWidth
        val arrowSize = (builder.arrowSize * builder.context.resources.displayMetrics.density).toInt()
        val xOffset = (anchor.width - tooltipWidth) / 2
        val arrowX = when (builder.arrowPositionRule) {
            ArrowPositionRule.ALIGN_ANCHOR -> anchor.width / 2 - xOffset - arrowSize / 2
            ArrowPositionRule.ALIGN_BALLOON -> (tooltipWidth * builder.arrowPosition).toInt() - arrowSize / 2
        }
        (content as LinearLayout).getChildAt(0).translationX = arrowX.coerceIn(0, (tooltipWidth - arrowSize).coerceAtLeast(0)).toFloat()
        popup.showAsDropDown(anchor, xOffset, 0, Gravity.START)
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }

    class Builder(val context: Context) {
        var widthRatio = 0f
        var width = Int.MIN_VALUE
        var height = Int.MIN_VALUE
        var text: CharSequence = ""
        var textColor = Color.WHITE
        var textSize = 12f
        var arrowPositionRule = ArrowPositionRule.ALIGN_BALLOON
        var arrowSize = 12
        var arrowPosition = 0.5f
        var padding = 0
        var arrowVisible = true
        var backgroundDrawable: Drawable? = null
        var animation = TooltipAnimation.NONE
        var lifecycleOwner: LifecycleOwner? = null

        fun setWidthRatio(value: Float) = apply { widthRatio = value }
        fun setWidth(value: Int) = apply { width = value }
        fun setHeight(value: Int) = apply { height = value }
        fun setText(value: CharSequence) = apply { text = value }
        fun setTextColorResource(value: Int) = apply { textColor = ContextCompat.getColor(context, value) }
        fun setTextSize(value: Float) = apply { textSize = value }
        fun setArrowPositionRule(value: ArrowPositionRule) = apply { arrowPositionRule = value }
        fun setArrowSize(value: Int) = apply { arrowSize = value }
        fun setArrowPosition(value: Float) = apply { arrowPosition = value }
        fun setPadding(value: Int) = apply { padding = value }
        fun setArrowVisible(value: Boolean) = apply { arrowVisible = value }
        fun setBackgroundDrawable(value: Drawable?) = apply { backgroundDrawable = value }
        fun setAnimation(value: TooltipAnimation) = apply { animation = value }
        fun setLifecycleOwner(value: LifecycleOwner?) = apply { lifecycleOwner = value }
        fun build() = Tooltip(this)
    }
}

/** Shows [tooltip] under this view. */
fun View.showTooltip(tooltip: Tooltip) = tooltip.showAlignBottom(this)
