/*
 * Keeps one connection to UploadService and routes uploads to it, holding them in a local list
 * while no service is bound. enqueueUpload either hands an entity straight to the bound service or
 * stores it and calls start, which binds; once bound, onServiceConnected passes the progress and
 * error flows, registers a completion callback and moves stored entities into the service queue as
 * copies. Each time the service reports completion, any stored entities are sent on; if none are
 * stored, the service is unbound and stopped.
 */
package com.ixmero.asset.upload

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.ixmero.asset.ServiceUtils
import com.ixmero.assetapi.upload.UploadFacade
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingError
import com.ixmero.data.entity.cdn.UploadingProgress
import java.util.Collections
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import timber.log.Timber
import javax.inject.Inject

/**
 * Фасад сервиса загрузки файлов.
 * Используется для установки, старта и остановки сервиса.
 */
@Singleton
class UploadFacadeImpl @Inject constructor(private val context: Context, private val serviceUtils: ServiceUtils) : UploadFacade {
    private var uploadService: UploadService? = null
    private var serviceConnection: ServiceConnection? = null
    /**
     * Assignments below such as += and filter build a new list and replace this one.
     */
    private var pendingEntities: List<UploadingEntity> = Collections.synchronizedList(mutableListOf())
    /**
     * Both flows replay their last value, so a new collector first receives the most recent
     * progress or error.
     */
    private var progressFlow: MutableSharedFlow<UploadingProgress> = MutableSharedFlow(1)
    private var errorFlow: MutableSharedFlow<UploadingError> = MutableSharedFlow(1)


    /**
     * Останавка сервиса, если он запущен.
     * Очистка переменных.
     */
    private fun stopUploadService() {
        // unbindService throws IllegalArgumentException for a connection that is not registered,
        // and that exception is ignored here.
        try {
            if (serviceConnection != null) {
                context.unbindService(serviceConnection!!)
                uploadService = null
                serviceConnection = null
            }
            // stopService runs even when nothing was bound, so a service that was only started is
            // stopped too.
            context.stopService(UploadService.newIntent(context))
        } catch (ignore: IllegalArgumentException) {
        }
    }

    /**
     * Создание и подключение сервиса.
     * При подключении устанавливает сам себя в фасад,
     * устанавливает канал обновления и инициирует старт закачки.
     */
    override fun start() {
        try {
            // Формируем интент сервиса
            val intent = UploadService.newIntent(context)
            // The service is started explicitly only when isServiceRunning returns true; otherwise
            // BIND_AUTO_CREATE below creates it for the binding alone.
            if (serviceUtils.isServiceRunning()) {
                context.startService(intent)
            }

            /* Подключаем сервис с помощью интента сервиса */
            if (serviceConnection == null)
                // The same connection object is reused, so a later unbindService call matches the
                // earlier bind.
                serviceConnection = getServiceConnection()

            context.bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE)
        } catch (t: Throwable) {
            Timber.e("Can't start service from UploadFacade")
            Timber.e(t)
        }
    }

    /**
     * Описание соединения сервиса
     */
    private fun getServiceConnection() = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The binder is cast directly; any other binder type throws ClassCastException here.
            uploadService = (service as UploadService.ChatCdnFileBinder).service
            uploadService?.setUploadingChannel(progressFlow)
            uploadService?.setErrorChannel(errorFlow)
            uploadService?.setCompletionAction {
                // Runs when the service reports completion and moves uploads stored while it was
                // busy into its queue.
                sendPendingEntities()
            }

            /* Отправляем ожидающие загрузки в очередь сервиса */
            for (entity in pendingEntities) {
                uploadService?.sendEntityToQueue(entity.copyEntity())
            }
            pendingEntities = listOf()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            uploadService = null
        }
    }

    /**
     * With stored entities, copies go to the service and the list is cleared; with none, the
     * service is stopped.
     */
    private fun sendPendingEntities() {
        if (pendingEntities.isNotEmpty()) {
            // Если накопилась очередь ждущих, запускаем их
            for (entity in pendingEntities) {
                uploadService?.sendEntityToQueue(entity.copyEntity())
            }
            pendingEntities = listOf()
        } else {
            // Если кроме текущей загрузки других ждущих нет, сервис можно останавливать
            stopUploadService()
        }
    }

    override fun enqueueUpload(entity: UploadingEntity) {
        if (uploadService != null) {
            uploadService?.sendEntityToQueue(entity)
        } else {
            // Сохраняем ожидающие загрузки
            pendingEntities += entity
            // start runs on each call while unbound, but the connection object is created only
            // once.
            start()
        }
    }

    override fun observeUploads(): Flow<UploadingProgress> {
        // Each call swaps in a new flow and points the bound service at it, so flows returned
        // earlier stop getting updates.
        progressFlow = MutableSharedFlow(1)
        uploadService?.setUploadingChannel(progressFlow)
        return progressFlow
    }

    /**
     * Because errorFlow replays one item, a new collector may at once receive the last error if
     * its uuid matches.
     */
    override fun observeUpload(entityUuid: String): Flow<Throwable> {
        return this.errorFlow
            .filter { it.entity.uuid == entityUuid }
            .map { it.error }
    }

    override fun cancelUpload(entityUuid: String) {
        // Убираем загрузку из очереди
        pendingEntities = pendingEntities.filter { it.uuid != entityUuid }

        // Убираем загрузку из очереди сервиса
        uploadService?.cancelUpload(entityUuid)
    }

    override fun cancelAll() {
        // Убираем все загрузки из очереди
        pendingEntities = listOf()

        // Убираем все загрузки из очереди сервиса
        uploadService?.cancelAllUploads()

        // Останавливаем сервис
        stopUploadService()
    }

    /**
     * Stored entities come first, then the service queue; with no bound service only the stored
     * ones are returned.
     */
    override fun getUploadingEntities(): List<UploadingEntity> {
        val serviceEntities = uploadService?.queue ?: listOf()
        return pendingEntities + serviceEntities
    }
}
