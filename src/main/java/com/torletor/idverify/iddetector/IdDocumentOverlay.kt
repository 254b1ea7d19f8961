/*
 * Draws the ID-card capture overlay: it picks a card illustration from the phase and document
 * type, stretches it into a band under the scan frame, then tints everything outside a rounded
 * window and draws a status tab with the message at the bottom. Geometry and settings are read on
 * each draw from the shared ScreenGeometry, CustomerIdentityDoc and VSession singletons, which
 * must be set before a redraw.
 */
package com.torletor.idverify.iddetector

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import androidx.core.content.ContextCompat
import com.talbero.hizlihesap.R
import com.torletor.idverify.GraphicOverlay
import com.torletor.idverify.OverlayGraphic
import com.torletor.idverify.models.CustomerIdentityDoc
import com.torletor.idverify.models.IDVerifyState
import com.torletor.idverify.models.VSession
import com.torletor.idverify.utils.ScreenGeometry

class IdDocumentOverlay(
    val overlay: GraphicOverlay,
    detectState: IDVerifyState,
    val stateMessage: String,
    val phase: IdCardPhase
) : OverlayGraphic(overlay) {

    val tag = IdDocumentOverlay::class.java.simpleName    // TAG

    override fun draw(canvas: Canvas) {
        val path = Path()

        val idDocumentType = CustomerIdentityDoc.getInstance().idDocumentType
        Log.d(tag, "draw: $phase $idDocumentType")
        // Types other than "I<TD1" and "I<TUR" give 1, and those two give 2; only the
        // ReadingSearchingMRZ and ReadingCH images depend on it.
        val idDocType = if (idDocumentType != "I<TD1" && idDocumentType != "I<TUR") 1 else 2

        // TimedOut is red, and WaitingForCard and ReadingMRZ are green for either type; for
        // ReadingSearchingMRZ then ReadingCH, type 1 sees flip then check and type 2 sees check
        // then flip.
        val idcardDefaultRed = when (phase) {
            IdCardPhase.WaitingForCard -> {
                if (idDocType == 1) R.drawable.idcard_default_green
                else R.drawable.idcard_default_green
            }
            IdCardPhase.ReadingSearchingMRZ -> {
                if (idDocType == 1) R.drawable.idcard_default_flip
                else R.drawable.idcard_default_check

            }
            IdCardPhase.ReadingMRZ -> {
                if (idDocType == 1) R.drawable.idcard_default_green
                else R.drawable.idcard_default_green
            }
            IdCardPhase.ReadingCH -> {
                if (idDocType == 1) R.drawable.idcard_default_check
                else R.drawable.idcard_default_flip
            }
            IdCardPhase.TimedOut -> R.drawable.idcard_default_red
        }

        // For example, an alpha of 64 formats as "40" and turns "#ff202020" into "#40202020"; any
        // exception falls back to the constant below.
        val backGroundColor = try {
            // the "ff" alpha of the reader color is replaced with the configured alpha
            Color.parseColor(
                context.resources.getString(R.color.idvReaderColor)
                    .replaceFirst(Regex("ff"),
                        String.format("%02X", context.resources.getInteger(R.integer.idvReaderAlpha))
                    )
            )
        } catch (e: Exception) {
            // alpha channel is set with color as "#xxxxxxxx" format
            Color.parseColor(
                "#40000000"
            )
        }

        val tabPainter = Paint().apply {
            color = ContextCompat.getColor(context, R.color.idvTabFontColor)
            style = Paint.Style.FILL
            textSize = context.resources.getDimensionPixelSize(R.dimen.idvTabFontSize).toFloat()
            textAlign = Paint.Align.CENTER
        }

        val tabRectPainter = Paint().apply {
            color = ContextCompat.getColor(context, R.color.idvTabColor)
            style = Paint.Style.FILL
            alpha = context.resources.getInteger(R.integer.idvTabAlpha)
        }

        // The value named width is the frame's vertical extent and becomes the window's top. With
        // frame top 100, bottom 700 and frame width 400, rectF spans y 600 to 1200 and rectFMask
        // spans y 700 to 1100, both at full width.
        val width = ScreenGeometry.getFrameBottom() - ScreenGeometry.getFrameTop()
        val rectF = RectF(
            0f, (width + 0).toFloat(),
            overlay.right.toFloat(), (ScreenGeometry.getFrameBottom() + ScreenGeometry.getFrameWidth() + ScreenGeometry.getFrameTop() - (0)).toFloat()
        )

        val rectFMask = RectF(
            0f, (ScreenGeometry.getFrameBottom() + 0).toFloat(),
            overlay.right.toFloat(), (ScreenGeometry.getFrameBottom() + ScreenGeometry.getFrameWidth() - 0).toFloat()
        )

        // The bitmap is decoded on every draw and scaled to fill rectFMask, so its aspect follows
        // the band. While frame top is not negative the band lies inside rectF, so the tint drawn
        // afterward does not cover it.
        val idRect: Bitmap = BitmapFactory.decodeResource(context.resources, idcardDefaultRed)
        val rectWidth = idRect.width
        val rectHeight = idRect.height
        val src = Rect(0, 0, rectWidth, rectHeight)
        canvas.drawBitmap(idRect, src, rectFMask, null)

        path.reset()

        // INVERSE_EVEN_ODD makes the path cover everything outside the rounded rectangle, so the
        // clip plus drawColor tints only the area around the window.
        path.addRoundRect(rectF, 25f, 25f, Path.Direction.CW)
        path.fillType = Path.FillType.INVERSE_EVEN_ODD

        // The clip is never restored, so the tab box and text below are also drawn only outside
        // rectF.
        canvas.clipPath(path)
        canvas.drawColor(backGroundColor)

        if (VSession.getInstance().isFlexibleTabReader) {
            // Flexible readers get an inset rounded box from 450 to 300 px above the bottom, with
            // the text drawn over it at baseline height - 358.5.
            canvas.drawRoundRect(
                30f,
                (canvas.height - 450).toFloat(),
                (canvas.width - 30).toFloat(),
                (canvas.height - 300).toFloat(),
                24f,
                24f,
                tabRectPainter
            )
            canvas.drawText(
                stateMessage,
                canvas.width.toFloat() / 2,
                (canvas.height - 350 - 8.5f),
                tabPainter
            )
        } else {
            // Non-flexible readers get a full-width bar over the bottom 150 px, with the baseline
            // 50 px above the bottom; all these offsets are raw pixels.
            canvas.drawRect(
                0f, (canvas.height - 150).toFloat(),
                canvas.width.toFloat(), canvas.height.toFloat(), tabRectPainter
            )
            canvas.drawText(stateMessage, canvas.width.toFloat() / 2, (canvas.height - 50).toFloat(), tabPainter)
        }

    }
}
