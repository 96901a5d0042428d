/*
 * Shows the agenda feed as a scrolling list and passes the user's actions and lifecycle signals to
 * AgendaPresenter, which answers through the AgendaView calls showAgenda and updateUnseenCount.
 * The first request is getFirstData and later requests are reloadData. They are triggered by
 * resume, showing the tab again, EventBus events, a system-calendar ContentObserver and a granted
 * calendar permission. Scrolling near either end asks for loadTop or loadBottom. While the
 * initialScroll flag is set, the next non-empty result scrolls to today after a delay. The
 * updating flag lets the calendar observer start only one reload until showAgenda answers.
 */
package com.ixmero.feed.agenda

import android.Manifest
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.interfaces.NavigationActionScreen
import com.ixmero.common.ui.dialog.SystemCalendarWarningDialogFragment
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.permissions.QuickPermissionsOptions
import com.ixmero.common.utils.caldav.CalDavSync
import com.ixmero.common.utils.caldav.CalDavUtils
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.requestPermissions
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.setVisibleIfNeeded
import com.ixmero.data.commoninterfaces.FullUpdateProgressHolder
import com.ixmero.data.entity.note.Note
import com.ixmero.data.eventbus.CalendarsResyncNeededEvent
import com.ixmero.data.eventbus.ShowProgressFullUpdateEvent
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatDateTime
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.feed.R
import com.ixmero.feed.agenda.adapter.AgendaAdapter
import com.ixmero.feed.agenda.mvp.AgendaPresenter
import com.ixmero.feed.agenda.mvp.AgendaView
import com.ixmero.feed.agenda.mvp.model.AgendaViewModel
import com.ixmero.feed.databinding.FragmentAgendaBinding
import com.ixmero.feedapi.navigation.FeedNavigate
import com.ixmero.feedapi.usecase.model.AgendaElement
import com.ixmero.notesapi.navigation.NotesNavigate
import com.ixmero.notesapi.navigation.params.NotesParams
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

class AgendaFragment : BaseFragment(R.layout.fragment_agenda), AgendaView, NavigationActionScreen {
    /**
     * Binds from requireView, so viewBinding may only be read between onViewCreated and
     * onDestroyView.
     */
    private val viewBindingDelegate: ViewBindingProperty<AgendaFragment, FragmentAgendaBinding> =
        viewBinding { fragment -> FragmentAgendaBinding.bind(fragment.requireView()) }
    private val viewBinding by viewBindingDelegate

    @Inject
    lateinit var parentingTimeNavigate: ParentingTimeNavigate
    @Inject
    lateinit var calDavUtils: CalDavUtils
    private lateinit var agendaAdapter: AgendaAdapter
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set true when the calendar observer starts a reload and reset in showAgenda; while true,
     * further observer changes are ignored.
     */
    private var updating = false
    /**
     * Non-null exactly while an observer is registered with CalDavSync; registerCalDavObserver and
     * onStop keep it so.
     */
    private var calDavObserver: ContentObserver? = null

    /**
     * The injected instance is also handed to Moxy through getPresenterInstance, so both paths use
     * the same presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: AgendaPresenter

    @Inject
    lateinit var prefUserInfo: PrefUserInfo
    @Inject
    lateinit var feedNavigate: FeedNavigate
    @Inject
    lateinit var requestNavigate: RequestNavigate
    @Inject
    lateinit var eventNavigate: EventNavigate
    @Inject
    lateinit var expenseNavigate: ExpenseNavigate
    @Inject
    lateinit var notesNavigate: NotesNavigate

    /**
     * While true, refreshAgenda calls getFirstData instead of reloadData, showAgenda scrolls to
     * today, and reSyncCalendars does nothing.
     */
    private var initialScroll = true

