/*
 * Draws one filled, anti-aliased circle in a square view as wide as its diameter. The paint color
 * and center are set only inside configure, so configure must run before the view is drawn.
 */
package com.ixmero.common.ui.ellipsis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

internal class CircleView(
    context: Context
) : View(context) {
    private val paint = Paint()
    private var radius = 20
    /**
     * Equals radius, so the circle touches the top and left edges; radius 6 gives center (6, 6) in
     * a 12x12 view.
     */
    private var center = 0f
    var color: Int = Color.BLACK

    private fun initPaint() {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = color
        center = radius.toFloat()
    }

    fun configure(radius: Int, color: Int) {
        this.radius = radius
        this.color = color
        initPaint()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(center, center, radius.toFloat(), paint)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's specs and always takes a size of 2 × radius on each side.
        setMeasuredDimension(radius * 2, radius * 2)
    }
}
