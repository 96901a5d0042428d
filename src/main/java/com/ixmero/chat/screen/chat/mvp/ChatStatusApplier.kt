/*
 * Passes a status to the presenter's status label update, but for a member that is not active it
 * passes a Status built from the member's name instead.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.data.entity.account.Status

internal class ChatStatusApplier(private val member: ChatMember, private val presenter: ChatPresenter) :
    Function1<Status, Unit> {
    override fun invoke(status: Status) {
        // isActive is nullable, so a null value takes the inactive branch.
        if (member.isActive == true) {
            ChatPresenter.invokeUpdateStatusLabel(presenter, status)
        } else {
            ChatPresenter.invokeUpdateStatusLabel(
                presenter,
                Status(member.name.orEmpty(), null, "", null)
            )
        }
    }
}
