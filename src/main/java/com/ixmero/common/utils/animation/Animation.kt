package com.ixmero.common.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation

/** View animations shared by the widgets: fades and a height change. */
object Animation {

    val instance: Animation get() = this

    fun fadeIn(duration: Long): android.view.animation.Animation =
        AlphaAnimation(0f, 1f).apply { this.duration = duration }

    fun fadeOut(duration: Long): android.view.animation.Animation =
        AlphaAnimation(1f, 0f).apply { this.duration = duration }

    /**
     * Animates [view]'s height from its current height to [targetHeight]; [onEnd] runs when it is
     * reached. [expand] tells which way the caller resizes; the target alone decides the animation.
     */
    fun animateHeight(view: View, targetHeight: Int, duration: Long, expand: Boolean, onEnd: () -> Unit): Animator =
        ValueAnimator.ofInt(view.height, targetHeight).apply {
            this.duration = duration
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = onEnd()
            })
        }
}
