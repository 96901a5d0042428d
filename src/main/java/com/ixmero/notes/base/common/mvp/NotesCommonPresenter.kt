/*
 * Drives the notes screen for a single date, in either one-calendar mode or all-calendars mode,
 * depending on `params`. `attachView` starts watching subscription state, attaches any pending
 * picked image, and calls `loadNotes`. `loadNotes` starts upload and download progress collectors,
 * resolves the `CalendarDate` being viewed, and subscribes to the stored notes. `handleNotes` then
 * turns those notes into sorted adapter items for `render`. New text or attachment notes are built
 * with SENDING status and linked to `currentNoteObject`, and attachment notes are queued in
 * `uploadFacade`. The internal members are shared with helper objects that receive this presenter
 * as an argument.
 */
package com.ixmero.notes.base.common.mvp

import android.net.Uri
import com.ixmero.assetapi.download.DownloadData
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.assetapi.upload.UploadFacade
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.security.UUIDv5
import com.ixmero.data.api.ApiExportService
import com.ixmero.data.api.ApiNoteService
import com.ixmero.data.api.requests.note.NotesFilterRequest
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.db.note.NoteProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.entity.note.Note
import com.ixmero.data.entity.note.NoteObject
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.appScope
import com.ixmero.data.utils.awaitResult
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.datetime.toInstant
import com.ixmero.data.utils.extensions.isMimeTypeValid
import com.ixmero.mediaapi.navigation.params.ChooseImageResult
import com.ixmero.notes.R
import com.ixmero.notes.base.common.NotesCommonFragment
import com.ixmero.notes.base.common.adapter.NoteAdapterItem
import com.ixmero.notes.base.common.mvp.model.NotesCommonViewData
import com.ixmero.notesapi.navigation.params.NotesParams
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import kotlin.comparisons.compareBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import java.util.UUID
import javax.inject.Inject

