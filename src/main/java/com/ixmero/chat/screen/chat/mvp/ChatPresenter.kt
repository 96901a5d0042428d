package com.ixmero.chat.screen.chat.mvp

import android.net.Uri
import com.ixmero.assetapi.download.DownloadData
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.assetapi.upload.UploadFacade
import com.ixmero.chatapi.usecase.common.CheckMessageInteractor
import com.ixmero.data.api.requests.graphql.GetToneRequest
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.db.account.StatusProvider
import com.ixmero.data.entity.account.Status
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.data.api.ApiCallsServiceRest
import com.ixmero.data.api.requests.calls.CreateCallRequest
import com.ixmero.data.db.family.FamilyMemberProfileProvider
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.family.FamilyMemberProfile.CallRecordingType.NONE
import com.ixmero.data.utils.updates_notifier.ChatCallMessageUpdateBus
import com.ixmero.data.entity.cdn.Asset
import kotlinx.coroutines.flow.first
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.chat.screen.chat.mvp.model.ChatMessageFactory
import com.ixmero.chat.ui.PagedMessageViewData
import com.ixmero.chat.usecase.ChatDraftInteractor
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.usecase.seen.SeenInteractor
import com.ixmero.data.api.ApiChatMessageService
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.utils.ioDispatcher
import kotlinx.coroutines.withContext
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.call.Call
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageMetaExpanded
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.entity.chat.message.MessageType
import com.ixmero.data.model.seen.LocallySeen
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.contentresolver.UriHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler
import moxy.InjectViewState
import org.threeten.bp.Instant
import java.util.UUID
import javax.inject.Inject

/**
 * The conversation: the chat's header, its messages (stored pages loaded through [ApiChatService]),
 * and sending; the other members' messages it shows are marked seen, those stored while it is open (pushed) show too.
 * A sent message shows at once without a status, then as sent, or as not sent when the send fails (tapping it sends it
 * again). Senders show by name; a message can be replied to, and a call made with the chat's other members.
 */
