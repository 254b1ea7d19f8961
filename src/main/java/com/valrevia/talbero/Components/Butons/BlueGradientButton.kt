/*
 * Draws a button as a rounded rectangle filled with a vertical gradient, with the usual button
 * text painted on top. The constructor takes the text colour and font from styled attributes and
 * fixes the size, padding and centring. onSizeChanged rebuilds the gradient for the new height,
 * and onDraw fills the shape before the superclass draws the text.
 */
package com.valrevia.talbero.Components.Butons

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.talbero.hizlihesap.R

class BlueGradientButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatButton(context, attrs, defStyle) {

    private var startColor: Int = Color.parseColor("#0055FF")  // Gradientin başlangıç rengi
    private var endColor: Int = Color.parseColor("#0C45CA")    // Gradientin bitiş rengi
    private var cornerRadius: Float = 30f                      // Köşe yuvarlama değeri
    private var textColor: Int = Color.WHITE                   // Buton metni için beyaz renk
    private var typeface: Typeface? = null

    private lateinit var gradient: LinearGradient

    init {
        // Attributetlere erişme
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BlueGradientButton,
            0, 0
        )

        try {
            // A fixed 12 dp, converted for the screen density, replaces the 30f default; at
            // density 2.0 it becomes 24 px.
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                typedArray.resources.displayMetrics
            )

            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)

            textColor = typedArray.getColor(
                R.styleable.BlueGradientButton_buttonTextColor,
                Color.WHITE
            )

            // When the typeface attribute is absent, the bundled semi-bold font is used.
            typeface = ResourcesCompat.getFont(
                context,
                typedArray.getResourceId(
                    R.styleable.BlueGradientButton_buttonTypeface,
                    R.font.plus_jakarta_sans_semi_bold
                )
            )
        } finally {
            typedArray.recycle()
        }

        setTextColor(textColor)
        setTypeface(typeface)
        // Zero padding together with centre gravity centres the text within the whole drawn shape.
        setPadding(0,0,0,0)
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
    }

    private fun updateGradient(width: Int, height: Int) {
        // For a 48 px tall view, the start colour sits at y=0 and the end colour at y=48; CLAMP
        // holds the edge colours beyond that span.
        gradient = LinearGradient(
            0f, 0f, 0f, height.toFloat(),  // Dikey gradient oluşturuluyor
            startColor, endColor, Shader.TileMode.CLAMP
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val paint = Paint().apply {
            isAntiAlias = true
            shader = gradient
        }

        // gradient is first set in onSizeChanged, so drawing relies on layout having already sized
        // the view.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        // It runs after the fill so the text lands on top of the gradient rather than under it.
        super.onDraw(canvas)  // Buton metnini de çiz
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient(w, h)  // Gradientin boyutuna göre güncelleniyor
    }
}
