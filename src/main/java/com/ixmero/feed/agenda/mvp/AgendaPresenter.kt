/*
 * Keeps one growing list of agenda elements for a date window bounded by lastEarlierDate and
 * lastLatestDate, and widens it backward through loadTop or forward through loadBottom.
 * getFirstData opens a window from two weeks before today to two months later, then extends
 * forward until about 50 items are held. reloadData fetches the current window again. Each feed
 * update refreshes the unseen count and triggers reloadData. Before display, the list is sorted by
 * start time, given day headers and deduplicated, while boolean guards stop a second load of the
 * same kind from starting before the first one finishes.
 */
package com.ixmero.feed.agenda.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.utils.backgroundContext
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.isSameDay
import com.ixmero.data.utils.datetime.startOfDay
import com.ixmero.data.utils.datetime.toZoned
import com.ixmero.feed.agenda.mvp.model.AgendaViewModel
import com.ixmero.feedapi.usecase.AgendaInteractor
import com.ixmero.feedapi.usecase.UpdatesInteractor
import com.ixmero.feedapi.usecase.model.AgendaElement
import com.ixmero.mainapi.AgendaActionType
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import moxy.InjectViewState
import org.threeten.bp.Instant
import timber.log.Timber
import javax.inject.Inject

@FragmentScope
@InjectViewState
class AgendaPresenter @Inject constructor(
  private val agendaInteractor: AgendaInteractor,
  private val updatesInteractor: UpdatesInteractor,
  private val navigationHandler: NavigationHandler,
) : BasePresenter<AgendaView>() {

  /**
   * Each flag is set when its load starts and cleared inside the coroutine, so repeated calls are
   * ignored until then.
   */
  private var loadingTop = false
  private var loadingBottom = false
  private var loadingData = false

  private var feedJob: Job? = null

  /**
   * Starting window of one month either side of now, which getFirstData replaces with its own
   * bounds.
   */
  private var lastEarlierDate = ThreeTenUtils.now().minusMonths(1).toInstant()
  private var lastLatestDate = ThreeTenUtils.now().plusMonths(1).toInstant()

  private var items: MutableList<AgendaElement> = ArrayList()

  private suspend fun loadData(
    earlierDate: Instant,
    latestDate: Instant,
    alternativeList: List<AgendaElement> = listOf(),
  ) = withContext(backgroundContext()) {
    agendaInteractor.loadAgendaElements(earlierDate, latestDate, alternativeList)
  }

  fun loadTop() {
    if (loadingTop) return
    loadingTop = true

    scope.launch {
      Timber.d("loadTop")
      val earlierDate = lastEarlierDate
      val latestDate = earlierDate.toZoned().minusMonths(1).toInstant()
      lastEarlierDate = latestDate

      // The older chunk runs from one month before the old lower bound up to that bound. For
      // example, a lower bound of 1 March fetches 1 February to 1 March.
      val result = loadData(latestDate, earlierDate, items)
      // New elements go on the end, which is fine because renderItems sorts the whole list anyway.
      items.addAll(result)
      loadingTop = false
      renderItems(items)
    }
  }

  fun showCalDavWarning() {
    navigationHandler.actionFinished(AgendaActionType.WARNING_CAL_DAV_DIALOG)
  }

  fun reloadData() {
    if (loadingData) return
    loadingData = true
    scope.launch {
      agendaInteractor.loadInitialAgenda()

      val result = loadData(lastEarlierDate, lastLatestDate)
      // Clearing first makes the fetched window replace the held list rather than add to it.
      items.clear()
      items.addAll(result)
      loadingData = false

      renderItems(items)
    }
  }

  private fun renderItems(list: List<AgendaElement>) {
    // Elements with the same start time are ordered with Month first, then Note, then the rest,
    // because false sorts before true.
    val sortedEvents = list.sortedWith(
      compareBy(
        { it.positionStart.toEpochMilli() },
        { it.type !is AgendaElement.Type.Month },
        { it.type !is AgendaElement.Type.Note },
      )
    )

    val mappedList = sortedEvents.markFirstOfDay().distinct()
    viewState.showAgenda(AgendaViewModel(mappedList))
  }

  // Shows a header on the first element of each day.
  private fun List<AgendaElement>.markFirstOfDay() =
    mapIndexed { i, it ->
      if (i == 0) {
        it.copy(showHeader = true)
      } else {
        // Compares each element with the one before it in sorted order, so only the earliest
        // element of a day gets a header.
        if (isSameDay(
            get(i - 1).positionStartZoned,
            it.positionStartZoned
          )
        ) {
          it.copy(showHeader = false)
        } else {
          it.copy(showHeader = true)
        }
      }
    }

  fun showNavigationAction() {
    scope.launch {
      navigationHandler.requestTabNavigationAction(NavigationTab.FEED)?.let {
        when (it.actionType) {
          AgendaActionType.WARNING_CAL_DAV_DIALOG -> {
            // The CalDAV action is removed before its dialog is shown, and any other type is
            // logged and marked finished.
            navigationHandler.removeAction(it.actionType)
            viewState.showCalendarWarningDialog()
          }
          else -> {
            Timber.e(LogException("Need to implement actionType ${it.actionType} on agenda"))
            navigationHandler.actionFinished(it.actionType)
          }
        }
      }
    }
  }

  private fun subscribeOnFeedChanges() {
    // Cancelling the previous collector keeps a single feed subscription after the view is
    // attached again.
    feedJob?.cancel()
    feedJob = scope.launch {
      updatesInteractor.feedUpdates
        .collectLatest {
          // A deleted value of null counts as not deleted.
          viewState.updateUnseenCount(it.count { feed -> feed.deleted != true && !feed.isLocallySeen() })
          // a change of the stored events comes with its feed record: the agenda reads them again
          reloadData()
        }
    }
  }

  override fun attachView(view: AgendaView) {
    super.attachView(view)
    // Resetting the guards lets loads start for the new view even if an earlier coroutine never
    // cleared them.
    loadingTop = false
    loadingBottom = false
    loadingData = false

    subscribeOnFeedChanges()
  }

  fun getFirstData() {
    if (loadingData) return
    loadingData = true
    scope.launch {
      viewState.showLoading(true)

      // For example, today 10 June gives a window from the start of 27 May to 27 July.
      lastEarlierDate = ThreeTenUtils.now().startOfDay().minusWeeks(2).toInstant()
      lastLatestDate = lastEarlierDate.toZoned().plusMonths(2).toInstant()

      agendaInteractor.loadInitialAgenda()

      val result = loadData(lastEarlierDate, lastLatestDate)
      items.clear()
      items.addAll(result)
      loadingData = false

      // With under 50 items, loadBottom takes over hiding the spinner and rendering.
      if (items.size < 50) {
        loadBottom(true)
      } else {
        viewState.showLoading(false)
        renderItems(items)
      }
    }
  }

  fun loadBottom(longRange: Boolean = false) {
    if (loadingBottom) return
    loadingBottom = true

    scope.launch {
      Timber.d("loadBottom")
      // Adding one millisecond keeps the old upper bound from being fetched twice.
      val earlierDate = lastLatestDate.plusMillis(1)
      val latestDate =
        lastLatestDate.toZoned().plusMonths(
          if (longRange) 6
          else 1
        )
          .toInstant()
      lastLatestDate = latestDate

      val result = loadData(earlierDate, latestDate, items)
      // The guard is cleared before the recursive call, otherwise that call would return at once.
      loadingBottom = false
      items.addAll(result)

      // Adding less than a full page keeps extending the range until at least 50 items are held.
      // A pass that turns up nothing ends the extension.
      if (items.size < 50 && result.isNotEmpty()) {
        loadBottom(true)
      }

      // Every pass, including recursive ones, hides loading and renders what is held so far.
      viewState.showLoading(false)
      renderItems(items)
    }
  }

  companion object
}
