/*
 * Serves the chat list and chat members from local storage. The chats StateFlow holds the last
 * result of loadChats, and the fire-and-forget methods refresh, delete or clear chats in a
 * background scope and update it. Member lists are built from the stored chat's member uuids and
 * the matching stored accounts, either once or as a conflated channel tied to a lifecycle. Each
 * launched job goes into jobs, so stopObserving cancels them together, subscriptions included.
 */
package com.ixmero.chat.usecase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.common.usecase.seen.SeenInteractor
import com.ixmero.data.api.ApiAccountService
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.ApiRelativeRetrieveService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.db.connectionbundle.ConnectionBundleProvider
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.professional.ProfessionalProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.contentresolver.UriHelper
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The chats of the signed-in user and their members, from the stored chats and accounts. Members are
 * the chat's member accounts; the user is one of them only when asked (withMe), and a name is the
 * first name or, with fullName, first and last name.
 */
class ChatInteractorImpl @Inject constructor(
    private val connectionBundleProvider: ConnectionBundleProvider,
    private val relationProvider: RelationProvider,
    private val relativeProvider: RelativeProvider,
    private val accountProvider: AccountProvider,
    private val connectionRequestProvider: ConnectionRequestProvider,
    private val contactProvider: ContactProvider,
    private val chatProvider: ChatProvider,
    private val professionalProvider: ProfessionalProvider,
    private val prefUserInfo: PrefUserInfo,
    private val apiRelativeRetrieveService: ApiRelativeRetrieveService,
    private val apiAccountService: ApiAccountService,
    private val downloadFacade: DownloadFacade,
    private val uriHelper: UriHelper,
    private val seenInteractor: SeenInteractor,
    private val messageForChatProvider: MessageForChatProvider,
    private val apiChatService: ApiChatService,
) : ChatInteractor {

    /**
     * Empty until loadChats or clearChats writes to it; observeState returns this same flow.
     */
    private val chats = MutableStateFlow<List<Chat>>(emptyList())
    /**
     * Holds background loads and chat subscriptions alike; only stopObserving empties it, after
     * cancelling each job.
     */
    private val jobs = mutableListOf<Job>()

    override fun observeState(): StateFlow<List<Chat>> = chats

    /**
     * Stored chats of every type, unlike observeChats, which keeps only CHAT and ANNOUNCEMENTS.
     */
    override fun observeUpdates(): Flow<List<Chat>> = chatProvider.observeAllChats()

    /** The chat's members now and after every change of the stored chat, until the owner is destroyed. */
    override fun subscribeChat(lifecycleOwner: LifecycleOwner, chatUuid: String, withMe: Boolean, fullName: Boolean): Channel<List<ChatMember>> {
        // CONFLATED: a slow receiver sees only the newest member list, never a backlog.
        val channel = Channel<List<ChatMember>>(Channel.CONFLATED)
        // When the job ends, whether the owner is destroyed or stopObserving runs, the channel
        // closes and a receiver's loop over it ends.
        jobs += lifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a member build still running when the chat changes again; a chat
            // missing from storage sends an empty list.
            chatProvider.observeChat(chatUuid).collectLatest { chat ->
                channel.send(chat?.let { members(it, withMe, fullName) }.orEmpty())
            }
        }.also { job -> job.invokeOnCompletion { channel.close() } }
        return channel
    }

    override fun refreshChats() {
        // Returns at once; the new list arrives through chats.
        jobs += backgroundScope().launch { loadChats() }
    }

    override fun removeChat(uuid: String) {
        jobs += backgroundScope().launch {
            chatProvider.deleteChatByUuid(uuid)
            // Reloads after the delete so chats no longer holds the removed chat.
            loadChats()
        }
    }

    override fun clearChats() {
        jobs += backgroundScope().launch {
            chatProvider.deleteAllChats()
            // Set directly instead of reloading, since storage is now empty.
            chats.value = emptyList()
        }
    }

    override fun stopObserving() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    override fun observeChats(): Flow<List<Chat>> = chatProvider.observeChatsByTypes(listOf(Chat.Type.CHAT, Chat.Type.ANNOUNCEMENTS))

    /** The stored chats the user is a member of, not deleted. */
    override suspend fun loadChats(): List<Chat> =
        chatProvider.getChatsForAccount(prefUserInfo.accountUuid).filter { it.deleted != true }
            .also { chats.value = it }

    /**
     * Same as loadChats: it reads storage only.
     */
    override suspend fun syncChats(): List<Chat> = loadChats()

    /**
     * Null when the chat is not stored.
     */
    override suspend fun loadChatDetails(chatUuid: String): Chat? = chatProvider.getChatByUuid(chatUuid)

    /**
     * Empty when the chat is not stored or has no member uuids.
     */
    override suspend fun loadChatMembers(chatUuid: String, withMe: Boolean, fullName: Boolean): List<ChatMember> =
        chatProvider.getChatByUuid(chatUuid)?.let { members(it, withMe, fullName) }.orEmpty()

    /** The uuids of the chat's other members (the user left out). */
    override suspend fun loadChatSummary(chatUuid: String): List<String> =
        chatProvider.getChatByUuid(chatUuid)?.memberUuids.orEmpty().filter { it != prefUserInfo.accountUuid }

    /** Local uris of the avatars (stored paths or remote urls), in the order asked. */
    override fun fetchAvatars(avatars: List<String>): Deferred<List<android.net.Uri?>> = backgroundScope().async {
        // Each entry tries the local path first and then the remote form; an entry stays null when
        // both give null.
        avatars.map { uriHelper.getUriFromPath(it) ?: uriHelper.toRemoteUri(it) }
    }

    override suspend fun saveChat(chat: Chat): Chat {
        // Stored as given and returned unchanged; chats is not refreshed here.
        chatProvider.insertChats(listOf(chat))
        return chat
    }

    /**
     * With withMe false the user's uuid is skipped, so isMe can be true only when withMe is. First
     * name Ann with last name Lee gives "Ann Lee" with fullName and "Ann" without it. Blank parts
     * are dropped, and when no part is left the name is null.
     */
    private suspend fun members(chat: Chat, withMe: Boolean, fullName: Boolean): List<ChatMember> =
        chat.memberUuids.orEmpty()
            .filter { withMe || it != prefUserInfo.accountUuid }
            .map { uuid ->
                val account = accountProvider.findAccountByUuid(uuid)
                val name = listOfNotNull(account?.firstName, account?.lastName.takeIf { fullName })
                    .filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }
                // An account missing from storage gives isActive false and deleted false; an
                // isDeleted of null counts as active.
                ChatMember(
                    accountUuid = uuid,
                    name = name,
                    avatar = account?.avatar,
                    isActive = account != null && account.isDeleted != true,
                    isMe = uuid == prefUserInfo.accountUuid,
                    deleted = account?.isDeleted == true,
                )
            }
}
