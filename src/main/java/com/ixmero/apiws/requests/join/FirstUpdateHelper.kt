package com.ixmero.apiws.requests.join

import com.ixmero.apiws.ApiSettingsServiceSocket
import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoSender
import com.ixmero.apiws.utils.analytics.WsPerformanceReporter
import com.ixmero.common.utils.SystemUtils
import com.ixmero.data.api.requests.misc.CalendarItemsRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.entity.settings.ChatSettings
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.eventbus.CalendarsResyncNeededEvent
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.model.payload.toPayloadMap
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.data.utils.datetime.atStartOfDay
import com.ixmero.data.utils.datetime.toZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Instant
import timber.log.Timber

/**
 * Singleton-scoped, so the three flags below are shared by every caller that gets this instance
 * and describe one first-update cycle at a time.
 */
@Singleton
internal class FirstUpdateHelper
@Inject
constructor(
    private val prefUserInfo: PrefUserInfo,
    private val prefCalendarItemsCache: PrefCalendarItemsCache,
    private val wsPerformanceReporter: WsPerformanceReporter,
    private val firstUpdateInfoSender: FirstUpdateInfoSender,
    private val settingsProvider: SettingsProvider,
    private val prefOptions: PrefUserOptions,
    private val systemUtils: SystemUtils,
    private val parentDaysRangeProvider: ParentDaysRangeProvider
) {

    // Set in retrieveUpdates when a first update starts; cleared when the updates push succeeds or
    // finally fails.
    private var fullUpdateRunning = false

    // True while the calendar misc fetch of a first update is outstanding; finishIfIdle waits for
    // it.
    private var miscUpdateRunning = false

    // Starts true and is cleared after the first successful push or after the one retry is spent,
    // so it gates that retry.
    private var firstUpdatePending = true

    // Pushes with a 60-second timeout, keeps the newest since value and uploads the chat sound
    // setting when needed. When fullUpdateRunning is false, as on an incremental update, errors
    // are only logged and swallowed.
    suspend fun pushRequestUpdates(wsService: WsService, requestUpdates: WsRequest, clearDb: Boolean) {
        try {
            val updatesResponse = wsService.pushAndSave(
                request = requestUpdates,
                clearDb = clearDb,
                timeoutMillis = 60000L
            ) as UpdatesResponse?

            updateSince(updatesResponse)
            // Errors from saving settings are logged inside, so they never reach this catch.
            safeSendLocalSettingsIfNeeded(wsService)

            // In a first update misc is still true here, so finishIfIdle waits for
            // pushMiscUpdates; on an incremental update both flags are already false and the
            // finish calls run here.
            fullUpdateRunning = false
            firstUpdatePending = false
            finishIfIdle()
        } catch (e: Throwable) {
            Timber.e(e)
            // Example: a first update fails, so pending=true and full=true, and it retries; the
            // retry fails with pending=false and full=true, so it throws.
            if (firstUpdatePending && fullUpdateRunning) {
                // Retry the first full update once
                firstUpdatePending = false
                pushRequestUpdates(wsService, requestUpdates, clearDb)
            } else if (firstUpdatePending.not() && fullUpdateRunning) {
                fullUpdateRunning = false
                miscUpdateRunning = false
                // Both flags are reset before throwing, and finishIfIdle is not called on this
                // path.
                throw FirstUpdateException()
            }
        }
    }

    // Only the save is inside the try; an error from getSettings goes to the caller.
    suspend fun safeSendLocalSettingsIfNeeded(wsService: WsService) {
        val profileSettings = settingsProvider.getSettings() as ProfileSettings?

        try {
            // Only a missing message sound triggers the upload, which sends a settings object
            // holding just the locally stored chat sound option.
            if (profileSettings?.chats?.messageSound == null) {
                val apiSettingsServiceSocket = ApiSettingsServiceSocket(wsService)
                val settings = ProfileSettings(chats = ChatSettings(messageSound = prefOptions.chatSounds))
                apiSettingsServiceSocket.saveSettings(settings = settings)
            }
        } catch (e: Throwable) {
            Timber.e(LogException("Cannot save settings on first update: ${e.javaClass.simpleName} ${e.message?:""}"))
        }
    }

    // Errors are logged and not passed on, so the misc flag is always cleared and completion is
    // reported whether or not the fetch worked.
    private suspend fun pushMiscUpdates(wsService: WsService) {
        miscUpdateRunning = true
        try {
            getFirstMisc(wsService)
        } catch (e: Throwable) {
            Timber.e(e)
        }
        miscUpdateRunning = false
        finishIfIdle()
    }

    private suspend fun getFirstMisc(wsService: WsService) {
        // The window starts one month before the start of the current day and spans two months,
        // e.g. 15 May gives 15 Apr to 15 Jun.
        val startRange = Instant.now()
            .toZonedDateTime()
            .atStartOfDay()
            .minusMonths(1L)

        val endRange = startRange
            .plusMonths(2L)

        val requestMisc = WsRequest(
            CalendarItemsRequest(
                startRange = startRange.toInstant(),
                endRange = endRange.toInstant()
            ).toPayloadMap(),
            "misc",
            "filter"
        )

        wsService.pushAndSave(
            request = requestMisc,
            timeoutMillis = 60000L
        )

        // Bounds are written only after pushAndSave returns, so an error keeps the previous ones.
        prefCalendarItemsCache.saveCalendarItemsStart(startRange.toInstant().toString())
        prefCalendarItemsCache.saveCalendarItemsEnd(endRange.toInstant().toString())
    }

    fun updateSince(updatesResponse: UpdatesResponse?) {
        // The stored value is replaced when none exists or when it is older than the new one. An
        // unparsable stored value is logged and left as it is.
        updatesResponse?.since?.let { since ->
            if (prefUserInfo.updatesSince.isBlank()) {
                prefUserInfo.updatesSince = since.toString()
            } else {
                try {
                    if (Instant.parse(prefUserInfo.updatesSince).isBefore(since)) {
                        prefUserInfo.updatesSince = since.toString()
                    }
                } catch (e: Throwable) {
                    Timber.e("Error while update since")
                }
            }
        }
    }

    // A blank stored since marks a first update: flags and progress reporting are set, since is
    // sent as null, and the database is cleared. Afterwards a first update fetches calendar items,
    // while an incremental one reloads the parenting schedule only when flagged and online.
    suspend fun retrieveUpdates(wsService: WsService) {
        val since = prefUserInfo.updatesSince
        if (since.isBlank()) {
            fullUpdateRunning = true
            miscUpdateRunning = true
            wsPerformanceReporter.onFirstUpdateStarted()
            firstUpdateInfoSender.setInProgress(true)
        }

        val requestUpdates = WsRequest(hashMapOf("since" to since.ifBlank { null }), "updates", "retrieve")

        // If this throws FirstUpdateException, nothing below runs.
        pushRequestUpdates(wsService, requestUpdates, since.isBlank())

        if (since.isBlank().not()) {
            if (shouldRunFirstUpdate()) {
                reloadParentingSchedule(wsService)
            }
        } else {
            pushMiscUpdates(wsService)
            // A first update clears the reload flag without calling reloadParentingSchedule.
            prefUserInfo.isScheduleReloadNeeded = false
        }
    }

    // Local parenting ranges and their cached bounds are wiped before the fetch, so until a
    // successful response the bounds stay empty.
    suspend fun reloadParentingSchedule(wsService: WsService) {
        parentDaysRangeProvider.deleteAll()
        prefCalendarItemsCache.saveParentingScheduleStart("")
        prefCalendarItemsCache.saveParentingScheduleEnd("")

        val startRange = Instant.now()
            .toZonedDateTime()
            .atStartOfDay()
            .minusMonths(1L)

        val endRange = startRange
            .plusMonths(2L)

        val requestMisc = WsRequest(
            CalendarItemsRequest(
                startRange = startRange.toInstant(),
                endRange = endRange.toInstant(),
                types = listOf(CalendarItemsRequest.Type.PARENTING_SCHEDULE)
            ).toPayloadMap(),
            "misc",
            "filter"
        )

        // An exception here propagates with the local ranges already deleted.
        val miscResponse = wsService.pushAndSave(
            request = requestMisc,
            timeoutMillis = 60000L
        ) as UpdatesResponse?

        if (miscResponse?.error == null) {
            prefCalendarItemsCache.saveParentingScheduleStart(startRange.toInstant().toString())
            prefCalendarItemsCache.saveParentingScheduleEnd(endRange.toInstant().toString())

            // Subscribers on the default EventBus are told to resync calendars from the new data.
            EventBus.getDefault().post(CalendarsResyncNeededEvent())
            prefUserInfo.isScheduleReloadNeeded = false
        }
    }

    private fun finishIfIdle() {
        // Completion is reported only once neither the full nor the misc part is running.
        if (fullUpdateRunning.not() && miscUpdateRunning.not()) {
            wsPerformanceReporter.onFirstUpdateFinished()
            firstUpdateInfoSender.setInProgress(false)
        }
    }

    private fun shouldRunFirstUpdate() = prefUserInfo.isScheduleReloadNeeded && systemUtils.isOnline()
}
