/*
 * Declares the screen contract the chat presenter drives, with one method per UI effect. Each
 * method's Moxy strategy annotation decides whether a call is kept and replayed to a view that
 * attaches later, or delivered only once. The interface-level AddToEndSingle covers every method
 * that has no annotation of its own: setDraftMessage, showChat, showBothSidesPermissionGranted and
 * showMessages. ChatViewState queues its commands with the same strategies.
 */
package com.ixmero.chat.screen.chat.mvp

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
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * This is the default strategy: only the newest call of each unannotated method is kept and
 * replayed on attach. So the last draft text, chat data and paged message list survive a recreated
 * view.
 */
@AddToEndSingle
interface ChatView : BaseView {

    // View State
    fun setDraftMessage(draftMessage: String)

    /**
     * Delivered once. A preview requested while no view is attached waits in the queue, runs on
     * the next attach, and is not shown again afterwards.
     */
    @OneExecution
    fun showPreviewBeforeSend(assets: List<Uri>)

    /**
     * This repeats the interface default. A null reply is stored just like a non-null one, so a
     * re-attached view always gets the latest value, whatever it was.
     */
    @AddToEndSingle
    fun showReplyMessage(chatReply: ChatReply?)

    fun showChat(chat: Chat?, chatMembersWithoutMe: List<FamilyMemberProfile>, mutable: Boolean, isCoParentChat: Boolean)

    @OneExecution
    fun openFile(savedFileUri: Uri, mimeType: String)

    @OneExecution
    fun showUploadingProgress(uploadingProgress: UploadingProgress)

    @OneExecution
    fun showDownloadingProgress(progressList: List<*>)

    @OneExecution
    fun openSearchView(withKeyboard: Boolean)

    @OneExecution
    fun closeSearchView()

    @OneExecution
    fun showSearchMessages(messages: List<ChatMessage>?, isClean: Boolean)

    @OneExecution
    fun showEmptySearchRequest()

    @OneExecution
    fun scrollToMessage(message: ChatMessage, isReply: Boolean)

    /**
     * The call credentials pass through the command queue and are dropped from it once a view has
     * received them.
     */
    @OneExecution
    fun showIncomingCallScreen(callUuid: String, roomName: String, token: String, isVideoCall: Boolean, recorded: Boolean)

    @OneExecution
    fun showOutgoingCallScreen(callUuid: String, roomName: String, token: String, isVideoCall: Boolean, recorded: Boolean)

    /**
     * It has no annotation, so it falls under the interface default and the last pair of flags is
     * replayed.
     */
    fun showBothSidesPermissionGranted(isAudioPermissionsGranted: Boolean, isVideoPermissionsGranted: Boolean)

    @OneExecution
    fun showCallPressed(selectedCallType: FamilyMemberProfile.CallType)

    @OneExecution
    fun showAutoCheckOnboardingDialog()

    /**
     * The onSubmit callback and uriHelper are held together with viewData for as long as the
     * command stays queued.
     */
    fun showMessages(viewData: PagedMessageViewData, uriHelper: UriHelper, onSubmit: () -> Unit)

    @OneExecution
    fun showChatUnavailable()

    @OneExecution
    fun updateStatusLabel(statusText: String, textSize: Float)

    /**
     * One-shot, so a recreated view does not get the typing indicator's last state replayed.
     */
    @OneExecution
    fun showTyping(show: Boolean)

    @OneExecution
    fun showAskSendWithoutChecking()

    @OneExecution
    fun resetUnseenMessage()

    @OneExecution
    fun showAutoCheckTurnedOn(chatName: String)

    @OneExecution
    fun showCheckMessageScreen(message: String)

    @OneExecution
    fun showMessageNoToxic(message: String)

    @OneExecution
    fun updateCheckMessageIndicators()

    @OneExecution
    fun handleFirstMessageLoadingError(throwable: Throwable)

    @OneExecution
    fun showCallsPermissionsScreen(profiles: List<FamilyMemberProfile>)

    @OneExecution
    fun showRelativeScreen(relative: Relative)
}
