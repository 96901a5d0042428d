/*
 * Hand-written Moxy view state for ChatView. Each view method builds a ViewCommand, lets the
 * command queue apply that command's strategy, and forwards the call to every attached view. The
 * command classes at the bottom hold the arguments and a strategy class, and their apply
 * re-invokes the same view method when the queue replays them on attach. Every override keeps the
 * same order: beforeApply, then the hasNotView check, then the forwarding loop, then afterApply.
 * The strategy decides whether a command is retained for later views or removed after one
 * delivery.
 */
package com.ixmero.chat.screen.chat.mvp

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.chat.ui.PagedMessageViewData
import com.ixmero.common.ui.components.chat.ChatReply
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.utils.contentresolver.UriHelper
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ChatView itself, so presenter code calls it like a view. A call made while no view is
 * attached is not lost, because the command is queued before the view check. Methods inherited
 * through BaseView (errors, messages, loading, keyboard, context and activity access, exit) are
 * overridden alongside the chat-specific ones.
 */
class ChatViewState : MvpViewState<ChatView>(), ChatView//<editor-fold desc="Overrides">
{

    // beforeApply records the command under its strategy before the view check, so the reply is
    // stored for replay even when no view is attached.
    override fun showReplyMessage(chatReply: ChatReply?) {
        ShowReplayMessageCommand(chatReply).run {
            viewCommands.beforeApply(this)
            // Because run is inline, this return leaves showReplyMessage itself. afterApply is
            // skipped, and the queue keeps the command exactly as beforeApply left it.
            if (hasNotView()) return
            views.forEach { it.showReplyMessage(chatReply) }
            viewCommands.afterApply(this)
        }
    }

    // Under OneExecution, an assets list sent while detached stays queued and is shown on the next
    // attach. When a view is present, afterApply removes the command, so later attaches do not
    // reopen the preview.
    override fun showPreviewBeforeSend(assets: List<Uri>) {
        ShowPreviewBeforeSendCommand(assets).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showPreviewBeforeSend(assets) }
            viewCommands.afterApply(this)
        }
    }


    // Example: with no view, showTyping(true) then showTyping(false) queues both commands. The
    // attaching view then receives true followed by false, because one-shot commands are not
    // merged.
    override fun showTyping(show: Boolean) {
        ShowTypingCommand(show).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showTyping(show) }
            viewCommands.afterApply(this)
        }
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        ShowSubscriptionIsRequiredCommand(action).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showSubscriptionIsRequired(action) }
            viewCommands.afterApply(this)
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        ShowOtherSideSubscriptionUnavailableCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOtherSideSubscriptionUnavailable() }
            viewCommands.afterApply(this)
        }
    }

    // There are no arguments, so the command carries only the call itself. With no view, it fires
    // on the next attach and is then dropped.
    override fun showChatUnavailable() {
        ShowChatUnavailableCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showChatUnavailable() }
            viewCommands.afterApply(this)
        }
    }

    // Repeated calls while detached each queue their own command, and each one runs once on
    // attach.
    override fun resetUnseenMessage() {
        ResetUnseenMessageCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.resetUnseenMessage() }
            viewCommands.afterApply(this)
        }
    }

    // statusText and textSize are captured in one command, so the view always gets the size that
    // was sent with that text.
    override fun updateStatusLabel(statusText: String, textSize: Float) {
        UpdateStatusLabelCommand(statusText, textSize).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.updateStatusLabel(statusText, textSize) }
            viewCommands.afterApply(this)
        }
    }

    // AddToEndSingle keeps only the newest ShowMessagesCommand, together with its viewData,
    // uriHelper and onSubmit. The queue holds these references until a later showMessages replaces
    // them, and every view that attaches receives them again.
    override fun showMessages(viewData: PagedMessageViewData, uriHelper: UriHelper, onSubmit: () -> Unit) {
        ShowMessagesCommand(viewData, uriHelper, onSubmit).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessages(viewData, uriHelper, onSubmit) }
            viewCommands.afterApply(this)
        }
    }

    // The three showError overloads map to three command classes that share the tag "showError".
    // All three are one-shot, so queued errors arrive in call order and are never repeated.
    override fun showError(message: String) {
        ShowError1Command(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(message) }
            viewCommands.afterApply(this)
        }
    }

    // In the resource-id overload, the Int is passed through to the view without being resolved
    // here.
    override fun showError(errorResId: Int) {
        ShowError2Command(errorResId).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(errorResId) }
            viewCommands.afterApply(this)
        }
    }

    // The Int overload of showMessage uses ShowMessageCommand, and the String overload uses
    // ShowMessage1Command.
    override fun showMessage(messageResId: Int) {
        ShowMessageCommand(messageResId).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(messageResId) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        ShowMessage1Command(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun hideKeyboard() {
        HideKeyboardCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideKeyboard() }
            viewCommands.afterApply(this)
        }
    }

    // The Throwable overload goes through ShowErrorCommand, which holds the exception object until
    // it is delivered.
    override fun showError(error: Throwable) {
        ShowErrorCommand(error).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(error) }
            viewCommands.afterApply(this)
        }
    }

    // Worked case: with no view, showLoading(true) then showLoading(false) leaves only the false
    // command queued, so the returning view ends up not loading. This is the only inherited call
    // given AddToEndSingle in this class.
    override fun showLoading(loading: Boolean) {
        ShowLoadingCommand(loading).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showLoading(loading) }
            viewCommands.afterApply(this)
        }
    }

    // The block runs once for each attached view at call time. Otherwise it is queued and run
    // against the next view to attach, with whatever Context that view supplies.
    override fun withContext(block: (Context) -> Unit) {
        WithContextCommand(block).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.withContext(block) }
            viewCommands.afterApply(this)
        }
    }

    // Like withContext, but for an Activity. A block queued while detached keeps everything it
    // captured alive until it runs.
    override fun withActivity(block: (Activity) -> Unit) {
        WithActivityCommand(block).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.withActivity(block) }
            viewCommands.afterApply(this)
        }
    }

    // One-shot, so an exit requested while detached is carried out by the next view to attach.
    override fun exit() {
        ExitCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.exit() }
            viewCommands.afterApply(this)
        }
    }
