package com.ixmero.settings.pages.archiveconversations.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiConnectionRequestService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.settings.pages.archiveconversations.mvp.model.ArchiveConversationItemData
import com.ixmero.settings.pages.archiveconversations.mvp.model.ArchiveConversationsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject
import moxy.InjectViewState

/**
 * The user's archived connection requests (conversations), each named by its other side and opening the chat of the two
 * sides; unarchive asks the backend.
 */
@FragmentScope
@InjectViewState
class ArchiveConversationsPresenter @Inject constructor(
    private val connectionRequestProvider: ConnectionRequestProvider,
    private val connectionRequestService: ApiConnectionRequestService,
    private val accountProvider: AccountProvider,
    private val prefUserInfo: PrefUserInfo,
    private val chatProvider: ChatProvider,
) : BasePresenter<ArchiveConversationsView>() {

    /**
     * Moxy calls this once per presenter instance, not on every view re-attach, so the data is
     * loaded only once.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getData()
    }

    private fun getData() {
        // Sending through viewState lets Moxy replay showData to a view that attaches later. The
        // stored requests are followed, so an unarchived one leaves the list once its update is saved, and so are the
        // stored chats, so a row opens its chat once that chat is saved.
        scope.launch {
            combine(connectionRequestProvider.observeAllConnectionRequests(), chatProvider.observeAllChats()) { requests, _ -> requests }.collectLatest { requests ->
                viewState.renderState(
                    viewModel = ArchiveConversationsViewModel(conversations = requests.filter { it.archived == true }.map { request ->
                        val fromMe = request.accountUuid == prefUserInfo.accountUuid
                        val account = (if (fromMe) request.connectionAccount else request.account)
                            ?: (if (fromMe) request.connectionAccountUuid else request.accountUuid)?.let { accountProvider.findAccountByUuid(it) }
                        val other = if (fromMe) request.connectionAccountUuid else request.accountUuid
                        val chat = other?.let { chatProvider.getChatsForAccount(it) }?.firstOrNull { it.memberUuids.orEmpty().toSet() == setOf(other, prefUserInfo.accountUuid) }
                        ArchiveConversationItemData(request.uuid, listOfNotNull(account?.firstName, account?.lastName).joinToString(" "), account?.avatar.orEmpty(), chat?.uuid)
                    })
                )
            }
        }
    }

    fun unarchiveConversation(unarchiveUuid: String) {
        launchSafely { connectionRequestService.unarchive(unarchiveUuid).await() }
    }
}
