/*
 * Runs a queue of chat messages and notes to upload inside a bound Android service. Entities enter
 * through sendEntityToQueue. The head of the queue goes to a delegate chosen by entity type and by
 * whether it has a file, and the launched job is kept in currentUpload so it can be cancelled.
 * continueOrFinish either starts the next entity or stops the service and runs the completion
 * action. Progress goes to a client-supplied shared flow and, while no activity is visible, to a
 * foreground notification.
 */
package com.ixmero.asset.upload

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import com.ixmero.asset.R
import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.asset.upload.delegate.UploadDelegateFactory
import com.ixmero.asset.upload.delegate.file.FileUploadDelegate
import com.ixmero.common.AppCommon
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingError
import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.note.Note
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.newCoroutineScope
import com.ixmero.notificationapi.usecase.NotificationInteractor
import dagger.android.DaggerService
import java.io.IOException
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

class UploadService : DaggerService() {
    @Inject
    lateinit var apiCdnFileService: ApiCdnFileService

    @Inject
    lateinit var delegatesFactory: UploadDelegateFactory

    @Inject
    lateinit var notificationInteractor: NotificationInteractor

    @Inject
    lateinit var fileUtils: FileUtils

    /**
     * Uncaught failures in any launched job end the session through onUploadError. Its jobs run one at a time, as
     * they all read and replace the queue.
     */
    internal val scope = newCoroutineScope() + Dispatchers.IO.limitedParallelism(1) + UploadServiceExceptionHandler(this)
    private val binder = ChatCdnFileBinder()
    /**
     * Runs when continueOrFinish finds the queue empty and after onUploadError, so the client
     * hears about both success and failure.
     */
    private var completionAction: (() -> Unit)? = null
    /**
     * Last percentage shown in the notification, used only to skip repeats; loadAsset resets it to
     * 0 after each upload.
     */
    private var lastProgress = 0
    /**
     * Held weakly so the service does not keep a client's flow alive; once the flow is collected,
     * progress and errors are silently dropped.
     */
    internal var uploadingChannelRef: WeakReference<MutableSharedFlow<UploadingProgress>>? = null
    internal var errorChannelRef: WeakReference<MutableSharedFlow<UploadingError>>? = null
    /**
     * Last progress sent to the uploading channel; sendUploadingProgress drops any value not above
     * it.
     */
    private var currentProgress: UploadingProgress? = null
    /**
     * Volatile because tryUploadNext reads it on the thread that delivers onStartCommand, while
     * scope jobs write it.
     */
    @Volatile
    internal var isUploading: Boolean = false
    internal var currentUpload: Pair<Job, String>? = null
    /**
     * Replaced with a new list on every change and never mutated in place; the head is the entity
     * being uploaded or next to upload.
     */
    var queue: List<UploadingEntity> = emptyList()
        internal set

    /**
     * Lets local clients reach the service instance directly to register channels, the completion
     * action and entities.
     */
    inner class ChatCdnFileBinder : Binder() {
        val service: UploadService = this@UploadService
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        super.onDestroy()
        // This stops the foreground state but does not cancel currentUpload's job.
        stopUploading()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Each start command only nudges the queue; it does nothing while an upload runs or the
        // queue is empty.
        tryUploadNext()
        return START_NOT_STICKY
    }

    fun setErrorChannel(errorChannel: MutableSharedFlow<UploadingError>) {
        errorChannelRef = WeakReference(errorChannel)
    }

    fun setUploadingChannel(uploadingChannel: MutableSharedFlow<UploadingProgress>) {
        uploadingChannelRef = WeakReference(uploadingChannel)
        // Cleared so a new collector gets the next value even if it is lower than the last one
        // sent to the old collector.
        currentProgress = null
    }

    fun setCompletionAction(action: () -> Unit) {
        completionAction = action
    }

    fun sendEntityToQueue(uploadingEntity: UploadingEntity) {
        scope.launch {
            addEntityToQueue(uploadingEntity)
            tryUploadNext()
        }
    }

