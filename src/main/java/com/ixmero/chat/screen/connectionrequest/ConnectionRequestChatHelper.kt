package com.ixmero.chat.screen.connectionrequest

import com.ixmero.chat.R
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.settingsapi.usecase.SettingsInteractor
import javax.inject.Inject

/** What a connection request's chat says of the request and which answers it offers the user. */
class ConnectionRequestChatHelper @Inject constructor(
    private val resourceUtils: ResourceUtils,
    private val prefUserInfo: PrefUserInfo,
    private val settingsInteractor: SettingsInteractor,
) {

    enum class Action { ACCEPT, DECLINE, BLOCK, CANCEL }

    /** The addressee of a pending request accepts, declines or blocks it; its sender can cancel it; a blocked or answered one offers nothing. */
    fun actions(request: ConnectionRequest): List<Action> = when {
        !request.isPending || request.blocked == true -> emptyList()
        request.accountUuid == prefUserInfo.accountUuid -> listOf(Action.CANCEL)
        else -> listOf(Action.ACCEPT, Action.DECLINE, Action.BLOCK)
    }

    /** The line about the request, with [otherName] the other side's name. */
    fun status(request: ConnectionRequest, otherName: String): String = resourceUtils.getString(
        when {
            request.blocked == true -> R.string.connection_request_blocked
            request.isApproved -> R.string.connection_request_accepted
            request.isRejected -> R.string.connection_request_declined
            request.isCancelled -> R.string.connection_request_cancelled
            request.accountUuid == prefUserInfo.accountUuid -> R.string.connection_request_sent
            else -> R.string.connection_request_received
        },
        otherName
    )
}
