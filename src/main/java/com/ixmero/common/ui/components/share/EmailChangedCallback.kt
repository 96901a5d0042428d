/*
 * Reports each text edit by passing the layout's non-empty emails to its listener.
 */
package com.ixmero.common.ui.components.share

internal class EmailChangedCallback(private val layout: ShareEmailsLayout) : (String) -> Unit {

    override fun invoke(text: String) {
        layout.emailsChangedListener?.invoke(layout.getSharedEmails())
    }
}
