/*
 * Keeps the requests tab in step with UpdatesInteractor.unreadUpdates. Each emitted list has its
 * children's relatives loaded, is mapped to rows together with the locally seen request uuids, and
 * is rendered. A tap records the request as locally seen, stamped with the current time, and opens
 * its details.
 */
package com.ixmero.feed.requests_and_updates.requests.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.usecase.seen.SeenInteractor
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.model.seen.LocallySeen
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.feed.requests_and_updates.requests.mapper.FeedRequestsMapper
import com.ixmero.feed.requests_and_updates.updates.mvp.UpdatesAdapterItem
import com.ixmero.feedapi.usecase.UpdatesInteractor
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.Instant
import javax.inject.Inject

/** The requests no one has answered yet, newest first; a tapped one is marked seen here and opened. */
@InjectViewState
@FragmentScope
class FeedRequestsPresenter @Inject constructor(
    private val updatesInteractor: UpdatesInteractor,
    private val userCalendarProvider: UserCalendarProvider,
    private val feedRequestsMapper: FeedRequestsMapper,
    private val expenseNavigate: ExpenseNavigate,
    private val eventNavigate: EventNavigate,
    private val requestNavigate: RequestNavigate,
    private val relativeProvider: RelativeProvider,
    private val seenInteractor: SeenInteractor
) : BasePresenter<FeedRequestsView>() {

    override fun onFirstViewAttach() {
        // Started once, on first attach, in the presenter's scope. collectLatest drops the work
        // for a list when a newer list arrives.
        scope.launch {
            updatesInteractor.unreadUpdates.collectLatest { requests ->
                val relatives = relativeProvider.getByUuids(requests.flatMap { it.childrenUuids.orEmpty() }.distinct())
                viewState.render(feedRequestsMapper.map(requests, relatives, seenInteractor.getLocallySeenRequestUuids()))
            }
        }
    }

    fun onItemClicked(item: UpdatesAdapterItem) {
        // No render follows this, so the tapped row keeps its dot until unreadUpdates emits again.
        seenInteractor.markSeen(LocallySeen.SeenRequest(item.uuid, Instant.now()))
        viewState.openScreen(requestNavigate.requestDetailsScreen(RequestDetailsParams(item.uuid)))
    }
}
