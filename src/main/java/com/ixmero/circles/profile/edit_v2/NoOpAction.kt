/*
 * Provides a shared action that does nothing when invoked.
 */
package com.ixmero.circles.profile.edit_v2

class NoOpAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance = NoOpAction()
    }
}