//</editor-fold>

    //<editor-fold desc="View State">

    override fun setDraftMessage(draftMessage: String) {
        // Only the latest draft string is kept, so a recreated view is refilled with the newest
        // text rather than every intermediate value.
        SetDraftMessageCommand(draftMessage).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.setDraftMessage(draftMessage) }
            viewCommands.afterApply(this)
        }
    }

    // The Uri and MIME type travel together in OpenFileCommand. It is one-shot, so the file is not
    // opened again on a later attach.
    override fun openFile(savedFileUri: Uri, mimeType: String) {
        OpenFileCommand(savedFileUri, mimeType).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openFile(savedFileUri, mimeType) }
            viewCommands.afterApply(this)
        }
    }

    // Each progress update is its own one-shot command. Updates made while detached pile up and
    // are all delivered in order on attach.
    override fun showUploadingProgress(uploadingProgress: UploadingProgress) {
        ShowUploadingProgressCommand(uploadingProgress, ).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showUploadingProgress(uploadingProgress) }
            viewCommands.afterApply(this)
        }
    }

    // The list is star-typed, so elements of any type are forwarded unchanged and reading them is
    // left to the view.
    override fun showDownloadingProgress(progressList: List<*>) {
        ShowDownloadingProgressCommand(progressList).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showDownloadingProgress(progressList) }
            viewCommands.afterApply(this)
        }
    }

    override fun handleFirstMessageLoadingError(throwable: Throwable) {
        HandleFirstMessageLoadingErrorCommand(throwable).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.handleFirstMessageLoadingError(throwable) }
            viewCommands.afterApply(this)
        }
    }

    // messages may be null and is forwarded unchanged along with isClean; neither value is checked
    // here.
    override fun showSearchMessages(messages: List<ChatMessage>?, isClean: Boolean) {
        ShowSearchMessagesCommand(messages, isClean).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showSearchMessages(messages, isClean) }
            viewCommands.afterApply(this)
        }
    }

    // Open and close are separate one-shot commands. If both are called while detached, the
    // attaching view gets open and then close, in that order.
    override fun openSearchView(withKeyboard: Boolean) {
        OpenSearchViewCommand(withKeyboard).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.openSearchView(withKeyboard) }
            viewCommands.afterApply(this)
        }
    }

    override fun closeSearchView() {
        CloseSearchViewCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.closeSearchView() }
            viewCommands.afterApply(this)
        }
    }

    override fun showEmptySearchRequest() {
        ShowEmptySearchRequestCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showEmptySearchRequest() }
            viewCommands.afterApply(this)
        }
    }

    // scrollToMessage is one-shot, so a re-attached view is not scrolled to the same message
    // again.
    override fun scrollToMessage(message: ChatMessage, isReply: Boolean) {
        ScrollToMessageCommand(message, isReply).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.scrollToMessage(message, isReply) }
            viewCommands.afterApply(this)
        }
    }

    override fun showCheckMessageScreen(message: String) {
        ShowCheckMessageScreenCommand(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showCheckMessageScreen(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessageNoToxic(message: String) {
        ShowMessageNoToxicCommand(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessageNoToxic(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun showAutoCheckOnboardingDialog() {
        ShowAutoCheckOnboardingDialogCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showAutoCheckOnboardingDialog() }
            viewCommands.afterApply(this)
        }
    }

    override fun showAutoCheckTurnedOn(chatName: String) {
        ShowAutoCheckTurnedOnCommand(chatName).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showAutoCheckTurnedOn(chatName) }
            viewCommands.afterApply(this)
        }
    }

    override fun showAskSendWithoutChecking() {
        ShowAskSendWithoutCheckingCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showAskSendWithoutChecking() }
            viewCommands.afterApply(this)
        }
    }

    override fun updateCheckMessageIndicators() {
        UpdateCheckMessageIndicatorsCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.updateCheckMessageIndicators() }
            viewCommands.afterApply(this)
        }
    }

    // The profiles reference is stored in the command and passed to the view unchanged.
    override fun showCallsPermissionsScreen(profiles: List<FamilyMemberProfile>) {
        ShowCallsPermissionsScreenCommand(profiles).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showCallsPermissionsScreen(profiles) }
            viewCommands.afterApply(this)
        }
    }

    override fun showCallPressed(selectedCallType: FamilyMemberProfile.CallType) {
        ShowCallPressedCommand(selectedCallType).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showCallPressed(selectedCallType) }
            viewCommands.afterApply(this)
        }
    }

    override fun showRelativeScreen(relative: Relative) {
        ShowRelativeScreenCommand(relative).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showRelativeScreen(relative) }
            viewCommands.afterApply(this)
        }
    }

    // Under AddToEndSingle, the newest chat, member list and both flags are replayed to any view
    // that attaches later. A null chat is replayed the same way.
    override fun showChat(chat: Chat?, chatMembersWithoutMe: List<FamilyMemberProfile>, mutable: Boolean, isCoParentChat: Boolean) {
        ShowChatCommand(chat, chatMembersWithoutMe, mutable, isCoParentChat).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showChat(chat, chatMembersWithoutMe, mutable, isCoParentChat) }
            viewCommands.afterApply(this)
        }
    }

    // The call token sits in a one-shot command and leaves the queue once a view has received it.
    override fun showOutgoingCallScreen(callUuid: String, roomName: String, token: String, isVideoCall: Boolean, recorded: Boolean) {
        ShowOutgoingCallScreenCommand(callUuid, roomName, token, isVideoCall, recorded).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOutgoingCallScreen(callUuid, roomName, token, isVideoCall, recorded) }
            viewCommands.afterApply(this)
        }
    }

    override fun showIncomingCallScreen(callUuid: String, roomName: String, token: String, isVideoCall: Boolean, recorded: Boolean) {
        ShowIncomingCallScreenCommand(callUuid, roomName, token, isVideoCall, recorded).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showIncomingCallScreen(callUuid, roomName, token, isVideoCall, recorded) }
            viewCommands.afterApply(this)
        }
    }

    // The last pair of permission flags is kept for replay, unlike the one-shot call screens
    // above.
    override fun showBothSidesPermissionGranted(isAudioPermissionsGranted: Boolean, isVideoPermissionsGranted: Boolean) {
        ShowBothSidesPermissionGrantedCommand(isAudioPermissionsGranted, isVideoPermissionsGranted).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showBothSidesPermissionGranted(isAudioPermissionsGranted, isVideoPermissionsGranted) }
            viewCommands.afterApply(this)
        }
    }
