package com.ixmero.common.utils.view

import androidx.transition.Transition

/**
 * Open with no-op callbacks, so callers override only what they need, e.g. just onTransitionEnd.
 */
open class SimpleTransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        //does nothing by default
    }

    override fun onTransitionEnd(transition: Transition) {
        //does nothing by default
    }

    override fun onTransitionCancel(transition: Transition) {
        //does nothing by default
    }

    override fun onTransitionPause(transition: Transition) {
        //does nothing by default
    }

    override fun onTransitionResume(transition: Transition) {
        //does nothing by default
    }
}
