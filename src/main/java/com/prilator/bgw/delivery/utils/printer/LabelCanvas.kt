package com.prilator.bgw.delivery.utils.printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface

/**
 * A white label of width x height pixels to draw the printed texts, lines and pictures on, in
 * black. Texts are placed by their baseline.
 */
class LabelCanvas(val width: Int, val height: Int) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        typeface = Typeface.DEFAULT
    }
    private val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    private val canvas = Canvas(bitmap)
    private var fontSize = 24f

    init {
        reset()
    }

    /** Clears the label to white. */
    fun reset() {
        canvas.drawColor(Color.WHITE)
    }

    fun setFontSize(size: Int) {
        fontSize = size.toFloat()
        paint.textSize = fontSize
    }

    fun setBold(bold: Boolean) {
        paint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /** The pickup serial number, bold, in the size set by setFontSize. */
    fun drawSerialNo(x: Int, y: Int, text: String) {
        val typeface = paint.typeface
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.textSize = fontSize
        canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
        paint.typeface = typeface
    }

    fun drawText(x: Int, y: Int, text: String?, size: Float) {
        if (text == null) return
        paint.textSize = size
        canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
        paint.textSize = fontSize
    }

    fun measureText(text: String?, size: Float): Float {
        if (text == null) return 0f
        paint.textSize = size
        val width = paint.measureText(text)
        paint.textSize = fontSize
        return width
    }

    /** The height of a line of text in the given size. */
    fun lineHeight(size: Float): Float {
        paint.textSize = size
        val metrics = paint.fontMetrics
        paint.textSize = fontSize
        return metrics.descent - metrics.ascent
    }

    /** A line of the given stroke width; dashed with dashes of dashLength when it is above 0. */
    fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, strokeWidth: Int, dashLength: Float) {
        val linePaint = Paint(paint).apply {
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth.toFloat()
            if (dashLength > 0) pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f)
        }
        canvas.drawLine(startX, startY, stopX, stopY, linePaint)
    }

    fun drawBitmap(x: Int, y: Int, picture: Bitmap) {
        canvas.drawBitmap(picture, x.toFloat(), y.toFloat(), null)
    }

    /** A copy of the label as drawn so far. */
    fun toBitmap(): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
}
