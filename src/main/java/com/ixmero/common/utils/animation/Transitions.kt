package com.ixmero.common.utils.animation

import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet

/** The layout transitions the screens run when views appear, disappear or resize. */
object Transitions {

    /** Fade out, move and resize, then fade in. */
    fun createAutoTransition(): Transition = AutoTransition()

    /** Fade and bounds change as one set; callers choose the ordering and duration. */
    fun createTransitionSet(): TransitionSet = TransitionSet()
        .addTransition(Fade())
        .addTransition(ChangeBounds())

    fun createTransition(): TransitionSet = createTransitionSet()

    /** Runs [onFinish] when the transition ends. */
    class FinishTransitionListener(private val onFinish: () -> Unit) : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) = onFinish()
        override fun onTransitionStart(transition: Transition) = Unit
        override fun onTransitionCancel(transition: Transition) = Unit
        override fun onTransitionPause(transition: Transition) = Unit
        override fun onTransitionResume(transition: Transition) = Unit
    }
}
