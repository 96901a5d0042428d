/*
 * Shows one conversation and turns each user action into a ChatPresenter call or a router
 * navigation, while the presenter drives the screen back through the ChatView methods below. The
 * conversation's params live in the fragment arguments that newInstance writes, and they are read
 * each time they are needed. Dagger injects the presenter and the navigators, and Moxy takes the
 * presenter through providePresenter, so injection has to be done before Moxy asks for it. The
 * listeners are set in onViewCreated, and the view methods reach the layout through binding, so
 * they need the view to exist. Several ChatView methods do nothing on this screen.
 */
package com.ixmero.chat.screen.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.ixmero.chat.screen.ai_checking.isSendAutomaticallyKey
import com.ixmero.chat.screen.ai_checking.resultCodeKey
import com.ixmero.chat.screen.ai_checking.textKey
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentChatBinding
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.mvp.ChatPresenter
import com.ixmero.chat.screen.chat.mvp.ChatView
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.chat.ui.PagedMessageViewData
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.components.chat.ChatReply
import com.ixmero.common.ui.components.chat.MessageInputLayout
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.components.webviewdialog.AnnouncementWebViewFragment
import com.ixmero.common.ui.navigation.subscription.SubscriptionNavigate
import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import com.ixmero.mediaapi.navigation.params.MediaPlayerParams
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.ixmero.calls_api.navigation.CallsNavigate
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import com.ixmero.chatapi.navigation.params.MessageInfoParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The conversation: the chat's title, its messages and the message input. Sending goes through
 * [ChatPresenter]; a message that was not sent is sent again when its resend mark is tapped; a tapped
 * image opens in the image viewer, a tapped file or document in an app that views its type. A tapped message is
 * replied to (a ringing incoming call's row answers it), a long-tapped one opens its info; the header opens the
 * conversation info, the action button calls the chat's other members.
 */
class ChatFragment : BaseFragment(R.layout.fragment_chat), ChatView {

    /**
     * The delegate binds to the fragment's view, so read it only between onViewCreated and the
     * view's destruction.
     */
    private val binding: FragmentChatBinding by viewBinding(FragmentChatBinding::bind)

    /**
     * Read anew on each access. It throws if the fragment has no arguments or no parcelable under
     * ARG_PARAMS, so create the fragment through newInstance.
     */
    val params: ChatConversationParams
        get() = requireNotNull(requireArguments().getParcelable(ARG_PARAMS))

    /**
     * Injected by Dagger and also handed to Moxy through providePresenter. Moxy then binds its
     * kept instance back here through the generated binder.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: ChatPresenter

    /**
     * Called by the generated binder when Moxy needs a presenter. Until injection it would throw,
     * because the property is lateinit.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    @Inject
    lateinit var mediaNavigate: MediaNavigate

    @Inject
    lateinit var eventNavigate: EventNavigate

    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    @Inject
    lateinit var requestNavigate: RequestNavigate

    @Inject
    lateinit var chatNavigate: ChatNavigate

    @Inject
    lateinit var buySubscriptionNavigate: SubscriptionNavigate

    @Inject
    lateinit var callsStarter: CallsStarter

    @Inject
    lateinit var callsNavigate: CallsNavigate

    /**
     * Registered while the fragment is constructed, as the Activity Result API needs. A cancelled
     * pick gives a null uri and reaches nothing; a picked one goes to onAttachmentPicked.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(presenter::onAttachmentPicked) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each method returns the callback the input should use, and null means the input gets no
        // callback for that event. canSend reads presenter.autoCheck on every call, so the input
        // sees the presenter's current value.
        binding.messageInput.inputChatListener = object : MessageInputLayout.InputChatListener {
            override fun onTypingChanged(): ((Boolean) -> Unit)? = null
            override fun canSend(): (() -> Boolean) = { presenter.autoCheck }
            override fun onSubmit(): ((String) -> Unit) = presenter::onSubmit
            override fun onSend(): ((String) -> Unit) = presenter::onSendMessage
            override fun onExpandedChanged(): ((Boolean) -> Unit)? = null
            override fun onFocusChanged(): ((Boolean) -> Unit)? = null
            override fun onTextChanged(): ((String) -> Unit) = presenter::onTextChanged
            override fun onAttachmentClick(): (() -> Unit) = { pickFile.launch("*/*") }
        }
        binding.headerLayout.setOnClickListener {
            // Opens the conversation info with this chat's uuid and null as the second value of
            // the params.
            router?.navigateTo(chatNavigate.chatConversationInfo(ChatConversationParams(params.chatUuid, null)))
        }
        binding.actionButton.setOnClickListener { presenter.onCallClick() }
        // Cancelling a reply in the input clears it through the same onReply call that sets one.
        binding.messageInput.setOnReplyCancelListener { presenter.onReply(null) }
        // A checked message is sent unless its result says not to (a taken safer version, an original to edit): that one goes to the input
        setFragmentResultListener(resultCodeKey) { _, result ->
            result.getString(textKey)?.let(if (result.getBoolean(isSendAutomaticallyKey, true)) presenter::onCheckedMessage else presenter::onMessageToEdit)
        }
        // Resend, File, Media and Image clicks are handled by their own ifs. Every click also
        // passes through the when, so any type the when does not list ends in its else and does
        // nothing more there.
        binding.messagesView.onChatMessageClick = { click ->
            if (click is ChatMessageClickData.Resend) presenter.onResendClick(click.chatMessage)
            if (click is ChatMessageClickData.File) presenter.onFileClick(click)
            if (click is ChatMessageClickData.Media) {
                // The player gets the media's public id and its local file uri as the click
                // carries them.
                router?.navigateTo(mediaNavigate.openMediaPlayer(MediaPlayerParams(click.publicId, click.localFileUri)))
            }
            when (click) {
                is ChatMessageClickData.ShareClick.Event -> router?.navigateTo(eventNavigate.eventDetailsScreen(EventDetailsParams(click.uuid)))
                is ChatMessageClickData.ShareClick.Expense -> router?.navigateTo(expenseNavigate.expenseDetailsScreen(ExpenseDetailsParams(click.uuid)))
                is ChatMessageClickData.ShareClick.Request -> router?.navigateTo(requestNavigate.requestDetailsScreen(RequestDetailsParams(click.uuid)))
                is ChatMessageClickData.Subscribe -> router?.navigateTo(buySubscriptionNavigate.buySubscriptionScreen)
                is ChatMessageClickData.AnnouncementWebView -> AnnouncementWebViewFragment.newInstance(click.url).show(childFragmentManager)
                is ChatMessageClickData.Tap -> presenter.onTap(click.chatMessage)
                is ChatMessageClickData.LongTap -> router?.navigateTo(chatNavigate.messageInfo(MessageInfoParams(click.chatMessage.uuid)))
                is ChatMessageClickData.Reply -> scrollToMessage(click.chatMessage, isReply = true)
                else -> Unit
            }
            if (click is ChatMessageClickData.Image) {
                router?.navigateTo(mediaNavigate.openImageViewer(NewImageViewerParams(click.publicId, click.localFileUri)))
            }
        }
    }

    /**
     * The loading layout is hidden with GONE, so it takes no room while not loading.
     */
    override fun showLoading(loading: Boolean) {
        binding.loadingLayout.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Builds the title from the names of the members other than the user, skipping those without a
     * name. With no names it falls back to the chat's member uuids, and with no chat it gives an
     * empty title. For example, names Ann and Bo give "Ann, Bo". mutable turns the input on or
     * off, and the call button shows only for chats of type CHAT.
     */
    override fun showChat(chat: Chat?, chatMembersWithoutMe: List<FamilyMemberProfile>, mutable: Boolean, isCoParentChat: Boolean) {
        val names = chatMembersWithoutMe.mapNotNull { it.name }
        binding.titleText.text = names.ifEmpty { chat?.memberUuids.orEmpty() }.joinToString(", ")
        binding.messageInput.setInputEnabled(mutable)
        binding.actionButton.visibility = if (chat?.type == Chat.Type.CHAT) View.VISIBLE else View.GONE
    }

    override fun showMessages(viewData: PagedMessageViewData, uriHelper: UriHelper, onSubmit: () -> Unit) {
        // The empty notice follows the paged list only, so it shows whenever that list has no
        // messages.
        binding.emptyText.visibility = if (viewData.pagedList.isEmpty()) View.VISIBLE else View.GONE
        // Set before show, so the list has the unseen-message marker from the presenter for this
        // render. resetUnseenMessage clears it.
        binding.messagesView.newMessageUuid = presenter.unseenMessageUuid()
        binding.messagesView.show(viewData, uriHelper, onSubmit)
    }

    override fun showChatUnavailable() {
        // Turns the input off before the notice, so no more messages can be typed once the chat is
        // unavailable.
        binding.messageInput.setInputEnabled(false)
        showMessage(R.string.chat_unavailable)
    }

    override fun setDraftMessage(draftMessage: String) = binding.messageInput.setText(draftMessage)

    override fun showReplyMessage(chatReply: ChatReply?) = binding.messageInput.setReply(chatReply)

    /**
     * Sets the text and its size together, so each status update brings its own size.
     */
    override fun updateStatusLabel(statusText: String, textSize: Float) {
        binding.subtitleText.text = statusText
        binding.subtitleText.textSize = textSize
    }

    override fun showTyping(show: Boolean) = Unit
    override fun showPreviewBeforeSend(assets: List<Uri>) = Unit
    override fun openFile(savedFileUri: Uri, mimeType: String) {
        // The read grant lets the chosen app open the saved file's uri. The chooser asks each time
        // which app to use.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(savedFileUri, mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Any failure to start the chooser, such as no app handling the type, is shown through
        // showError and not thrown.
        runCatching { startActivity(Intent.createChooser(intent, null)) }.onFailure(::showError)
    }
    override fun showUploadingProgress(uploadingProgress: UploadingProgress) = binding.messagesView.showUploadingProgress(uploadingProgress)
    override fun showDownloadingProgress(progressList: List<*>) =
        binding.messagesView.showDownloadingProgress(progressList.filterIsInstance<DownloadingProgress>())
    override fun openSearchView(withKeyboard: Boolean) = binding.searchView.open(withKeyboard)
    override fun closeSearchView() = binding.searchView.close()
    override fun showSearchMessages(messages: List<ChatMessage>?, isClean: Boolean) = Unit
    override fun showEmptySearchRequest() = Unit
    /**
     * Reply clicks and the presenter both come here. The list scrolls to the message in the same
     * way whatever isReply is.
     */
    override fun scrollToMessage(message: ChatMessage, isReply: Boolean) = binding.messagesView.scrollToMessage(message)
    override fun showIncomingCallScreen(callUuid: String, roomName: String, token: String, isVideoCall: Boolean, recorded: Boolean) =
        callsStarter.start(requireContext(), CallParams(callUuid, params.chatUuid, null, null, true, token, isVideoCall, true))
    override fun showOutgoingCallScreen(callUuid: String, roomName: String, token: String, isVideoCall: Boolean, recorded: Boolean) {
        // Releases the pressed look that showCallPressed set on the call button, before the call
        // screen starts.
        binding.actionButton.isPressed = false
        callsStarter.start(requireContext(), CallParams(callUuid, params.chatUuid, null, null, false, token, isVideoCall, true))
    }
    override fun showBothSidesPermissionGranted(isAudioPermissionsGranted: Boolean, isVideoPermissionsGranted: Boolean) = Unit
    override fun showCallPressed(selectedCallType: FamilyMemberProfile.CallType) {
        // Keeps the call button looking pressed until showOutgoingCallScreen releases it.
        binding.actionButton.isPressed = true
    }
    override fun showAutoCheckOnboardingDialog() = Unit
    override fun showAskSendWithoutChecking() = Unit
    override fun resetUnseenMessage() {
        // Drops the marker that showMessages set, so the next render draws no unseen-message
        // marker.
        binding.messagesView.newMessageUuid = null
    }
    override fun showAutoCheckTurnedOn(chatName: String) = Unit
    override fun showCheckMessageScreen(message: String) {
        // Opens the message check with this chat's uuid and the text, with autoCheck set to true.
        // The check screen's result comes back through the fragment result listener set in
        // onViewCreated.
        router?.navigateTo(chatNavigate.checkMessageDetail(CheckMessageParams(params.chatUuid, message, autoCheck = true)))
    }
    override fun showMessageNoToxic(message: String) = Unit
    override fun updateCheckMessageIndicators() = Unit
    /**
     * An error on the first load of messages is shown like any other error.
     */
    override fun handleFirstMessageLoadingError(throwable: Throwable) = showError(throwable)
    override fun showCallsPermissionsScreen(profiles: List<FamilyMemberProfile>) {
        // The permissions screen gets the profiles exactly as the presenter passed them.
        router?.navigateTo(callsNavigate.callsPermissionsScreen(CallsPermissionsParams(profiles)))
    }
    override fun showRelativeScreen(relative: Relative) = Unit

    companion object {
        /**
         * The argument key under which newInstance stores the params and params reads them.
         */
        private const val ARG_PARAMS = "params"

        /**
         * The only way to create this screen with its params. Without them, reading params throws.
         */
        fun newInstance(params: ChatConversationParams) = ChatFragment().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }
    }
}
