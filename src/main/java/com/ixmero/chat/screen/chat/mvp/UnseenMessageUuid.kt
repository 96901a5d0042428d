/*
 * Supplier of the presenter's unseen message uuid, or null if none.
 */
package com.ixmero.chat.screen.chat.mvp

internal class UnseenMessageUuid(private val presenter: ChatPresenter) : () -> String? {
    override fun invoke(): String? {
        return presenter.unseenMessage?.uuid
    }
}
