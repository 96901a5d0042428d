/*
 * Supplies a shared text-change handler that ignores every string given.
 */
package com.ixmero.circles.profile.edit_v2

internal data object NoOpTextChange : ((String) -> Unit) {
    override fun invoke(text: String) {}
}