    fun tryUploadNext() {
        if (!isUploading && queue.isNotEmpty()) {
            uploadNextEntity()
        }
    }

    fun stopUploading() {
        if (!AppCommon.instance.applicationLifecycle.hasVisibleActivity()) {
            AppCommon.instance.applicationLifecycle.disconnectFromWs()
        }
        stopForeground(true)
        isUploading = false
    }

    fun uploadNextEntity() {
        // The head stays in the queue while it uploads. Example: a Note without a file gets
        // noteTextUploadDelegate and goes through sendEntityJob. An entity that matches no branch
        // starts nothing and leaves isUploading false.
        queue.firstOrNull()?.let { entity ->
            val delegate = delegatesFactory.run {
                when {
                    entity is MessageForChat && entity.hasFile -> messageFileUploadDelegate
                    entity is MessageForChat && !entity.hasFile -> messageTextUploadDelegate
                    entity is Note && entity.hasFile -> noteFileUploadDelegate
                    entity is Note && !entity.hasFile -> noteTextUploadDelegate
                    else -> null
                }
            } as UploadDelegate<UploadingEntity>?
            when {
                // File delegates need the CDN upload before the entity is sent, so they take a
                // separate job body from text-only delegates.
                delegate is FileUploadDelegate<UploadingEntity> -> {
                    isUploading = true
                    val job = scope.launch(block = { uploadAndSendFileEntity(delegate, entity, this@UploadService) })
                    // Pairs the job with the uuid so cancelUpload can tell whether the entity
                    // being cancelled is the one in flight.
                    currentUpload = job to entity.uuid
                }
                delegate != null -> {
                    isUploading = true
                    val job = scope.launch(block = { sendEntityJob(delegate, entity, this@UploadService) })
                    currentUpload = job to entity.uuid
                }
            }
        }
    }

    private suspend fun addEntityToQueue(uploadingEntity: UploadingEntity) {
        delegatesFactory.run {
            val delegate = when {
                uploadingEntity is MessageForChat && uploadingEntity.hasFile -> messageFileUploadDelegate
                uploadingEntity is MessageForChat && !uploadingEntity.hasFile -> messageTextUploadDelegate
                uploadingEntity is Note && uploadingEntity.hasFile -> noteFileUploadDelegate
                uploadingEntity is Note && !uploadingEntity.hasFile -> noteTextUploadDelegate
                else -> null
            } as UploadDelegate<UploadingEntity>?
            delegate?.onUploadFinished(uploadingEntity)?.run {
                queue = queue.plus(this)
            } ?: run {
                val uploadException = LogException(
                    text = "Upload delegate for ${uploadingEntity::class.java} not found",
                )
                Timber.e(uploadException)
            }
        }
    }

    internal suspend fun updateUploadingNotification(uploadPendingIntent: PendingIntent?, progress: Int) {
        if (uploadPendingIntent == null) return
        // Skip repeated progress values, except for the start and the end of the upload
        if (progress == lastProgress && progress < 100 && progress != 0) return
        lastProgress = progress
        // While an activity is visible, the notification is dropped and the service leaves
        // foreground. lastProgress is still updated above.
        if (AppCommon.instance.applicationLifecycle.hasVisibleActivity()) {
            stopForeground(true)
            return
        }
        val notificationText = getString(R.string.uploading_notification)
        val notification = notificationInteractor.showNotification(
            NotificationInteractor.Data(
                text = notificationText,
                pendingIntent = uploadPendingIntent,
                notificationId = 8324,
                notificationGroupId = "8324",
                progress = progress,
            )
        )
        if (notification != null) {
            // Uses the same id as the notification, so the progress notification is the one that
            // keeps the service in the foreground.
            startForeground(8324, notification)
        }
    }

