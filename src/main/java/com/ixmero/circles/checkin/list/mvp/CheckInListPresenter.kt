/*
 * Builds and filters a check-in list for one date range. Local check-ins are observed through
 * LiveData, and each emission is mapped to adapter items carrying relative names and avatars. That
 * is combined with a subscription check into a model and filtered by the text query before
 * rendering. Server loads run alongside, but their result is not read here; the rendered list
 * changes only through the local observation. Subscription state is collected from attachView into
 * a field that gates export, and getCheckIns must run first because most methods read the lateinit
 * params.
 */
package com.ixmero.circles.checkin.list.mvp

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ixmero.circles.checkin.list.mvp.model.CheckInAdapterItem
import com.ixmero.circles.checkin.list.mvp.model.CheckInListModel
import com.ixmero.circlesapi.navigation.params.CheckInListParams
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.data.api.ApiCheckInService
import com.ixmero.data.api.ApiExportService
import com.ixmero.data.api.requests.checkins.CheckInListRequest
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.db.checkin.CheckInProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.checkin.CheckIn
import com.ixmero.data.utils.awaitResult
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.format
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.google.android.gms.maps.model.LatLng
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import moxy.InjectViewState
import org.threeten.bp.Instant
import timber.log.Timber

@FragmentScope
@InjectViewState
class CheckInListPresenter @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val checkInProvider: CheckInProvider,
    private val apiCheckInService: ApiCheckInService,
    private val exportService: ApiExportService,
    private val subscriptionInteractor: Lazy<SubscriptionInteractor>
) : BasePresenter<CheckInListView>() {

    private lateinit var params: CheckInListParams

    /**
     * Cursor of the last page requested from the server; loadMoreCheckIns compares against it so
     * the same page is not requested twice in a row.
     */
    private var lastRequestedId: String? = null

    /**
     * Kept so the previous range's observer can be removed before a new range is observed.
     */
    private var checkInsLiveData: LiveData<List<CheckIn>>? = null
    /**
     * Only one model build runs at a time; a newer emission cancels the older build.
     */
    private var modelJob: Job? = null
    private var subscriptionJob: Job? = null
    private var subscriptionInfo: AppCloseSubscriptionInfo? = null

    private var model = CheckInListModel()


    /**
     * params is assigned inside the coroutine, so until it runs filterByQuery bails out through
     * its isInitialized guard.
     */
    fun getCheckIns(params: CheckInListParams, lifecycleOwner: LifecycleOwner) {
        scope().launch {
            this@CheckInListPresenter.params = params
            loadCheckIns(lifecycleOwner)
            getCheckInsFromService()
        }
    }

    /**
     * A null requestedId asks for the first page; otherwise it is sent as the lastUuid cursor. The
     * request's query carries ownerId, not the text filter.
     */
    fun getCheckInsFromService(requestedId: String? = null) = scope().launch {
        try {
            lastRequestedId = requestedId

            apiCheckInService.loadCheckIns(
                CheckInListRequest(
                    params.from.toString(),
                    params.to.toString(),
                    lastUuid = requestedId,
                    query = params.ownerId,
                )
            ).awaitResult()
        } catch (e: Throwable) {
            // Clearing the cursor after a failure lets loadMoreCheckIns retry the same page.
            lastRequestedId = null
            Timber.e(e)
        }
    }

    fun formatDateRange(from: Instant, to: Instant): String {
        return from.toZonedDateTime().format(pattern = ThreeTenUtils.MONTH_DAY_PATTERN) +
                " - " +
                to.toZonedDateTime().format(pattern = ThreeTenUtils.MONTH_DAY_PATTERN)
    }

    fun isExportAvailable(): Boolean {
        // Stays false until the first subscription state has been collected.
        return subscriptionInfo?.isAvailableExport(params.from, params.to) == true
    }

    private fun loadCheckIns(lifecycleOwner: LifecycleOwner) {
        // The label is computed once here, so every model built from this observation shows the
        // range that was current at load time.
        val dateRange = formatDateRange(params.from, params.to)
        // Without this, an old range's LiveData would keep rebuilding the model alongside the new
        // one.
        checkInsLiveData?.removeObservers(lifecycleOwner)
        modelJob?.cancel()

        val liveData = checkInProvider.observeCheckIns(
            from = params.from,
            to = params.to,
            familyUuid = params.familyUuid.orEmpty(),
        ).also {
            checkInsLiveData = it
        }

        liveData?.observe(lifecycleOwner) { checkIns ->
            Timber.d("loadCheckIns: checkIns=${checkIns.map { "\n$it" }}")
            // A slower build for an earlier emission could otherwise finish last and render stale
            // data.
            modelJob?.cancel()
            modelJob = scope().launch {
                val adapterItems = getAdapterItems(checkIns)
                val isSubscriptionActive = subscriptionInteractor.get().acknowledgePurchases()
                model = CheckInListModel(
                    dateString = dateRange,
                    checkInItems = adapterItems,
                    isActiveSubscription = isSubscriptionActive,
                )

                // The current text query is reapplied to each fresh model, so filtering survives
                // data updates.
                applyQueryFilter()
            }
        }
    }

    fun loadMoreCheckIns() {
        // If the last item's uuid is already the pending cursor, the page was requested and
        // nothing is sent.
        if (model.checkInItems.last().uuid == lastRequestedId) return

        getCheckInsFromService(model.checkInItems.last().uuid)
    }

    fun changeDateRange(from: Instant, to: Instant, lifecycleOwner: LifecycleOwner) {
        // Only the range changes; the text query and owner are kept.
        params = params.copy(from = from, to = to)
        loadCheckIns(lifecycleOwner)
        getCheckInsFromService()
    }

    fun filterByQuery(newQuery: String) {
        if (!this::params.isInitialized) return

        // Filters the already built model without reloading. For example, query "park" keeps an
        // item whose address is "Park Street", since matching ignores case.
        params = params.copy(query = newQuery)
        applyQueryFilter()
    }

    fun requestExport() {
        launchSafely {
            exportService.exportCheckIns(
                minDatetime = params.from,
                maxDatetime = params.to,
                query = params.ownerId
            ).awaitResult()

            // Reached only after awaitResult returns without throwing.
            viewState.showExportSuccess()
        }
    }

    fun showDateRange() {
        viewState.showSelectRangeDialog(params.from, params.to)
    }

    private fun applyQueryFilter() {
        val filteredCheckIns = if (params.query.isBlank()) {
            model.checkInItems
        } else {
            model.checkInItems.filter {
                it.address.contains(
                    params.query,
                    ignoreCase = true,
                )
            }
        }

        viewState.render(
            model.copy(
                checkInItems = filteredCheckIns,
            )
        )
    }

    override fun attachView(view: CheckInListView?) {
        super.attachView(view)
        // Each attach restarts collection; subscribeOnSubscription cancels any earlier collector
        // first.
        subscribeOnSubscription()
    }

    fun checkActiveSubscription(onActiveSubscriptionAction: () -> Unit) {
        scope().launch {
            // The boolean from acknowledgePurchases decides whether the action runs or the
            // subscription prompt is shown.
            if (subscriptionInteractor.get().acknowledgePurchases()) {
                onActiveSubscriptionAction.invoke()
            } else {
                viewState.showSubscriptionIsRequired(BaseView.SubscriptionAction.DEFAULT)
            }
        }
    }

    /**
     * For each check-in, looks up relatives from members whose type is "relative", skipping null
     * identifiers. It uses the location name, or originalName when the name is null or empty, and
     * joins relative names with the default separator.
     */
    private suspend fun getAdapterItems(checkIns: List<CheckIn>): List<CheckInAdapterItem> {
        return checkIns.map { checkIn ->
            val relatives = relativeProvider.getByUuids(
                checkIn.members
                    ?.filter { it.type == "relative" }
                    ?.mapNotNull { it.identifier }
                    ?: emptyList()
            )

            CheckInAdapterItem(
                checkIn.uuid,
                checkIn.createdAt?.toZonedDateTime(),
                checkIn.location?.name
                    .takeUnless { it.isNullOrEmpty() }
                    ?: checkIn.location?.originalName.orEmpty(),
                LatLng(
                    checkIn.location?.latitude!!,
                    checkIn.location?.longitude!!
                ),
                relatives.mapNotNull { it.name }.joinToString(),
                relatives.mapNotNull { it.avatar }
            )
        }
    }

    private fun subscribeOnSubscription() {
        subscriptionJob?.cancel()

        subscriptionJob = scope().launch {
            subscriptionInteractor.get().observeSubscriptionState().collect {
                subscriptionInfo = it
            }
        }
    }


}
