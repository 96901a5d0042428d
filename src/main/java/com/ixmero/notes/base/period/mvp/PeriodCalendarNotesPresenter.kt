/*
 * Loads a period's notes for PeriodCalendarNotesFragment and keeps them current. On first attach
 * it runs three coroutines. One forwards download progress tagged with requestKey, one observes
 * the stored notes of the period's days and renders them, and one calls the backend for the period
 * while the loading bar shows. render builds rows from notes, their days and calendars.
 * showDocument opens an attachment or starts its download, whose progress comes back through the
 * first coroutine. params must be set before the first attach.
 */
package com.ixmero.notes.base.period.mvp

import com.ixmero.assetapi.download.DownloadData
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiNoteService
import com.ixmero.data.api.requests.note.NotesFilterRequest
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.db.note.NoteProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.entity.note.Note
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.awaitResult
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.notes.base.common.adapter.NoteAdapterItem
import com.ixmero.notes.base.common.mvp.model.NotesCommonViewData
import com.ixmero.notesapi.navigation.params.PeriodCalendarNotesParams
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

/**
 * The notes of a period of days (the statistics' month), oldest day first: those stored for the days of the period's
 * calendars show at once, the backend's for the period are fetched and stored (loading shows until then), and the list
 * follows the store.
 * Read only: notes are written on a day's own notes screen.
 */
@InjectViewState
class PeriodCalendarNotesPresenter @Inject constructor(
    private val defaultSizes: AssetUtil.DefaultSizes,
    private val assetUtil: AssetUtil,
    private val calendarDateProvider: CalendarDateProvider,
    private val apiNoteService: ApiNoteService,
    private val userCalendarProvider: UserCalendarProvider,
    private val assetProvider: AssetProvider,
    private val noteProvider: NoteProvider,
    private val settingsUtils: SettingsUtils,
    private val uriHelper: UriHelper,
    private val downloadFacade: DownloadFacade,
    private val assetInteractor: AssetInteractor,
    private val fileUtils: FileUtils,
    private val wsConnectivityFacade: WsConnectivityFacade,
) : BasePresenter<PeriodCalendarNotesView>() {

    /**
     * Set by the fragment's providePresenterInstance; reading it before then throws.
     */
    lateinit var params: PeriodCalendarNotesParams

    /**
     * Tags this presenter's downloads, so observeProgress hands back only their progress.
     */
    private val requestKey = PeriodCalendarNotesPresenter::class.java.simpleName

    override fun onFirstViewAttach() {
        viewState.showLoading(true)
        launchSafely {
            // Null values are skipped, and every other value reaches the view as a one-item list.
            downloadFacade.observeProgress(requestKey).collect { progress ->
                progress?.let { viewState.showDownloadingProgress(listOf(it)) }
            }
        }
        launchSafely {
            val calendars = userCalendarProvider.getAllNotDeletedAndNotDisabled()
            // An empty calendar list in params means every calendar that is not deleted or
            // disabled.
            val calendarUuids = params.calendarUuids.ifEmpty { calendars.map { it.uuid } }
            // Days are read once here, and the observation below is keyed on exactly these days.
            val days = calendarDateProvider.getInRangeForCalendars(params.startDate, params.endDate, calendarUuids)
            // Launched separately because collect does not return while the store is observed; run
            // inline, it would keep the backend call below from ever starting.
            launchSafely {
                noteProvider.observeByObjectUuids(days.map { it.uuid }).collect { render(it, calendars, days) }
            }
            // The call's result is not read here; rows change only through the observer above.
            // finally hides loading whether the call succeeds or throws.
            try {
                wsConnectivityFacade.runWithRestoration {
                    apiNoteService.filterForAllCalendars(NotesFilterRequest(calendarUuids, params.startDate, params.endDate)).awaitResult()
                }
            } finally {
                viewState.showLoading(false)
            }
        }
    }

    private suspend fun render(notes: List<Note>, calendars: List<UserCalendar>, days: List<CalendarDate>) {
        // The calendar is named on each row unless the period is of one calendar.
        val oneCalendar = params.calendarUuids.size == 1
        // Rows are sorted by dateTime, ties by createdAt, once all of them are built.
        val items = notes.map { note ->
            val day = days.firstOrNull { it.uuid == note.objectUuid }
            // A note whose day is not in the list matches no calendar, so its row shows an empty
            // title and the color for null settings.
            val calendar = calendars.firstOrNull { it.uuid == day?.calendarUuid }
            val info = if (oneCalendar) null else NoteAdapterItem.CalendarInfo(calendar?.title ?: "", settingsUtils.getCalendarColor(calendar?.settings))
            // Only the first attachment's asset is looked up.
            val asset = note.attachments?.firstOrNull()?.let { assetProvider.getAssetByPublicId(it) }
            NoteAdapterItem.create(note, day, uriHelper, fileUtils, assetUtil, info, asset, defaultSizes)
        }.sortedWith(compareBy<NoteAdapterItem>({ it.dateTime }, { it.createdAt }))
        viewState.render(NotesCommonViewData(items))
    }

    /** A note's attachment opens in an app that shows it; one not on the device yet is downloaded first. */
    fun showDocument(item: NoteAdapterItem) {
        val publicId = item.publicId
        // There is nothing to open: no local copy and no id to fetch by.
        if (item.localAttach == null && publicId == null) return
        launchSafely {
            // When localAttach is null, the guard above means publicId is set, so the !! here and
            // in the download cannot meet null; the else branch is reached only after fetchAsset
            // returns null.
            val uri = item.localAttach ?: assetInteractor.fetchAsset(publicId!!)
            if (uri != null) {
                viewState.showChooseApplicationPicker(uri, item.asset?.mimetype ?: "*/*")
            } else {
                // Tagged with requestKey, so its progress comes back through the collector started
                // in onFirstViewAttach.
                downloadFacade.startDownloading(DownloadData(publicId = publicId!!, saveDirectory = uriHelper.getDownloadDirectory(), requestKey = requestKey))
            }
        }
    }
}