    fun cancelUpload(uuid: String) {
        // Acts only on entities still in the queue; an unknown uuid changes nothing.
        val entityForCancel = queue.firstOrNull { it.uuid == uuid }
        entityForCancel?.let { entity ->
            queue = queue.filter { it.uuid != entity.uuid }
            // The entity leaves the queue before its job is cancelled, so loadAsset's catch sees
            // isNotQueued and calls onUploadStart instead of reporting an error. If currentUpload
            // is null, removal from the queue is all that happens.
            currentUpload?.run {
                if (second == entity.uuid) {
                    first.cancel()
                } else {
                    (delegatesFactory.run {
                        when {
                            entity is MessageForChat && entity.hasFile -> messageFileUploadDelegate
                            entity is MessageForChat && !entity.hasFile -> messageTextUploadDelegate
                            entity is Note && entity.hasFile -> noteFileUploadDelegate
                            entity is Note && !entity.hasFile -> noteTextUploadDelegate
                            else -> null
                        }
                    } as UploadDelegate<UploadingEntity>?)?.let { delegate ->
                        scope.launch {
                            cancelUploadJob(delegate, entity)
                        }
                    }
                }
            }
        }
    }

    fun cancelAllUploads() {
        // The queue is emptied before the job is cancelled, so the running entity also counts as
        // not queued when its failure is handled.
        queue = emptyList()
        currentUpload?.run {
            first.cancel()
        }
        stopUploading()
    }

    fun continueOrFinish() {
        if (queue.isNotEmpty()) {
            // Skips tryUploadNext's isUploading check, because the caller is ending the current
            // upload.
            uploadNextEntity()
        } else {
            stopUploading()
            completionAction?.invoke()
        }
    }

    internal fun onUploadError(throwable: Throwable) {
        Timber.e(throwable)
        // The queue is left as it is, so a later tryUploadNext resumes from its head.
        stopUploading()
        completionAction?.invoke()
    }

    /**
     * True after cancelUpload or cancelAllUploads has removed the entity.
     */
    internal fun isNotQueued(entity: UploadingEntity) = queue.none { it.uuid == entity.uuid }

    fun sendUploadingProgress(progress: Int, uploadingEntity: UploadingEntity) {
        // Keeps reported progress rising. Example: after 30, values of 30 and 25 are dropped and
        // 31 is sent.
        currentProgress?.run { if (this.progress >= progress) return@sendUploadingProgress }
        currentProgress = UploadingProgress(
            entity = uploadingEntity,
            progress = progress,
        )
        // The value is taken now: the job may run after later progress has replaced currentProgress.
        val sent = currentProgress
        scope.launch {
            sent?.run {
                // A copy is emitted on the single-threaded scope, so emissions keep the order in
                // which they were accepted.
                uploadingChannelRef?.get()?.emit(copy())
            }
        }
    }

    suspend fun loadAsset(uri: Uri?, delegate: FileUploadDelegate<UploadingEntity>, it: UploadingEntity): Asset? {
        try {
            if (uri != null) {
                // Cleared so the new upload's first percentages are not dropped as lower than the
                // last upload's.
                currentProgress = null
                return apiCdnFileService.uploadFileSuspend(delegate.getUploadType(), uri, true) { byteUploaded, totalByte ->
                    val uploadingProgress = fileUtils.calculateProgress(byteUploaded, totalByte)
                    sendUploadingProgress(uploadingProgress, it)
                    // Dispatchers.IO here replaces the scope's single-lane dispatcher, so these
                    // jobs do not wait behind, or hold up, the queue jobs.
                    scope.launch(Dispatchers.IO) {
                        sendProgressUpdate(delegate, it, uploadingProgress)
                    }
                }
            } else throw IOException("uri is null")
        } catch (e: Throwable) {
            if (isNotQueued(it)) {
                delegate.onUploadStart(it)
            } else {
                delegate.onUploadError(it, e)
                Timber.e(e)
            }
        } finally {
            lastProgress = 0
        }
        // Reached only after a failure; the caller gets null instead of an asset.
        return null
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, UploadService::class.java)
    }
}
