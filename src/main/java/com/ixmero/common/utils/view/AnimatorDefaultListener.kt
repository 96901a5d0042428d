package com.ixmero.common.utils.view

import android.animation.Animator

/**
 * Empty defaults for every callback, so subclasses override only the events they need.
 */
abstract class AnimatorDefaultListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        //does nothing by default
    }

    override fun onAnimationEnd(animation: Animator) {
        //does nothing by default
    }

    override fun onAnimationCancel(animation: Animator) {
        //does nothing by default
    }

    override fun onAnimationStart(animation: Animator) {
        //does nothing by default
    }
}
