// Stand-in for pqpo's SmartCropper (me.pqpo.smartcropperlib), which no registry here serves: an ImageView that
// holds the bitmap to crop and four crop points (bitmap pixels, clockwise from top-left); crop() straightens the
// quadrilateral they enclose into a rectangle. Edge detection and the drag handles of the library are not part of it.
package me.pqpo.smartcropperlib.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot
import kotlin.math.max

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    lateinit var bitmap: Bitmap
        private set
    private var points: Array<Point>? = null

    fun setImageToCrop(bitmap: Bitmap) {
        this.bitmap = bitmap
        points = null
        setImageBitmap(bitmap)
    }

    fun setCropPoints(points: Array<Point>) {
        this.points = points
        invalidate()
    }

    /** Four points inside the bitmap that make a convex quadrilateral. */
    fun canRightCrop(): Boolean {
        val p = points ?: return false
        if (p.size != 4 || p.any { it.x < 0 || it.y < 0 || it.x > bitmap.width || it.y > bitmap.height }) return false
        val turns = (0 until 4).map { i ->
            val a = p[i]; val b = p[(i + 1) % 4]; val c = p[(i + 2) % 4]
            (b.x - a.x).toLong() * (c.y - b.y) - (b.y - a.y).toLong() * (c.x - b.x)
        }
        return turns.all { it > 0 } || turns.all { it < 0 }
    }

    fun crop(): Bitmap? {
        val p = points ?: return null
        if (!canRightCrop()) return null
        fun len(a: Point, b: Point) = hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble())
        val w = max(len(p[0], p[1]), len(p[3], p[2])).toInt()
        val h = max(len(p[0], p[3]), len(p[1], p[2])).toInt()
        val src = p.flatMap { listOf(it.x.toFloat(), it.y.toFloat()) }.toFloatArray()
        val dst = floatArrayOf(0f, 0f, w.toFloat(), 0f, w.toFloat(), h.toFloat(), 0f, h.toFloat())
        val matrix = Matrix().apply { setPolyToPoly(src, 0, dst, 0, 4) }
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            Canvas(it).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        }
    }
}
