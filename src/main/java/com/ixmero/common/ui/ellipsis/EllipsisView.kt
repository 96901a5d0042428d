/*
 * Animated ellipsis made of a horizontal row of CircleView dots, three by default, that fade in
 * sequence and then fade back. createDots builds the row once in init. The first onLayout starts a
 * pass with one staggered alpha animator per dot. The last dot's end listener then launches the
 * opposite pass, so the cycle repeats while the view is attached. onDetachedFromWindow stops the
 * animators without their listeners and clears started, so a later layout restarts the cycle.
 */
package com.ixmero.common.ui.ellipsis

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixmero.common.R
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.common.utils.extensions.resolveColor

internal class EllipsisView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(
    context, attrs
) {
    /**
     * count, size and color are read only by createDots during init; animators is sized from count
     * when the view is built.
     */
    var count = 3
    var size = 3
    /**
     * A color resource id, not a color value; createDots resolves it.
     */
    var color: Int = R.color.z
    var duration: Long = 350
    var started = false
    val animators = arrayOfNulls<ObjectAnimator>(count)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.TRANSPARENT)
        createDots()
    }

    private fun createDots() {
        removeAllViews()
        // resolve sizes in DP
        val sizeD = size.dpToPx()
        // resolve colors
        val colorD = resolveColor(color)
        // create parameters (-2 is WRAP_CONTENT)
        val p = LayoutParams(-2, -2)
        for (i in 0 until count) {
            val circleView = CircleView(context)
            circleView.configure(sizeD, colorD)
            val dotLayout = LinearLayout(context)
            p.setMargins(0, sizeD / 2, sizeD * 2, sizeD / 2)
            dotLayout.gravity = Gravity.CENTER
            dotLayout.addView(circleView)
            addView(dotLayout, p)
        }
    }

    private fun startAnimation(hide: Boolean) {
        for (i in 0 until count) {
            val holder0 = PropertyValuesHolder.ofFloat("alpha", 0.2f)
            val holder1 = PropertyValuesHolder.ofFloat("alpha", 1.0f)
            // With one value, the animator runs from the child's current alpha to 0.2 when hiding
            // or to 1.0 when showing.
            animators[i] = ObjectAnimator.ofPropertyValuesHolder(getChildAt(i), if (hide) holder0 else holder1).apply {
                repeatCount = 0
                repeatMode = ValueAnimator.REVERSE
                duration = this@EllipsisView.duration
                // Staggers the dots: at 350 ms they start at 0, 350 and 700 ms, so the last one
                // ends at 1050 ms.
                startDelay = this@EllipsisView.duration * i
                start()
            }
        }
        // recursively restart
        animators[count - 1]?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                startAnimation(!hide)
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        for (i in 0 until count) {
            // stop running animators and drop their listeners
            animators[i]?.let {
                if (it.isStarted) {
                    // Listeners are removed first so that end() does not trigger another pass.
                    it.removeAllListeners()
                    it.end()
                    it.cancel()
                }
            }
        }
        started = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Guards against later layout passes starting overlapping cycles.
        if (!started) {
            started = true
            startAnimation(true)
        }
    }
}