//</editor-fold>


    //<editor-fold desc="Implementation of Commands">
    inner class ShowReplayMessageCommand(val reply: ChatReply?) :
            ViewCommand<ChatView>("showReplayMessage", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply on replay. It uses the reply captured when the command was built,
         * not any later value.
         */
        override fun apply(view: ChatView) = view.showReplyMessage(reply)
    }


    // beforeApply and afterApply use the strategy class given here. It matches the OneExecution
    // annotation on ChatView.showPreviewBeforeSend.
    inner class ShowPreviewBeforeSendCommand(val assets: List<Uri>) :
            ViewCommand<ChatView>("showPreviewBeforeSend", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showPreviewBeforeSend(assets)
    }

    inner class ShowTypingCommand(val typing: Boolean) :
            ViewCommand<ChatView>("showTyping", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showTyping(typing)
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
            ViewCommand<ChatView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showSubscriptionIsRequired(action)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
            ViewCommand<ChatView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showOtherSideSubscriptionUnavailable()
    }

    inner class ShowChatUnavailableCommand :
            ViewCommand<ChatView>("showChatUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showChatUnavailable()
    }


    inner class ResetUnseenMessageCommand :
            ViewCommand<ChatView>("resetUnseenMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.resetUnseenMessage()
    }

    inner class UpdateStatusLabelCommand(val statusText: String, val textSize: Float) :
            ViewCommand<ChatView>("updateStatusLabel", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.updateStatusLabel(statusText, textSize)
    }

    // The onSubmit lambda and uriHelper stay referenced for as long as this command sits in the
    // queue.
    inner class ShowMessagesCommand(val viewData: PagedMessageViewData, val uriHelper: UriHelper, val onSubmit: () -> Unit) :
            ViewCommand<ChatView>("showMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) = view.showMessages(viewData, uriHelper, onSubmit)
    }

    // This shares the "showError" tag with ShowError2Command and ShowErrorCommand. The three
    // differ only in their argument type.
    inner class ShowError1Command(val message: String) :
            ViewCommand<ChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showError(message)
    }

    inner class ShowError2Command(val errorResId: Int) :
            ViewCommand<ChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showError(errorResId)
    }

    inner class ShowMessageCommand(val messageResId: Int) :
            ViewCommand<ChatView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showMessage(messageResId)
    }

    inner class ShowMessage1Command(val message: String) :
            ViewCommand<ChatView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showMessage(message)
    }

    inner class HideKeyboardCommand :
            ViewCommand<ChatView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.hideKeyboard()
    }

    inner class ShowErrorCommand(val error: Throwable) :
            ViewCommand<ChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showError(error)
    }

    // The four constructor values are stored and passed back to showChat in the order the view
    // method declares them.
    inner class ShowChatCommand(
            val chat: Chat?,
            val chatMembersWithoutMe: List<FamilyMemberProfile>,
            val mutable: Boolean,
            val isCoParentChat: Boolean
    ) : ViewCommand<ChatView>("showChat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) = view.showChat(chat, chatMembersWithoutMe, mutable, isCoParentChat)
    }

    // This is the one inherited command here under AddToEndSingleStrategy; the others use
    // OneExecutionStateStrategy.
    inner class ShowLoadingCommand(val loading: Boolean) :
            ViewCommand<ChatView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) = view.showLoading(loading)
    }

    // Because the class is inner, each command keeps a reference to this ChatViewState as well as
    // to the function it wraps.
    inner class WithContextCommand(val function: (Context) -> Unit) :
            ViewCommand<ChatView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.withContext(function)
    }


    inner class WithActivityCommand(val function: (Activity) -> Unit) :
            ViewCommand<ChatView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.withActivity(function)
    }


    inner class ExitCommand :
            ViewCommand<ChatView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.exit()
    }
