/*
 * Handles an id by asking the layout to remove that view.
 */
package com.ixmero.common.ui.components.share

internal class EmailRemovedCallback(private val layout: ShareEmailsLayout) : (Int) -> Unit {

    override fun invoke(id: Int) {
        layout.removeEmailView(id)
    }
}