    // Distance in items from either end of the list at which more data is requested.
    private val preloadThreshold = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, so EventBus events also arrive while the
        // view is destroyed; both handlers only call the presenter.
        EventBus.getDefault().register(this)
    }

    // Fragment transitions are shown without animation.
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // An anonymous Animation with zero duration makes the enter and exit transitions take no
        // time.
        return object : Animation() {

        }.apply {
            duration = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching both lets the fragment-held adapter and layout manager drop the destroyed
        // RecyclerView; setupRecycler creates new ones for the next view.
        viewBinding.recyclerView.layoutManager = null
        viewBinding.recyclerView.adapter = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFullUpdate(event: ShowProgressFullUpdateEvent) {
        // Only the event that hides the full-update progress triggers a refresh.
        if (!event.show) {
            refreshAgenda()
        }
    }

    override fun onResume() {
        super.onResume()
        // With no account uuid, the host's full-update progress is shown instead, and onFullUpdate
        // refreshes once an event with show false arrives.
        if (hasCalendarAccount()) {
            refreshAgenda()
        } else {
            val activity = activity as? FullUpdateProgressHolder
            activity?.showFullUpdateProgress(true)
        }
    }

    /** The feed tab shown again: what was stored meanwhile (an event made on the calendar tab) shows. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && hasCalendarAccount()) refreshAgenda()
        // Safe to call repeatedly: registerCalDavObserver does nothing while an observer is
        // already held.
        if (!hidden) registerCalDavObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        registerCalDavObserver()
    }

    // One observer is kept per start/stop cycle. onStop drops it; it is registered once calendar access is held (at the
    // start, when granted, or when the tab is shown again after a grant elsewhere).
    private fun registerCalDavObserver() {
        // Requires sync to be available; the null check prevents a second registration in the same
        // start/stop cycle.
        if (calDavUtils.isSyncAvailable() && calDavObserver == null) {
            calDavObserver = getCalDavSyncObserver()
            CalDavSync.registerObserver(
                requireContext(),
                calDavObserver!!
            )
        }
    }

    override fun onStop() {
        super.onStop()
        if (calDavObserver != null) {
            CalDavSync.unregisterObserver(
                requireContext(),
                calDavObserver!!
            )
            // Cleared so the next onStart or onHiddenChanged registers a fresh observer.
            calDavObserver = null
        }
    }

    private fun setupListeners() {
        // Tapping the title scrolls to today; the title is visible only while a past item is fully
        // on screen.
        viewBinding.title.setOnClickListener { scrollToToday() }
        viewBinding.header.secondIcon.setOnClickListener { router?.navigateTo(feedNavigate.updatesScreen()) }
        initScrollListener()
    }

    private fun scrollToToday() {
        // Guards the delayed call from showAgenda, which can run after the fragment was hidden or
        // its view removed.
        if (!isVisible) return

        // A result of -1 means today is not among the loaded items.
        val j = agendaAdapter.findTodayPosition()
        if (j != -1) {
            // Offset 0 puts today's item at the top; stopScroll then cancels any fling that would
            // move it away.
            layoutManager?.scrollToPositionWithOffset(j, 0)
            viewBinding.recyclerView.stopScroll()
            viewBinding.title.hide()
        } else {
            // Arms the scroll again so that the result of this reload can scroll to today.
            initialScroll = true
            presenter.reloadData()
        }
    }

    private fun setupRecycler() {
        agendaAdapter = AgendaAdapter(getAgendaItemClickListener())
        layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.setHasFixedSize(true)
        viewBinding.recyclerView.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_agenda, null)
        viewBinding.recyclerView.adapter = agendaAdapter
        // Durations are in milliseconds: moves and changes take 125, adds and removes take 60.
        val itemAnimator = DefaultItemAnimator()
        itemAnimator.moveDuration = 125
        itemAnimator.addDuration = 60
        itemAnimator.changeDuration = 125
        itemAnimator.removeDuration = 60
        viewBinding.recyclerView.itemAnimator = itemAnimator
    }

    private fun initScrollListener() {
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each scroll callback refreshes the header date, the title's visibility and, for
                // real movement, paging.
                val firstVisibleItemPosition =
                    layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    updateHeaderDate(firstVisibleItemPosition)
                }
                updateTodayVisibilityForRange()
                // RecyclerView reports onScrolled(0, 0) after layout changes; equal dx and dy skip
                // paging for those callbacks.
                if (dx != dy) {
                    val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: -1

                    if (firstVisibleItemPosition >= 0) {
                        // True whenever the first visible position is at most 10; for example,
                        // position 7 gives -3 and loads the top.
                        if (firstVisibleItemPosition - preloadThreshold <= 0) {
                            presenter.loadTop()
                        }

                        // For example, with 50 items (lastIndex 49), a last visible position of 39
                        // gives 49 >= 49 and loads the bottom; a short list can trigger both loads
                        // in one callback.
                        if (lastVisibleItemPosition + preloadThreshold >= agendaAdapter.items.lastIndex) {
                            presenter.loadBottom()
                        }
                    }
                }
            }
        })
    }

    override fun updateUnseenCount(countUnseenUpdates: Int) {
        // A count of 0 hides the subtitle, though its text is still set to "0".
        viewBinding.header.subtitleText.setVisible(countUnseenUpdates > 0)
        viewBinding.header.subtitleText.text = countUnseenUpdates.toString()
    }

    override fun onRefreshRequested() {
        presenter.showNavigationAction()
    }

    private fun updateHeaderDate(position: Int) {
        // The header shows the start date of the item at position; if that item has no start, the
        // title text becomes null.
        val startDate =
            (viewBinding.recyclerView.adapter as? AgendaAdapter)?.items?.get(position)?.positionStartZoned
        viewBinding.header.titleText.text = startDate?.formatDateTime(ThreeTenUtils.dateFormatter())
    }

    /**
     * Event and Request match any of their subtypes through is, while the other types must be
     * equal. An unmatched type, or a null router, does nothing.
     */
    private fun getAgendaItemClickListener(): Function1<AgendaElement, Unit> = { agenda ->
        val type = agenda.type
        when {
            type is AgendaElement.Type.Event -> openEventDetails(agenda)
            type == AgendaElement.Type.SystemEvent -> openCalendarEvent(agenda)
            type == AgendaElement.Type.Expense -> router?.navigateTo(
                expenseNavigate.expenseDetailsScreen(
                    ExpenseDetailsParams(objectUuid = agenda.objectUuid)
                )
            )
            type == AgendaElement.Type.ParentingTime -> router?.navigateTo(
                parentingTimeNavigate.parentDayRangesDetailsScreen(
                    ParentDayRangesDetailsParams(
                        agenda.objectUuid,
                        ParentDayRangesDetailsParams.ShowingType.ACTUAL
                    )
                )
            )
            type is AgendaElement.Type.Request -> {
                router?.navigateTo(requestNavigate.requestDetailsScreen(RequestDetailsParams(agenda.objectUuid)))
            }
            type == AgendaElement.Type.Note -> router?.navigateTo(
                notesNavigate.notesScreen(
                    NotesParams(Note.Type.CALENDAR_DATE, agenda.start.toZonedDateTime().toLocalDate())
                )
            )
        }
    }

    private fun getCalDavSyncObserver() =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                // Changes reported as self changes are ignored, and so is any change while an
                // observer-started reload awaits showAgenda.
                if (!selfChange && !updating) {
                    updating = true
                    presenter.reloadData()
                    Timber.d("calDAVSyncObserver: refreshing complete")
                }
            }
        }

    override fun showCalendarWarningDialog() {
        // Dismissing the warning dialog, however it is closed, starts the calendar permission
        // request.
        SystemCalendarWarningDialogFragment()
            .apply {
                onDismiss = {
                    requestReadCalendarPermission()
                }
            }
            .show(requireActivity().supportFragmentManager)
    }


    private fun requestReadCalendarPermission() {
        // Both denial paths only show the CalDav warning. A grant reloads data and registers the
        // observer, which now can pass the sync check, and then also shows the warning.
        requestPermissions(
            Manifest.permission.READ_CALENDAR,
            options = QuickPermissionsOptions(
                showRationale = true,
                rationaleMessage = getString(R.string.calendar_permission_rationale),
                onPermanentlyDenied = {
                    presenter.showCalDavWarning()
                },
                onRationaleDenied = {
                    presenter.showCalDavWarning()
                }
            ),
            onGranted = {
                Timber.d("READ_CALENDAR permission GRANTED")
                presenter.reloadData()
                registerCalDavObserver()
                presenter.showCalDavWarning()
            }
        )
    }

    /**
     * An account counts as present when its uuid is non-empty.
     */
    private fun hasCalendarAccount(): Boolean =
        prefUserInfo.accountUuid.isNotEmpty()

    override fun showAgenda(viewModel: AgendaViewModel) {
        // Reset before the emptiness check, so an empty result also lets the observer start
        // another reload.
        updating = false
        // On an empty result the adapter keeps its old items, nothing scrolls, and the full-update
        // progress stays shown.
        if (viewModel.items.isNotEmpty()) {
            agendaAdapter.updateItems(viewModel.items)

            if (initialScroll) {
                // The scroll runs 500 ms later. initialScroll is cleared after scrollToToday
                // returns, so it ends false even when scrollToToday had set it.
                view?.postDelayed({
                    scrollToToday()
                    initialScroll = false
                }, 500)
            } else {
                val firstPos = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
                if (firstPos >= 0) {
                    // Clamps the position to the new list; for example, with 30 new items and a
                    // first visible position of 40, the header reads item 29.
                    val safePos = minOf(viewModel.items.lastIndex, firstPos)
                    updateHeaderDate(safePos)
                }
            }
            (activity as? FullUpdateProgressHolder)?.showFullUpdateProgress(false)
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    fun reSyncCalendars(params: CalendarsResyncNeededEvent) {
        // Resync requests are ignored until the first load has scrolled to today.
        if (!initialScroll) {
            presenter.reloadData()
        }
    }

    private fun refreshAgenda() {
        if (initialScroll) {
            presenter.getFirstData()
        } else {
            presenter.reloadData()
        }
    }

    private fun openEventDetails(agenda: AgendaElement) {
        router?.navigateTo(
            eventNavigate.eventDetailsScreen(
                EventDetailsParams(
                    agenda.objectUuid,
                    agenda.start,
                    agenda.end,
                    agenda.allDay,
                    agenda.type == AgendaElement.Type.Event.Common.End
                )
            )
        )
    }

    // The system calendar event id is the last dash-separated part of the object uuid.
    private fun openCalendarEvent(agenda: AgendaElement) {
        // The id is taken from the uuid's text after its last dash; for example, "a-b-123" gives
        // 123. A non-numeric last part makes toLong throw, runCatching turns that into 0, and
        // nothing opens.
        val eventId = runCatching {
            agenda.objectUuid.split("-").lastOrNull()?.toLong() ?: 0L
        }.getOrDefault(0L)
        if (eventId > 0) {
            calDavUtils.openEvent(
                this,
                eventId,
                agenda.originStart ?: agenda.start,
                agenda.originEnd ?: agenda.end
            )
        }
    }

    private fun updateTodayVisibilityForRange() {
        // Without a layout manager the title's visibility is left unchanged.
        val firstVisibleItemPosition =
            layoutManager?.findFirstCompletelyVisibleItemPosition() ?: return
        val lastVisibleItemPosition =
            layoutManager?.findLastCompletelyVisibleItemPosition() ?: return

        val isElementInPastVisible =
            agendaAdapter.itemsInRange(firstVisibleItemPosition..lastVisibleItemPosition).any {
                it.isStartInPast
            }

        // The title, which scrolls back to today, is shown when any fully visible item starts in
        // the past.
        viewBinding.title.setVisibleIfNeeded(isElementInPastVisible)
    }

    @ProvidePresenter
    fun getPresenterInstance(): AgendaPresenter {
        return presenter
    }

    companion object {
        fun newInstance() = AgendaFragment()
    }
}