//</editor-fold>

    //<editor-fold desc="Implementation of View State's Commands">

    inner class OpenFileCommand(val fileUri: Uri, val mimeType: String) :
            ViewCommand<ChatView>("openFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.openFile(fileUri, mimeType)
    }

    // AddToEndSingleStrategy here corresponds to setDraftMessage falling under ChatView's
    // interface-level default.
    inner class SetDraftMessageCommand(val draftMessage: String) :
            ViewCommand<ChatView>("setDraftMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatView) = view.setDraftMessage(draftMessage)
    }

    inner class ShowUploadingProgressCommand(val progress: UploadingProgress,) :
            ViewCommand<ChatView>("showUploadingProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showUploadingProgress(progress)
    }

    inner class ShowDownloadingProgressCommand(val progressList: List<*>) :
            ViewCommand<ChatView>("showDownloadingProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showDownloadingProgress(progressList)
    }

    // One-shot, so a first-load error is shown by one attach only and is not repeated on later
    // ones.
    inner class HandleFirstMessageLoadingErrorCommand(val error: Throwable) :
            ViewCommand<ChatView>("handleFirstMessageLoadingError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.handleFirstMessageLoadingError(error)
    }

    inner class ShowSearchMessagesCommand(val messages: List<ChatMessage>?, val isClean: Boolean) :
            ViewCommand<ChatView>("showSearchMessages", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showSearchMessages(messages, isClean)
    }

    inner class OpenSearchViewCommand(val withKeyboard: Boolean) :
            ViewCommand<ChatView>("openSearchView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.openSearchView(withKeyboard)
    }

    inner class CloseSearchViewCommand :
            ViewCommand<ChatView>("closeSearchView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.closeSearchView()
    }

    inner class ShowEmptySearchRequestCommand :
            ViewCommand<ChatView>("showEmptySearchRequest", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showEmptySearchRequest()
    }

    inner class ScrollToMessageCommand(val message: ChatMessage, val isReply: Boolean) :
            ViewCommand<ChatView>("scrollToMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.scrollToMessage(message, isReply)
    }

    inner class ShowCheckMessageScreenCommand(val message: String) :
            ViewCommand<ChatView>("showCheckMessageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showCheckMessageScreen(message)
    }

    // The selected call type is stored as given and delivered once to the view.
    inner class ShowCallPressedCommand(val callType: FamilyMemberProfile.CallType) :
            ViewCommand<ChatView>("showCallPressed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showCallPressed(callType)
    }

    inner class ShowMessageNoToxicCommand(val message: String) :
            ViewCommand<ChatView>("showMessageNoToxic", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showMessageNoToxic(message)
    }

    inner class ShowAutoCheckOnboardingDialogCommand :
            ViewCommand<ChatView>("showAutoCheckOnboardingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showAutoCheckOnboardingDialog()
    }

    inner class ShowAutoCheckTurnedOnCommand(val chatName: String) :
            ViewCommand<ChatView>("showAutoCheckTurnedOn", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showAutoCheckTurnedOn(chatName)
    }

    inner class ShowAskSendWithoutCheckingCommand :
            ViewCommand<ChatView>("showAskSendWithoutChecking", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showAskSendWithoutChecking()
    }

    inner class UpdateCheckMessageIndicatorsCommand :
            ViewCommand<ChatView>("updateCheckMessageIndicators", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.updateCheckMessageIndicators()
    }

    inner class ShowCallsPermissionsScreenCommand(val profiles: List<FamilyMemberProfile>) :
            ViewCommand<ChatView>("showCallsPermissionsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showCallsPermissionsScreen(profiles)
    }

    inner class ShowRelativeScreenCommand(val relative: Relative) :
            ViewCommand<ChatView>("showRelativeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatView) = view.showRelativeScreen(relative)
    }

    inner class ShowOutgoingCallScreenCommand(
            val callUuid: String,
            val roomName: String,
            val token: String,
            val isVideoCall: Boolean,
            val recorded: Boolean
    ) : ViewCommand<ChatView>("showOutgoingCallScreen", OneExecutionStateStrategy::class.java) {
        /**
         * apply passes the five fields by position. callUuid, roomName and token are all Strings,
         * so reordering the fields without reordering this call would silently swap them.
         */
        override fun apply(view: ChatView) = view.showOutgoingCallScreen(callUuid, roomName, token, isVideoCall, recorded)
    }

    inner class ShowIncomingCallScreenCommand(
            val callUuid: String,
            val roomName: String,
            val token: String,
            val isVideoCall: Boolean,
            val recorded: Boolean
    ) : ViewCommand<ChatView>("showIncomingCallScreen", OneExecutionStateStrategy::class.java) {
        /**
         * This mirrors the outgoing command field for field, which keeps the same positional order
         * for the incoming screen.
         */
        override fun apply(view: ChatView) = view.showIncomingCallScreen(callUuid, roomName, token, isVideoCall, recorded)
    }

    inner class ShowBothSidesPermissionGrantedCommand(
            val isAudioPermissionsGranted: Boolean,
            val isVideoPermissionsGranted: Boolean
    ) : ViewCommand<ChatView>("showBothSidesPermissionGranted", AddToEndSingleStrategy::class.java) {
        /**
         * It uses AddToEndSingle, the interface default that applies to the unannotated
         * showBothSidesPermissionGranted.
         */
        override fun apply(view: ChatView) = view.showBothSidesPermissionGranted(isAudioPermissionsGranted, isVideoPermissionsGranted)
    }
    //</editor-fold>
}
