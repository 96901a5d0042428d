/*
 * Carries a shared-element view and its TransitionSet. Equality and hashing use only these two,
 * because the return transition and the name are derived from them.
 */
package com.ixmero.navigation.command

import android.view.View

import androidx.transition.TransitionSet

class TransitionData(
    val view: View,
    val enterTransition: TransitionSet
) {
    val returnTransition = enterTransition
    /**
     * Read once at construction, so later changes to the view's transition name are not seen here.
     */
    val transitionName = view.transitionName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionData) return false

        if (view != other.view) return false
        if (enterTransition != other.enterTransition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + enterTransition.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransitionData(view=$view, enterTransition=$enterTransition)"
    }
}
