/*
 * Builds the updates list shown in the view by combining a flow of requests with a flow of
 * preferences from dataSource. On each combined emission it loads related records for both inputs,
 * hands them to requestsUpdater and updatesState, and then pushes their concatenated items to the
 * view. loadJob ensures that only one such collection runs per attached view. Clicks on items
 * trigger a load through eventsRepository, then navigate to the details screen that matches the
 * item's kind.
 */
package com.ixmero.feed.updateslist.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.request.Request
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import moxy.InjectViewState
import pandora.AttachmentsSource
import pandora.ClientRepository
import pandora.EventRepository
import pandora.EventRouter
import pandora.EventsStore
import pandora.ExpenseRepository
import pandora.ExpenseRouter
import pandora.LabelProvider
import pandora.ParentingTimeRepository
import pandora.Preference
import pandora.RelativeRepository
import pandora.RequestRepository
import pandora.RequestRouter
import pandora.RequestsUpdater
import pandora.UpdateItem
import pandora.UpdatesData
import pandora.UpdatesDataSource
import pandora.UpdatesRouter
import pandora.UpdatesState
import pandora.awaitValue

@InjectViewState
class UpdatesListPresenter constructor(private val dataSource: UpdatesDataSource,
                                       private val eventsLoader: RequestRepository,
                                       private val expensesLoader: ExpenseRepository,
                                       private val requestsLoader: ParentingTimeRepository,
                                       private val reportsLoader: EventRepository,
                                       private val attachmentsSource: AttachmentsSource,
                                       private val updatesState: UpdatesState,
                                       private val requestsUpdater: RequestsUpdater,
                                       private val eventsRepository: EventsStore,
                                       private val expenseRouter: ExpenseRouter,
                                       private val eventRouter: EventRouter,
                                       private val requestRouter: RequestRouter,
                                       private val settingsSource: RelativeRepository,
                                       private val preferencesSource: ClientRepository,
                                       private val labelProvider: LabelProvider): BasePresenter<UpdatesRouter>() {

    /**
     * Holds the running collection so that a later attachView can cancel it before starting
     * another, keeping a single collector writing to the view.
     */
    private var loadJob: Job? = null

    override fun attachView(view: UpdatesRouter?) {
        super.attachView(view)
        // Without this cancel, reattaching would leave the previous collector alive alongside the
        // new one.
        loadJob?.cancel()
        // Whenever either source emits, reload the related data and push the merged items to the view.
        loadJob = scope().launch {
            // combine waits until both flows have emitted at least once, so the view receives
            // nothing while either flow is still silent.
            dataSource.requestsFlow().combine(dataSource
                    .preferencesFlow()) { requests, prefs ->
                loadRequests(requests)
                // Both loads finish before toItems runs, so update and setData already hold this
                // emission's data when the items are built.
                loadPreferences(prefs)
                // Request items always come before preference items in the list sent to the view.
                requestsUpdater.toItems(requests) + updatesState.toItems(prefs)
            }.collectLatest { viewState.setItems(it) }
        }
    }

    suspend fun loadRequests(requests: List<Request>) {
        // Requests whose id() is null are dropped, so three requests with one null id give two
        // ids.
        val ids = requests.mapNotNull { it.id() }
        val req = requestsLoader.loadAsync(ids)
        // Both loads are started before either is awaited, so the second does not wait for the
        // first to finish.
        val sett = settingsSource.getAll()
        val d = UpdatesData(
                requests = req.awaitValue(),
                settings = sett.awaitValue(),
                labels = labelProvider.labels()
        )
        requestsUpdater.update(d)
    }

    suspend fun loadPreferences(list: List<Preference>) {
        // Each filter is applied on its own, so a preference that matches several kinds adds its
        // key to each list. A null key is skipped: an expense keyed "a" plus an event with a null
        // key gives expensesIds ["a"] and eventsIds [].
        val expensesIds = list.filter { it.isExpenses() }.mapNotNull { it.key() }
        val reportsIds = list.filter { it.isReports() }.mapNotNull { it.key() }
        val eventsIds = list.filter { it.isEvents() }.mapNotNull { it.key() }
        val events = eventsLoader.loadAsync(eventsIds)
        val expenses = expensesLoader.loadAsync(expensesIds)
        val reports = reportsLoader.loadAsync(reportsIds)
        val requests = requestsLoader.getAll()
        val attachments = attachmentsSource.getAll()
        val settings = settingsSource.loadSettings()
        val prefs = preferencesSource.loadAllPreferences()

        // The await order only sets where this coroutine suspends, because every load above has
        // already been started.
        val d = UpdatesData(
                events = events.awaitValue(),
                reports = reports.awaitValue(),
                expenses = expenses.awaitValue(),
                requests = requests.awaitValue(),
                attachments = attachments.awaitValue(),
                settings = settings.awaitValue(),
                preferences = prefs.awaitValue()
        )

        updatesState.setData(d)
    }

    fun onUpdateClicked(click: UpdateItem.Click) {
        scope().launch {
            // Navigation happens only after this load completes, and if it throws, the launched
            // coroutine ends without navigating.
            eventsRepository.loadAsync(click.id()).awaitValue()
            // Each branch wraps the same click id in the params type matching its kind, and a kind
            // outside these three navigates nowhere.
            when (click.kind()) {
                is UpdateItem.Kind.Event -> {
                    viewState.navigate(eventRouter.intentFor(
                            EventDetailsParams(click.id())
                    ))
                }
                is UpdateItem.Kind.Expense -> {
                    viewState.navigate(expenseRouter.intentFor(
                            ExpenseDetailsParams(click.id())
                    ))
                }
                is UpdateItem.Kind.Request -> {
                    viewState.navigate(requestRouter.intentFor(
                            RequestDetailsParams(click.id())
                    ))
                }
            }
        }
    }
}
