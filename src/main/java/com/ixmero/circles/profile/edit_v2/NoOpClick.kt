/*
 * Supplies a shared click handler, as a single object, that does nothing.
 */
package com.ixmero.circles.profile.edit_v2

internal data object NoOpClick : (() -> Unit) {
    override fun invoke() {}
}