@FragmentScope
@InjectViewState
class NotesCommonPresenter @Inject constructor(
    internal val params: NotesParams,
    private val defaultDefaultSizes: AssetUtil.DefaultSizes,
    private val assetUtil: AssetUtil,
    internal val apiNoteService: ApiNoteService,
    internal val noteProvider: NoteProvider,
    internal val calendarDateProvider: CalendarDateProvider,
    private val prefUserInfo: PrefUserInfo,
    private val prefFirstActions: PrefFirstActions,
    private val userCalendarProvider: UserCalendarProvider,
    private val assetProvider: AssetProvider,
    private val accountProvider: AccountProvider,
    internal val uploadFacade: UploadFacade,
    internal val uriHelper: UriHelper,
    private val settingsUtils: SettingsUtils,
    private val prefCalendar: PrefCalendar,
    private val downloadFacade: DownloadFacade,
    internal val assetInteractor: AssetInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val fileUtils: FileUtils,
    private val wsConnectivityFacade: WsConnectivityFacade,
    private val sharedFragmentsResult: SharedFragmentsResult,
    private val exportService: ApiExportService,
) : BasePresenter<NotesCommonView>() {
    /**
     * Set only by `loadNotes` in one-calendar mode and stays null in all-calendars mode. When it
     * is null, `createNote` leaves `objectUuid` empty and `getNotesForObjectUuids` observes notes
     * by date instead of by object.
     */
    internal var currentNoteObject: NoteObject? = null

    /**
     * Each collector job is cancelled before it is relaunched, so at most one collector of each
     * kind runs. `previousPageJob` works differently: it is only checked so that overlapping page
     * loads are ignored.
     */
    private var objectsJob: Job? = null
    private var uploadingProgressJob: Job? = null
    private var downloadingProgressJob: Job? = null
    private var previousPageJob: Job? = null
    private var subscriptionJob: Job? = null

    /**
     * Read by `canExport`; while it is null, export counts as unavailable.
     */
    internal var subscriptionInfo: AppCloseSubscriptionInfo? = null

    /**
     * Builds a local, not yet uploaded `Asset` from a picked file. The random UUID becomes the
     * `publicId`, and the same UUID prefixed with "local_" becomes the local uuid. The picker's
     * raw query URI is kept as `localOriginalPath`, so later existence checks and uploads read the
     * file from there.
     */
    private fun buildAssetFromChosenFile(chosenFile: ChosenFile, reserveMimeType: String): Asset {
        val assetUuid = UUID.randomUUID().toString()
        val contentUri = uriHelper.parseUri(chosenFile.rawQueryUri)
        val fileName = contentUri?.let { uriHelper.getFileName(it) }
        val size = chosenFile.size
        val localId = "local_" + assetUuid

        // The MIME type is resolved in this order: the content resolver, then the picker's own
        // type if `isMimeTypeValid` accepts it, then the caller's `reserveMimeType`. So an unknown
        // resolver type with an invalid picker type ends up as the reserve value.
        var mimeType = uriHelper.getMimeType(chosenFile.rawQueryUri)
        if (mimeType == null) {
            mimeType = chosenFile.mimeType?.takeIf { it.isMimeTypeValid() } ?: reserveMimeType
        }
        // Only `ChosenImage` carries dimensions, so other files are stored as 0 by 0.
        val width = (chosenFile as? ChosenImage)?.width ?: 0
        val height = (chosenFile as? ChosenImage)?.height ?: 0

        return Asset(
            uuid = localId,
            publicId = assetUuid,
            filename = fileUtils.getValidFileName(fileName),
            mimetype = mimeType,
            fileSize = size,
            width = width,
            height = height,
            localOriginalPath = chosenFile.rawQueryUri
        )
    }

    /**
     * Restarts both progress collectors and then starts the upload facade before anything is
     * loaded. In one-calendar mode a null `params.calendarUuid` throws `LogException` inside the
     * coroutine, so no notes are loaded.
     */
    fun loadNotes() {
        observeUploadingProgress()
        observeDownloadingProgress()
        uploadFacade.start()
        scope.launch {
            if (params.isAllCalendars) {
                refreshNotesByDate(params.date)
            } else {
                currentNoteObject = getOrCreateNoteObject(
                    noteType = params.noteType,
                    date = params.date,
                    calendarUuid = params.calendarUuid ?: throw LogException("calendarUuid is null")
                )
                // `currentNoteObject` was assigned a non-null `CalendarDate` on the line before,
                // so this list holds exactly its uuid.
                getNotesForObjectUuids(listOf(currentNoteObject?.uuid!!), params.date)
            }
            // In all-calendars mode `currentNoteObject` is null, so an empty calendar uuid is
            // passed. `buildNotesFilterRequest` reads an empty uuid as every visible calendar.
            getNewNotesAfterNewestLoadedAsync(
                date = params.date,
                calendarUuid = currentNoteObject?.calendarUuid ?: ""
            )
        }
    }

    /**
     * Only the first picked file is used, and any others are ignored. An empty list, or a file
     * whose local path no longer exists, shows the attach error instead.
     */
    fun attachChosenFiles(files: List<ChosenFile>, reserveMimeType: String) {
        val asset = files.firstOrNull()?.let {
            buildAssetFromChosenFile(it, reserveMimeType)
        }
        if (asset == null || !uriHelper.isFileExists(asset.localOriginalPath)) {
            viewState.showError(R.string.error_attach_file)
            return
        }
        // Videos go to a preview screen as a one-element list before sending; every other type is
        // uploaded right away.
        if (asset.isVideo) {
            viewState.showPreviewBeforeSend(listOf(asset))
        } else {
            createAttachNote(asset)
        }
    }

    /**
     * Runs the document-opening helper in a presenter coroutine, passing that coroutine's scope as
     * its argument.
     */
    fun showDocument(item: NoteAdapterItem) {
        scope.launch {
            NotesCommonPresenterShowDocument1(item, this@NotesCommonPresenter)(this)
        }
    }

    /**
     * The callback receives the boolean from `acknowledgePurchases` and runs inside the presenter
     * scope's coroutine, after that call returns.
     */
    fun doOnActiveSubscription(
        onActiveSubscriptionAction: (isSubscriptionActive: Boolean) -> Unit,
    ) {
        scope.launch {
            val isSubscriptionActive = subscriptionInteractor.acknowledgePurchases()
            onActiveSubscriptionAction(isSubscriptionActive)
        }
    }

    /**
     * Passes the start of the viewed day as both bounds, so it asks about a single day. The `==
     * true` makes a null `subscriptionInfo` give false.
     */
    fun canExport(): Boolean {
        return subscriptionInfo?.isAvailableExport(
            params.date.atStartOfDay().toInstant(),
            params.date.atStartOfDay().toInstant(),
        ) == true
    }

    /**
     * Exports one day, since start and end are both `params.date`. In all-calendars mode every
     * non-deleted, non-disabled calendar is sent, with no filtering of hidden ones here. In
     * one-calendar mode a null uuid produces an empty list. The success dialog appears only after
     * `awaitResult` returns.
     */
    fun exportNotes() {
        launchSafely {
            val calendarUuids = if (params.isAllCalendars) {
                userCalendarProvider.getAllNotDeletedAndNotDisabledUuids()
            } else {
                listOfNotNull(params.calendarUuid)
            }
            exportService.export(
                dateStart = params.date,
                dateEnd = params.date,
                calendarUuids = calendarUuids,
            ).awaitResult()
            viewState.showExportSuccessDialog()
        }
    }

    /**
     * Each call of the returned lambda starts its own coroutine, so two quick submissions create
     * two notes concurrently.
     */
    fun createTextNoteCallback(): (String) -> Unit {
        return { text ->
            scope.launch {
                createTextNote(text)
            }
        }
    }

    /**
     * A request that arrives while the previous page load is still active is dropped, not queued.
     * The load runs inside `runWithRestoration` on the socket connectivity facade.
     */
    fun loadPreviousPage(item: NoteAdapterItem) {
        if (previousPageJob?.isActive == true) return
        previousPageJob = scope.launch {
            wsConnectivityFacade.runWithRestoration {
                NotesCommonPresenterLoadPreviousPage11(this@NotesCommonPresenter, item)()
            }
        }
    }

    /**
     * Results are consumed under the fragment's simple name plus "IMAGES_RESULT", so each stored
     * result is handled once. Only the first chosen image's asset becomes a note. `loadNotes` runs
     * on every attach, and the collectors it restarts cancel their previous jobs.
     */
    override fun attachView(view: NotesCommonView?) {
        super.attachView(view)
        observeSubscription()
        val imageResult = sharedFragmentsResult.consumeResults(NotesCommonFragment::class.java.simpleName + "IMAGES_RESULT") as? List<ChooseImageResult>
        if (!imageResult.isNullOrEmpty()) {
            imageResult.map { choosenImage -> choosenImage.asset }.firstOrNull()?.let { asset ->
                createAttachNote(asset)
            }
        }
        loadNotes()
    }

    /**
     * The value from `getCurrentAccount` is used directly as the profile-complete flag. When it is
     * false the view shows the complete-profile alert, and callers such as `createAttachNote`
     * stop.
     */
    internal suspend fun checkFilledProfile(): Boolean {
        val isProfileSet = accountProvider.getCurrentAccount()
        if (!isProfileSet) viewState.showCompleteProfileAlert()
        return isProfileSet
    }

    internal suspend fun checkSendingNotesAndResetStatus(objectUuids: List<String>) {
        // Notes still in the upload queue keep their status; other notes left sending are marked failed.
        val uploadingNoteUuids = uploadFacade.getUploadingEntities().filterIsInstance<Note>().map {
            it.uuid
        }
        // `first()` takes a single snapshot instead of subscribing. For example, if the snapshot
        // yields A and B and the upload queue holds note A, only B is set from sending to error.
        val staleNoteUuids = noteProvider.observeLatestByObjectUuids(objectUuids).first()
            .filterNot {
                uploadingNoteUuids.contains(it)
            }
        noteProvider.setStatusFromSendingToErrorForNotes(staleNoteUuids)
    }

    /**
     * A new progress helper is created for each job, and every upload emission is passed to it as
     * it arrives.
     */
    private fun observeUploadingProgress() {
        uploadingProgressJob?.cancel()
        uploadingProgressJob = scope.launch {
            NotesCommonPresenterGetUploadingProgress11(this@NotesCommonPresenter).let { show -> uploadFacade.observeUploads().collect { show(it) } }
        }
    }

    /**
     * The key is the presenter's simple name, which is the same `requestKey` that
     * `downloadAttachment` sends. Null emissions are skipped, and each progress value is wrapped
     * in a one-element list.
     */
    private fun observeDownloadingProgress() {
        downloadingProgressJob?.cancel()
        downloadingProgressJob = scope.launch {
            downloadFacade.observeProgress(this@NotesCommonPresenter::class.java.simpleName)
                .collect { progress -> progress?.let { getDownloadingProgress(listOf(it)) } }
        }
    }

    /**
     * A null `publicId` returns without starting anything. Files are saved to the directory that
     * `uriHelper` reports for downloads.
     */
    internal suspend fun downloadAttachment(publicId: String?, mimeType: String?) {
        if (publicId == null) return
        downloadFacade.startDownloading(
            DownloadData(
                publicId = publicId,
                saveDirectory = uriHelper.getDownloadDirectory(),
                requestKey = NotesCommonPresenter::class.java.simpleName
            )
        )
    }

    /**
     * Null subscription states are skipped. Each non-null state is handed to a new subscription
     * helper bound to this presenter.
     */
    private fun observeSubscription() {
        subscriptionJob?.cancel()
        subscriptionJob = scope.launch {
            subscriptionInteractor.observeSubscriptionState()
                .collect { info -> info?.let { NotesCommonPresenterSubscribeOnSubscription11(this@NotesCommonPresenter)(it) } }
        }
    }

    /**
     * The asset row is stored before the note that references it by `publicId` is queued. The
     * upload collector is then restarted.
     */
    private fun createAttachNote(asset: Asset) {
        scope.launch {
            if (!checkFilledProfile()) return@launch
            assetProvider.updateAsset(asset)
            uploadFacade.enqueueUpload(
                createNote(
                    text = null,
                    localContentUri = uriHelper.parseUri(asset.localOriginalPath),
                    publicId = asset.publicId
                )
            )
            observeUploadingProgress()
        }
    }

    /**
     * Returns null in one-calendar mode, so items show no calendar label there. If no calendar
     * matches the date's calendar uuid, the title is empty and the colour comes from null
     * settings.
     */
    internal fun buildCalendarInfo(
        userCalendars: List<UserCalendar>,
        noteObject: CalendarDate?,
    ): NoteAdapterItem.CalendarInfo? {
        if (!params.isAllCalendars) return null
        val calendar = userCalendars.firstOrNull {
            it.uuid == noteObject?.calendarUuid
        }
        val title = calendar?.title ?: ""
        return NoteAdapterItem.CalendarInfo(
            title = title,
            color = settingsUtils.getCalendarColor(calendar?.settings)
        )
    }

    /**
     * Requires `params.calendarUuid`, and the `!!` throws if it is null. The uuid is derived from
     * that calendar uuid and the date's ISO text, so the result does not depend on when it is
     * called.
     */
    internal fun createDefaultCalendarDate(): CalendarDate {
        val uuid = makeCalendarDateUuid(params.calendarUuid!!, params.date.toString())
        return CalendarDate(
            uuid = uuid,
            accountUuid = prefUserInfo.accountUuid,
            calendarUuid = params.calendarUuid,
            date = params.date
        )
    }

    /**
     * The all-calendars warning is shown at most once, because the preference flag is set right
     * after the first display.
     */
    private fun showFirstActionErrorIfNeeded() {
        if (!prefFirstActions.isWarningNoteCanNotCreateForAllCalendarsShown) {
            viewState.showError(R.string.warning_note_for_all_calendars)
            prefFirstActions.isWarningNoteCanNotCreateForAllCalendarsShown = true
        }
    }

    /**
     * The note gets a fresh random uuid and a SENDING status, and is typed as a calendar-date
     * note. Its `objectUuid` is whatever `currentNoteObject` holds at this moment.
     */
    internal fun createNote(
        text: String? = null,
        localContentUri: Uri? = null,
        publicId: String? = null,
    ): Note {
        return Note(
            uuid = UUID.randomUUID().toString(),
            attachments = listOfNotNull(publicId),
            localAttachment = localContentUri?.toString(),
            createdAt = Instant.now(),
            text = text,
            accountUuid = prefUserInfo.accountUuid,
            objectType = Note.Type.CALENDAR_DATE,
            objectUuid = currentNoteObject?.uuid,
            status = Note.Status.SENDING,
        )
    }

    /**
     * Produces a name-based version-5 UUID, using the account uuid as namespace and
     * "calendarUuid-date" as the name. The same account, calendar and date always give the same
     * uuid. `UUID.fromString` throws if the stored account uuid is not in UUID form.
     */
    internal fun makeCalendarDateUuid(calendarUuid: String, date: String): String {
        return UUIDv5.generate(
            UUID.fromString(prefUserInfo.accountUuid),
            "$calendarUuid-$date"
        ).toString()
    }

    /**
     * Collects the uuids of every calendar date stored for this day. They are used for the status
     * reset in `getNotesForObjectUuids`.
     */
    internal suspend fun getNotesByDate(date: LocalDate) {
        val calendarDates = calendarDateProvider.getByDate(date)
        val calendarDateUuids = calendarDates.map { it.uuid }
        getNotesForObjectUuids(calendarDateUuids, date)
    }

    /**
     * Shows the one-time all-calendars warning before loading the day.
     */
    internal suspend fun refreshNotesByDate(date: LocalDate) {
        showFirstActionErrorIfNeeded()
        getNotesByDate(date)
    }

    /**
     * Runs on `appScope()`, not on the presenter scope, so cancelling this presenter's jobs does
     * not stop it. The returned `Deferred` is not awaited by `loadNotes`.
     */
    internal fun getNewNotesAfterNewestLoadedAsync(
        date: LocalDate,
        calendarUuid: String,
    ) = appScope().async {
        getNewNotesAfterNewestLoadedAsync(searchText = calendarUuid, date = date)
    }

    /**
     * Moves the service call onto the IO dispatcher. `hasData` is passed through as the
     * manual-sync flag.
     */
    internal suspend fun getNotesFromService(
        date: LocalDate,
        beforeUuid: String?,
        calendarUuid: String,
        hasData: Boolean = true,
    ) {
        withContext(Dispatchers.IO) {
            getNotesFilterFromService(
                isManualSyncApproach = hasData,
                date = date,
                uuid = beforeUuid,
                searchText = calendarUuid,
            )
        }
    }

    /**
     * An empty `calendarUuid` selects every non-deleted, non-disabled calendar except those listed
     * as hidden in `prefCalendar`. Any other value selects just that calendar. The filter covers
     * exactly one day.
     */
    internal suspend fun buildNotesFilterRequest(
        date: LocalDate,
        beforeUuid: String?,
        calendarUuid: String
    ): NotesFilterRequest {
        return NotesFilterRequest(
            calendarUuids = if (calendarUuid != "") {
                listOf(calendarUuid)
            } else {
                userCalendarProvider.getAllNotDeletedAndNotDisabledUuids()
                    .filter{ !prefCalendar.hiddenCalendarUuids.contains(it)}
            },
            dateEnd = date,
            dateStart = date,
            beforeUuid = beforeUuid
        )
    }

    /**
     * `objectUuids` only drives the status reset. The observed flow follows `currentNoteObject`
     * when it is set and otherwise the date. Calendars are read once here, so later calendar
     * changes are not reflected until this runs again. The previous render collector is cancelled
     * first.
     */
    internal suspend fun getNotesForObjectUuids(objectUuids: List<String>, date: LocalDate) {
        checkSendingNotesAndResetStatus(objectUuids)
        val calendars = userCalendarProvider.getAllNotDeletedAndNotDisabled()
        val flow =
            currentNoteObject?.let { noteProvider.observeByObjectUuids(listOf(it.uuid)) }
                ?: noteProvider.observeByDate(date)

        objectsJob?.cancel()
        objectsJob = scope.launch { NotesCommonPresenterGetNotesForObjectUuids2(flow, this@NotesCommonPresenter, date, calendars)(this) }
    }

    /**
     * Drops notes with no attachment list and null entries inside lists. For example, [a], null
     * and [b, null] give a and b.
     */
    internal fun getNotesAttachments(notes: List<Note>): List<String> {
        return notes.asSequence().map { it.attachments }.filterNotNull().flatten()
            .filterNotNull().toList()
    }

    /**
     * Each attachment's asset is looked up one at a time, and assets not found are skipped. Each
     * note then gets the asset matching its first attachment and the calendar date matching its
     * `objectUuid`.
     */
    internal suspend fun handleNotes(
        notes: List<Note>,
        userCalendars: List<UserCalendar>,
        noteObjects: List<CalendarDate>,
    ) {
        val attachmentUuids = getNotesAttachments(notes)
        val assets = attachmentUuids.mapNotNull { assetProvider.getAssetByPublicId(it) }
        val items = ArrayList<NoteAdapterItem>(notes.size)
        notes.forEach { note ->
            val asset = assets.firstOrNull { it.publicId == note.attachments?.firstOrNull() }
            asset.updateAssetPublicId(note)
            val date = noteObjects.firstOrNull { it.uuid == note.objectUuid }

            items.add(
                NoteAdapterItem.create(
                    note,
                    date,
                    uriHelper,
                    fileUtils,
                    assetUtil,
                    buildCalendarInfo(userCalendars, date),
                    asset,
                    defaultDefaultSizes
                )
            )
        }
        // Sorts with the first comparator and uses the second only to break ties. Loading is
        // hidden just before the sorted list is rendered.
        items.sortedWith(
            compareBy<NoteAdapterItem>(NotesCommonPresenterHandleNotesAdapterItems2, NotesCommonPresenterHandleNotesAdapterItems3)
        ).also { sortedItems ->
            viewState.showLoading(false)
            viewState.render(NotesCommonViewData(sortedItems))
        }
    }

    /**
     * Only calendar-date notes are supported; any other type throws `LogException`. If no stored
     * date exists, a default one is created and saved before it is returned.
     */
    internal suspend fun getOrCreateNoteObject(
        noteType: Note.Type,
        date: LocalDate,
        calendarUuid: String,
    ): CalendarDate {
        if (noteType != Note.Type.CALENDAR_DATE) throw LogException("Work only for Note.Type.CALENDAR_DATE")
        return calendarDateProvider.findByDateAndCalendar(date, calendarUuid) ?: createDefaultCalendarDate().also{  calendarDate ->
            calendarDateProvider.update(calendarDate)
        }
    }

    /**
     * Copies the note's local attachment path onto the stored asset when the two differ. A missing
     * asset, or a note with no local attachment, leaves storage untouched.
     */
    private suspend fun Asset?.updateAssetPublicId(note: Note) {
        val localAttachment = note.localAttachment
        if (localAttachment != null && this != null && localOriginalPath != localAttachment) {
            localOriginalPath = note.localAttachment
            assetProvider.updateAsset(this)
        }
    }
}
