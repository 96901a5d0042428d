/*
 * Handles file messages by reusing the text message upload flow and adding asset handling. The
 * file to send is found through the asset record named by the message's publicId. When the CDN
 * asset comes back, the message is re-pointed to it and the old asset record is removed. Upload
 * errors are sorted by the shared error policy into either a failed mark or a plain update, and
 * the upload is finished either way.
 */
package com.ixmero.asset.upload.delegate.file

import android.content.Context

import com.ixmero.asset.upload.delegate.text.MessageTextUploadDelegate
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.api.ApiChatMessageService
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.navigation.deeplink.DeepLinkHelper
import com.ixmero.notificationapi.usecase.NotificationInteractor
import com.ixmero.settingsapi.usecase.SettingsInteractor

import pandora.FileUploadErrorPolicy
import javax.inject.Inject

class MessageFileUploadDelegate @Inject constructor(
    private val messageForChatProvider: MessageForChatProvider,
    private val uriHelper: UriHelper,
    private val assetProvider: AssetProvider,
    deepLinkHelper: DeepLinkHelper,
    chatProvider: ChatProvider,
    eventProvider: EventProvider,
    expenseProvider: ExpenseProvider,
    requestProvider: RequestProvider,
    apiChatService: ApiChatService,
    context: Context,
    apiChatSendMessageRestService: ApiChatMessageService,
    notificationInteractor: NotificationInteractor,
    settingsInteractor: SettingsInteractor
) : MessageTextUploadDelegate(
    messageForChatProvider,
    apiChatService,
    context,
    apiChatSendMessageRestService,
    notificationInteractor,
    deepLinkHelper,
    chatProvider,
    eventProvider,
    expenseProvider,
    requestProvider,
    settingsInteractor
),
    FileUploadDelegate<MessageForChat> {
    override fun getUploadType() = ApiCdnFileService.UploadType.MESSAGES

    /**
     * The message is stored with the new id before the old asset record is deleted. For example,
     * publicId "old1" and new asset "new1" give a saved message holding "new1" and a deletion of
     * asset "old1". A null old id skips the deletion.
     */
    override suspend fun combineEntityWithAsset(entity: MessageForChat, newAsset: Asset): MessageForChat {
        val oldPublicId = entity.publicId
        entity.publicId = newAsset.publicId

        messageForChatProvider.insertMessage(entity)
        oldPublicId?.let {
            assetProvider.deleteAssetByPublicId(it)
        }

        return entity
    }

    // Delegates to the shared upload error policy.
    fun isUploadFailure(helper: UriHelper, path: String?, throwable: Throwable): Boolean {
        // The result picks the error path in onUploadError: true marks the message failed, and
        // false only re-saves it.
        return FileUploadErrorPolicy.shouldRetryUpload(this, helper, path, throwable)
    }

    override suspend fun onStartProcessing(entity: MessageForChat): Any? {
        // A null publicId or a missing asset leaves the path null, and that null is still passed
        // to getFileFromPath.
        val asset = entity.publicId?.let { assetProvider.getAssetByPublicId(it) }
        val file = uriHelper.getFileFromPath(asset?.localOriginalPath)
        return file
    }

    override suspend fun onUploadError(entity: MessageForChat, throwable: Throwable) {
        val asset = entity.publicId?.let { assetProvider.getAssetByPublicId(it) }
        if (isUploadFailure(uriHelper, asset?.localOriginalPath, throwable)) {
            markMessageFailed(entity)
        }
        else {
            messageForChatProvider.updateMessage(entity)
        }
        // Runs after either branch, so the upload is closed whether the message was marked failed
        // or only updated.
        finishMessageUpload(entity)
    }
}