@InjectViewState
class ChatPresenter @Inject constructor(
    val conversationParams: ChatConversationParams,
    private val chatProvider: ChatProvider,
    val apiChatService: ApiChatService,
    private val apiChatMessageService: ApiChatMessageService,
    private val chatMessageFactory: ChatMessageFactory,
    private val seenInteractor: SeenInteractor,
    private val prefUserInfo: PrefUserInfo,
    val uriHelper: UriHelper,
    val messageForChatProvider: MessageForChatProvider,
    private val downloadFacade: DownloadFacade,
    private val chatDraftInteractor: ChatDraftInteractor,
    val assetProvider: AssetProvider,
    private val uploadFacade: UploadFacade,
    private val checkMessageInteractor: CheckMessageInteractor,
    val paginationInteractor: ChatPaginationInteractor,
    private val statusProvider: StatusProvider,
    private val chatInteractor: ChatInteractor,
    private val chatCallMessageUpdateBus: ChatCallMessageUpdateBus,
    private val familyMemberProfileProvider: FamilyMemberProfileProvider,
    private val apiCallsServiceRest: ApiCallsServiceRest,
) : BasePresenter<ChatView>() {

    var currentChat: Chat? = null
        private set

    /** Whether a typed message goes to the tone check before it is sent (the chat's tone-meter setting at the backend). */
    var autoCheck = false
        private set

    /** A message the tone check handed back before the chat was loaded: sent once it is. */
    private var checkedMessage: String? = null

    /** The conversation's messages by uuid, oldest first. */
    private val messages = LinkedHashMap<String, MessageForChat>()

    /** The chat's members (the user among them) by account uuid: the senders' names of the rows. */
    private var members = emptyMap<String, ChatMember>()

    /** The user's profiles with the chat's other members (their names and the call permissions the user set). */
    private var profiles = emptyList<FamilyMemberProfile>()

    /** The message the next sent one replies to. */
    private var replyTo: String? = null

    /** The shared records (event, expense, request) of the messages that carry a meta, by message uuid. */
    private val sharedRecords = HashMap<String, MessageMetaExpanded>()

    /** Failures of the conversation's loads: the spinner is cleared and the error shown. */
    val exceptionHandler = ChatPresenterExceptionHandler(CoroutineExceptionHandler.Key, this)

    /** The first message of another member that was not seen when the conversation opened (the placeholder until it is known). */
    var unseenMessage: MessageForChat? = MessageForChat("DEFAULT_UNSEEN_MESSAGE_UUID")

    /** The uuid the view marks as the first new message. */
    val unseenMessageUuid: () -> String? = UnseenMessageUuid(this)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch(exceptionHandler) {
            viewState.showLoading(true)
            val chat = chatProvider.getChatByUuid(conversationParams.chatUuid)?.takeIf { it.deleted != true }
            currentChat = chat
            if (chat == null) {
                viewState.showLoading(false)
                viewState.showChatUnavailable()
                return@launch
            }
            members = chatInteractor.loadChatMembers(chat.uuid, withMe = true, fullName = false).associateBy { it.accountUuid }
            profiles = loadProfiles()
            viewState.showChat(chat, profiles, mutable = true, isCoParentChat = false)
            chatDraftInteractor.getDraft(chat.uuid).takeIf { it.isNotEmpty() }?.let(viewState::setDraftMessage)
            observeStatuses()
            presenterScope.launch(exceptionHandler) { uploadFacade.observeUploads().collect { handleUploadingProgress(it) } }
            LoadMessagesAction(this@ChatPresenter, chat).invoke()
        }
    }

    /** The chat as the backend holds it, then its newest messages, or the pages down to the message the conversation opens at. */
    internal suspend fun invokeTryToLoadMessages(chat: Chat) {
        currentChat = tryToLoadMessages(chat)
        conversationParams.messageUuid?.let { checkNeedToFoundMessage(it) } ?: loadMessages(chat)
        chatCallMessageUpdateBus.listen(presenterScope) { launchSafely { showStoredMessages(chat) } }
    }

    /** Messages stored for the chat since the conversation loaded (pushed from the others, or sent here) show and are marked seen. */
    private suspend fun showStoredMessages(chat: Chat) {
        val oldest = messages.values.firstOrNull()?.let { it.createdAt ?: it.sentAt } ?: Instant.EPOCH
        val added = messageForChatProvider.getMessagesForChat(chat.uuid)
            .filter { it.uuid !in messages && (it.createdAt ?: it.sentAt ?: Instant.EPOCH) >= oldest }
        if (added.isEmpty()) return
        added.sortedBy { it.createdAt ?: it.sentAt }.forEach { messages[it.uuid] = it }
        expandMetas(added)
        showMessages()
        markIncomingSeen()
    }

    internal suspend fun loadMessages(chat: Chat) = invokeLoadMessages(chat, PAGE_SIZE, null, false)

    /** Whole pages down to the one holding the message at [position] (counted from the newest). */
    internal fun invokeCalculatePageSize(position: Int) = (position / PAGE_SIZE + 1) * PAGE_SIZE

    /**
     * The chat's newest [pageSize] messages, the view brought to [target] when [scroll]; the first one not seen yet is kept
     * before they are marked seen.
     */
    internal suspend fun invokeLoadMessages(chat: Chat, pageSize: Int, target: MessageForChat?, scroll: Boolean) {
        // The loaded page is saved to the database, which is not to be touched from the main thread
        withContext(ioDispatcher()) { apiChatService.loadMessages(chat.uuid, limit = pageSize) }
            .sortedBy { it.createdAt ?: it.sentAt }
            .forEach { messages[it.uuid] = it }
        expandMetas(messages.values)
        subscribeOnFirstUnseenMessage(messageForChatProvider.observeFirstIncomingUnseenMessage(chat.uuid).first())
        viewState.showLoading(false)
        showMessages(target?.uuid?.takeIf { scroll })
        checkedMessage?.let(::onCheckedMessage)
        markIncomingSeen()
        autoCheck = runCatching { checkMessageInteractor.getTone(GetToneRequest(chat.uuid)) }.getOrNull()?.data?.settings?.autoCheck == true
    }

    /** The shared records of the [list]'s messages that carry a meta, as the store expands them. */
    private suspend fun expandMetas(list: Collection<MessageForChat>) {
        val withMeta = list.filter { it.meta != null }
        withContext(ioDispatcher()) {
            withMeta.mapNotNull { message ->
                messageForChatProvider.getMessageWithMeta(message.uuid, true)?.expandedMeta?.let { message.uuid to it }
            }
        }.forEach { (uuid, meta) -> sharedRecords[uuid] = meta }
    }

    /** The user's stored profiles with the chat's other members, named as in the chat (a new one where none is stored). */
    private suspend fun loadProfiles() = members.values.filter { !it.isMe }.map {
        familyMemberProfileProvider.findByPair(prefUserInfo.accountUuid, it.accountUuid)?.copy(name = it.name)
            ?: FamilyMemberProfile.create(it.accountUuid, it.name, it.avatar)
    }

    /** The header's status label follows the statuses the backend sends for the chat's other members. */
    private fun observeStatuses() = members.values.filter { !it.isMe }.forEach { member ->
        launchSafely { statusProvider.observeStatus(member.accountUuid).collect { it.forEach(ChatStatusApplier(member, this@ChatPresenter)) } }
    }

    /** The other members' messages shown here that the user has not seen yet are marked seen. */
    private fun markIncomingSeen() {
        val unseen = messages.values.filter {
            it.accountUuid != prefUserInfo.accountUuid && it.system == null && it.status != MessageStatus.SEEN
        }
        if (unseen.isNotEmpty()) seenInteractor.markEntitiesSeen(unseen.map { LocallySeen.SeenMessage(it.uuid, it.chatUuid) })
    }

    /** Sends [text] (trimmed) as a text message of the open chat; blank text is not sent. */
    fun onSendMessage(text: String) {
        val chat = currentChat ?: return
        val body = text.trim()
        if (body.isEmpty()) return
        // Once the user answers, no message is marked new any more
        unseenMessage = null
        viewState.resetUnseenMessage()
        val now = Instant.now()
        send(
            MessageForChat(
                uuid = UUID.randomUUID().toString(),
                chatUuid = chat.uuid,
                accountUuid = prefUserInfo.accountUuid,
                body = body,
                createdAt = now,
                sentAt = now,
                type = MessageType.TEXT,
                replyMessageUuid = replyTo,
            )
        )
        onReply(null)
    }

    /** A tapped message is replied to; the row of a call another member is making here answers it. */
    fun onTap(message: ChatMessage) {
        val call = message.expandedMeta?.call?.takeIf { message.isIncoming == true && it.state == Call.State.CALLING } ?: return onReply(message)
        viewState.showIncomingCallScreen(call.uuid, call.roomName ?: call.uuid, prefUserInfo.accountUuid, call.type == "video", call.recorded == true)
    }

    /** The next sent message replies to [message] (none when null); the input shows it. */
    fun onReply(message: ChatMessage?) {
        replyTo = message?.uuid
        viewState.showReplyMessage(message?.toChatReply())
    }

    /**
     * A call with the chat's other members, once they are loaded: with no call allowed in the user's profiles with them
     * (as stored now, so permissions saved since the chat opened count) their call permissions open, else the call of the
     * type they allow is made at the backend (recorded when a profile records calls) and opens.
     */
    fun onCallClick() {
        val chat = currentChat?.takeIf { members.isNotEmpty() } ?: return
        launchSafely {
            profiles = loadProfiles()
            val type = profiles.mapNotNull { it.callType }.minOrNull() ?: return@launchSafely viewState.showCallsPermissionsScreen(profiles)
            val record = profiles.any { (it.callRecordingType ?: NONE) != NONE }
            viewState.showCallPressed(type)
            val call = apiCallsServiceRest.createCall(CreateCallRequest(chat.uuid, record)).await() ?: return@launchSafely
            viewState.showOutgoingCallScreen(call.uuid, call.roomName ?: call.uuid, prefUserInfo.accountUuid,
                type == FamilyMemberProfile.CallType.VIDEO, call.recorded == true)
        }
    }

    /** With the auto-check on, a typed message opens the tone check instead of being sent. */
    fun onSubmit(text: String) {
        if (text.isNotBlank()) viewState.showCheckMessageScreen(text.trim())
    }

    /** The message the tone check let through is sent, and the draft dropped. */
    fun onCheckedMessage(text: String) {
        checkedMessage = text.takeIf { currentChat == null }
        if (checkedMessage != null) return
        onSendMessage(text)
        chatDraftInteractor.saveDraft(conversationParams.chatUuid, "")
        viewState.setDraftMessage("")
    }

    /** A message the tone check hands back unsent (a taken safer version) replaces the typed one as the chat's draft, for the user to send. */
    fun onMessageToEdit(text: String) {
        chatDraftInteractor.saveDraft(conversationParams.chatUuid, text)
        viewState.setDraftMessage(text)
    }

    /** The typed text is kept as the chat's draft until it is sent (the input then empties). */
    fun onTextChanged(text: String) {
        chatDraftInteractor.saveDraft(conversationParams.chatUuid, text)
    }

    /**
     * A picked file goes out as a message of the open chat: stored with its local asset, shown at once, then
     * uploaded and sent through the upload queue; the row shows as sent or not sent once the queue has stored it so.
     */
    fun onAttachmentPicked(uri: Uri) {
        val chat = currentChat ?: return
        launchSafely {
            val publicId = "local_" + UUID.randomUUID()
            val asset = Asset(publicId, uriHelper.getFileName(uri), mimetype = uriHelper.getMimeType(uri),
                fileSize = uriHelper.getFileSize(uri), publicId = publicId, localOriginalPath = uri.toString())
            val now = Instant.now()
            val message = MessageForChat(uuid = UUID.randomUUID().toString(), chatUuid = chat.uuid, accountUuid = prefUserInfo.accountUuid,
                publicId = publicId, createdAt = now, sentAt = now, type = MessageType.MEDIA)
            withContext(ioDispatcher()) { savePlaceHolderMessage(message, asset) }
            messages[message.uuid] = message.copy(asset = asset)
            showMessages()
            uploadFacade.enqueueUpload(message)
            messages[message.uuid] = message.copy(asset = asset, status = awaitUploadOutcome(message.uuid))
            showMessages()
        }
    }

    /** A message that was not sent goes out again. */
    fun onResendClick(chatMessage: ChatMessage) {
        val message = messages[chatMessage.uuid]?.takeIf { it.status == MessageStatus.NOT_SEND } ?: return
        val pending = message.copy(status = null)
        if (message.type == MessageType.MEDIA) {
            messages[message.uuid] = pending
            showMessages()
            launchSafely {
                // the stored not-sent status is cleared first, so only the new upload's outcome ends the wait
                withContext(ioDispatcher()) { messageForChatProvider.insertMessage(pending) }
                uploadFacade.enqueueUpload(pending)
                messages[message.uuid] = message.copy(status = awaitUploadOutcome(message.uuid))
                showMessages()
            }
            return
        }
        send(pending, resend = true)
    }

    /** The status the upload queue stores for the message once its upload ends: sent or not sent. */
    private suspend fun awaitUploadOutcome(uuid: String) = messageForChatProvider.observeMessage(uuid)
        .first { it?.message?.status == MessageStatus.SENT || it?.message?.status == MessageStatus.NOT_SEND }?.message?.status

    /**
     * A tapped file opens from the device, or is downloaded first when it is not there (its row then shows it on the
     * device); a failed download shows its error.
     */
    fun onFileClick(file: ChatMessageClickData.File) {
        launchSafely {
            val uri = file.localFileUri ?: file.publicId?.let { download(it) }?.also { uri ->
                messages[file.chatMessage.uuid]?.let { messages[it.uuid] = it.copy(asset = it.asset?.copy(localOriginalPath = uri.toString())) }
                showMessages()
            } ?: return@launchSafely
            viewState.openFile(uri, file.mimeType ?: uriHelper.getMimeType(uri) ?: "*/*")
        }
    }

    /** The file of [publicId] from the backend; its download's start and how it ended reach the view (a failure as an error). */
    private suspend fun download(publicId: String): Uri? {
        var finished: DownloadingProgress? = null
        onDownloadingProgress(listOf(DownloadingProgress(null, DownloadingProgress.State.InProgress.Waiting, publicId)))
        withContext(ioDispatcher()) {
            downloadFacade.download(
                DownloadData(publicId, uriHelper.getDownloadUri().path) { event, key -> finished = DownloadingProgress(key, event, publicId) }
            )
        }
        finished?.let { onDownloadingProgress(listOf(it)) }
        return (finished?.state as? DownloadingProgress.State.Finished.Downloaded)?.uri
    }

    private fun send(message: MessageForChat, resend: Boolean = false) {
        messages[message.uuid] = message
        showMessages()
        scope.launch {
            val failure = runCatching { apiChatMessageService.sendMessage(message).await() }.exceptionOrNull()
            messages[message.uuid] = message.copy(status = if (failure == null) MessageStatus.SENT else MessageStatus.NOT_SEND)
            showMessages()
            if (failure != null) if (resend) resendMessageError(failure) else handleError(failure)
        }
    }

    /** Shows the messages; the view scrolls to the one of [scrollTo] once, when its rows are in place. */
    private fun showMessages(scrollTo: String? = null) {
        val rows = mutableMapOf<String, ChatMessage>()
        val list = messages.values.map { message ->
            chatMessageFactory.create(message, members, message.replyMessageUuid?.let(rows::get), sharedRecords[message.uuid])
                .also { rows[it.uuid] = it }
        }
        var target = scrollTo?.let(rows::get)
        viewState.showMessages(PagedMessageViewData(list, currentChat), uriHelper) {
            target?.let { viewState.scrollToMessage(it, false) }
            target = null
        }
    }

    companion object {
        /** The messages a page of the conversation holds. */
        const val PAGE_SIZE = 20

        /** The header's status label shows the status's text (at the label's own 14sp). */
        internal fun invokeUpdateStatusLabel(presenter: ChatPresenter, status: Status) =
            presenter.viewState.updateStatusLabel(status.status.orEmpty(), 14f)
    }
}
