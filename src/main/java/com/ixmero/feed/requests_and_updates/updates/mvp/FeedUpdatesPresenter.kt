/*
 * Lists the stored feed updates and opens the object one of them points to. When the first view
 * attaches, the presenter collects the interactor's update stream. It looks up each record's
 * author account and object title, then hands the mapped rows to the view state. A tap reloads the
 * record by its uuid, saves it as locally seen, and builds a details screen for a request, expense
 * or event.
 */
package com.ixmero.feed.requests_and_updates.updates.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.feed.FeedProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.feed.Feed
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.feed.requests_and_updates.updates.mapper.FeedUpdatesMapper
import com.ixmero.feedapi.usecase.UpdatesInteractor
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

/** The family's updates, newest first, each told with who did it and the object's title; a tapped one is seen and opened. */
@InjectViewState
@FragmentScope
class FeedUpdatesPresenter @Inject constructor(
    private val updatesInteractor: UpdatesInteractor,
    private val requestProvider: RequestProvider,
    private val expenseProvider: ExpenseProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val eventProvider: EventProvider,
    private val accountProvider: AccountProvider,
    private val feedUpdatesMapper: FeedUpdatesMapper,
    private val expenseNavigate: ExpenseNavigate,
    private val eventNavigate: EventNavigate,
    private val requestNavigate: RequestNavigate,
    private val relativeProvider: RelativeProvider,
    private val contactProvider: ContactProvider,
    private val feedProvider: FeedProvider
) : BasePresenter<FeedUpdatesView>() {

    override fun onFirstViewAttach() {
        scope.launch {
            // collectLatest cancels the mapping of an earlier list when a newer one arrives, so
            // the per-record lookups of an old list never render over a fresh one; the account is
            // only looked up when fromAccountUuid is set.
            updatesInteractor.updates.collectLatest { feeds ->
                viewState.render(feeds.map { feed ->
                    feedUpdatesMapper.map(feed, feed.fromAccountUuid?.let { accountProvider.findAccountByUuid(it) }, objectTitle(feed))
                })
            }
        }
    }

    private suspend fun objectTitle(feed: Feed): String? {
        val uuid = feed.objectUuid ?: return null
        // The kind checks run in the order request, expense, event, and the first true one wins; a
        // missing object or any other kind gives a null title.
        return when {
            feed.isRequestObject -> requestProvider.findByUuid(uuid)?.title
            feed.isExpenseObject -> expenseProvider.getExpenseByUuid(uuid)?.title
            feed.isEventObject -> eventProvider.getEventByUuid(uuid)?.title
            else -> null
        }
    }

    /** Marks the update seen on this device; a deleted object or one of another kind opens nothing. */
    fun onItemClicked(item: UpdatesAdapterItem) {
        scope.launch {
            // The record is read again from the store instead of from the row, and a record no
            // longer stored ends the click with nothing shown.
            val feed = feedProvider.findByUuid(item.uuid) ?: return@launch
            // The seen flag is saved before any navigation, so a deleted object or one of an
            // unknown kind is still marked seen.
            updatesInteractor.saveUpdate(feed.copy(locallySeen = true))
            val uuid = feed.objectUuid?.takeUnless { feed.isDeleted } ?: return@launch
            // Each branch yields a screen and only a non-null one reaches openScreen; for example,
            // an expense record with objectUuid e1 opens the expense details for e1.
            when {
                feed.isRequestObject -> requestNavigate.requestDetailsScreen(RequestDetailsParams(uuid))
                feed.isExpenseObject -> expenseNavigate.expenseDetailsScreen(ExpenseDetailsParams(uuid))
                feed.isEventObject -> eventNavigate.eventDetailsScreen(EventDetailsParams(uuid))
                else -> null
            }?.let(viewState::openScreen)
        }
    }
}
