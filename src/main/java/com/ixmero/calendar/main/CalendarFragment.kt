/*
 * Runs the calendar tab. A MyFragmentHolder of month, week or day pages lives in the child
 * fragment manager under R.id.F, and showPages swaps it for another mode while keeping the date
 * that shownDate picks. The injected CalendarPresenter drives the screen through the CalendarView
 * callbacks: they set the action bar texts, the drawer list, one of two bottom bars and which add
 * buttons show. Between onStart and onStop the fragment is registered on EventBus and forwards
 * resync and title events to the presenter. isAccountFilled and calendar hold what the presenter
 * last reported, for the fab, add-calendar and wizard handlers.
 */
package com.ixmero.calendar.main

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.calendar.R
import com.ixmero.calendar.base.eventbus.UpdateActionBarTitleEvent
import com.ixmero.calendar.base.fragments.MyFragmentHolder
import com.ixmero.calendar.base.fragments.NavigateToDetailsEventParams
import com.ixmero.calendar.base.fragments.NavigateToDetailsParams
import com.ixmero.calendar.base.models.CalendarNotesForDay
import com.ixmero.calendar.databinding.FragmentCalendarMainBinding
import com.ixmero.calendar.databinding.ListItemDrawerAddButtonCalendarBinding
import com.ixmero.calendar.databinding.ListItemDrawerGroupCalendarBinding
import com.ixmero.calendar.databinding.ListItemUserCalendarDrawerBinding
import com.ixmero.calendar.main.mvp.model.CalendarDrawerItem
import com.ixmero.calendar.main.mvp.CalendarPresenter
import com.ixmero.calendar.main.mvp.CalendarView
import com.ixmero.calendar.main.pages.day.pager.DayFragmentHolder
import com.ixmero.calendar.main.pages.month.pager.MonthFragmentHolder
import com.ixmero.calendar.main.pages.week.pager.WeekFragmentHolder
import com.ixmero.calendarapi.navigation.CalendarNavigate
import com.ixmero.calendarapi.navigation.params.CalendarFragmentParams
import com.ixmero.calendarapi.navigation.params.CalendarPresetCreateParams
import com.ixmero.calendarapi.navigation.params.DayFragmentParams
import com.ixmero.calendarapi.navigation.params.EditUserCalendarParams
import com.ixmero.calendarapi.navigation.params.MonthFragmentParams
import com.ixmero.calendarapi.navigation.params.UserCalendarSettingsParams
import com.ixmero.calendarapi.navigation.params.WeekFragmentParams
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.CircleEditParams
import com.ixmero.common.ui.dialog.SystemCalendarWarningDialogFragment
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.caldav.CalDavUtils
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.requestPermissions
import com.ixmero.data.entity.note.Note
import com.ixmero.data.eventbus.CalendarsResyncNeededEvent
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.model.calendar.CalendarElement
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.eventsapi.navigation.params.ReminderCreateParams
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.notesapi.navigation.NotesNavigate
import com.ixmero.notesapi.navigation.params.NotesParams
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentDayRangesDetailsParams
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeWizardParams
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import kotlinx.coroutines.launch
import com.ixmero.parentingtimeapi.usecase.model.ParentingTimeStatisticPercentageModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import javax.inject.Inject

/**
 * The calendar tab: the month, week or day pages (the drawer's icons switch between them; a tapped
 * day of a month opens its day page) under the tab's action bar, whose title names the month
 * shown; the parenting-time split and the money line sit under the pages.
 */
class CalendarFragment : BaseFragment(R.layout.fragment_calendar_main), CalendarView {

    companion object {
        /**
         * Without arguments the tab starts with default CalendarFragmentParams.
         */
        fun newInstance(params: CalendarFragmentParams = CalendarFragmentParams()) =
            CalendarFragment().apply { this.params = params }
    }

    var params: CalendarFragmentParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: CalendarPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    @Inject
    lateinit var calendarNavigate: CalendarNavigate

    @Inject
    lateinit var eventNavigate: EventNavigate

    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    @Inject
    lateinit var requestNavigate: RequestNavigate

    @Inject
    lateinit var notesNavigate: NotesNavigate

    @Inject
    lateinit var circlesNavigate: CirclesNavigate

    /**
     * With dagger.Lazy, the ParentingTimeNavigate is created on the first get(), when
     * parenting-time details or the wizard are opened. Later calls return that same instance.
     */
    @Inject
    lateinit var parentingTimeNavigate: dagger.Lazy<ParentingTimeNavigate>

    /**
     * Resolved only when a fab action first checks the subscription.
     */
    @Inject
    lateinit var subscriptionInteractor: dagger.Lazy<SubscriptionInteractor>

    @Inject
    lateinit var calDavUtils: CalDavUtils

    private val binding by viewBinding(FragmentCalendarMainBinding::bind)

    // The menu's buttons under the names of what they add (as the statistics' fab menu names them).
    private val FragmentCalendarMainBinding.fabDropOff get() = fab1
    private val FragmentCalendarMainBinding.fabEvent get() = fab2
    private val FragmentCalendarMainBinding.fabExpense get() = fab3
    private val FragmentCalendarMainBinding.fabOther get() = fab4
    private val FragmentCalendarMainBinding.fabParentingTime get() = fab5
    private val FragmentCalendarMainBinding.fabPickUp get() = fab6
    private val FragmentCalendarMainBinding.fabReminder get() = fab7
    private val FragmentCalendarMainBinding.fabRequest get() = fab8
    private val FragmentCalendarMainBinding.fabSwapDays get() = fab9

    /**
     * Starts false, so fab taps and group add buttons show the complete-profile message until the
     * presenter reports otherwise. initFabListeners, renderDrawerItems and updateItemsByCalendar
     * all set it, and the last to run wins.
     */
    private var isAccountFilled = false

    /**
     * Null before the first transaction has run, and whenever the fragment under R.id.F is not a
     * MyFragmentHolder.
     */
    private val holder: MyFragmentHolder?
        get() = childFragmentManager.findFragmentById(R.id.F) as? MyFragmentHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only when no holder is present: after a recreation the child manager restores the
        // previous holder, and replacing it would lose the pages the user had moved to. A fresh
        // tab starts on month pages at today.
        if (holder == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.F, MonthFragmentHolder.newInstance(MonthFragmentParams(LocalDate.now())))
                .commit()
        }
        binding.actionBar.secondTextView.setOnClickListener { openDrawer() }
        binding.calendarDrawer.recyclerView.layoutManager = LinearLayoutManager(context)
        // drawerAdapter is declared further down, but as a property initializer it exists from
        // construction, well before the view is created.
        binding.calendarDrawer.recyclerView.adapter = drawerAdapter
        // the drawer's first icon opens the calendars' settings
        binding.calendarDrawer.icon1.setOnClickListener {
            binding.drawerLayout.closeDrawers()
            navigateToScreen(calendarNavigate.userCalendarSettingsScreen(UserCalendarSettingsParams()))
        }
        // Each mode icon rebuilds the pages for its mode on the date shownDate picks.
        binding.calendarDrawer.icon2.setOnClickListener { showPages { MonthFragmentHolder.newInstance(MonthFragmentParams(it)) } }
        binding.calendarDrawer.icon3.setOnClickListener { showPages { WeekFragmentHolder.newInstance(WeekFragmentParams(it)) } }
        binding.calendarDrawer.icon4.setOnClickListener { showPages { DayFragmentHolder.newInstance(DayFragmentParams(it)) } }
        // the line under the pages opens the statistics: the money line's requests or expenses, the parenting-time split
        binding.bottomStatCommon.firstLayout.setOnClickListener { presenter.onStatisticsClick(GeneralStatisticTabsParams.Tab.General.Requests) }
        binding.bottomStatCommon.secondLayout.setOnClickListener { presenter.onStatisticsClick(GeneralStatisticTabsParams.Tab.General.Expenses) }
        binding.bottomStatTime.root.setOnClickListener { presenter.onStatisticsClick(GeneralStatisticTabsParams.Tab.Parenting.Schedule) }
    }

    /** The pages of another mode, on the [shownDate]. */
    private fun showPages(pages: (LocalDate) -> MyFragmentHolder) {
        binding.drawerLayout.closeDrawers()
        // The date is read from the current holder before the replace is queued, and commit
        // applies the swap asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.F, pages(shownDate())).commit()
    }

    /** The date the pages shown are on (today, from this month's or week's page). */
    private fun shownDate(): LocalDate {
        val today = LocalDate.now()
        // A month holder on the current month, or a week holder whose seven days from its date
        // include today, gives today instead of its own date. && binds tighter than ||, so each
        // test pairs with its holder type. Example: a week page dated three days before today
        // yields today, and one dated eight days before keeps its date. Day holders always keep
        // their date, and no holder or no selected date gives today.
        return holder?.calendarViewModel?.selectedDate?.value?.takeUnless {
            holder is MonthFragmentHolder && YearMonth.from(it) == YearMonth.from(today) ||
                holder is WeekFragmentHolder && !today.isBefore(it) && today.isBefore(it.plusWeeks(1))
        } ?: today
    }

    /** A day tapped on a month page: its day page. */
    fun showDay(date: LocalDate) = showPages { DayFragmentHolder.newInstance(DayFragmentParams(date)) }

    /**
     * An element tapped on a page (or in the month's tooltip): what it is, opened in the tab; an event of a device
     * calendar (its numeric id) opens in the system calendar, as the agenda opens it.
     */
    fun openDetails(params: NavigateToDetailsParams) {
        // A uuid that parses as a Long is taken as a device-calendar event id. Any other text
        // gives null and goes through the tab's own screens.
        val deviceEventId = params.eventOriginUuid.toLongOrNull()
        if (params is NavigateToDetailsEventParams && deviceEventId != null) {
            // Only event params take this path, and the event's origin start and end are passed
            // with the id.
            return calDavUtils.openEvent(this, deviceEventId, params.originStart, params.originEnd)
        }
        // The end part of a long event opens its details with isEnd set. Parenting time opens the
        // actual ranges and resolves the Lazy navigator here.
        navigateToScreen(when (val type = params.type) {
        is CalendarElement.Type.Event -> eventNavigate.eventDetailsScreen(
            EventDetailsParams(params.eventOriginUuid, isEnd = type == CalendarElement.Type.Event.Long.End))
        is CalendarElement.Type.ParentingTime -> parentingTimeNavigate.get().parentDayRangesDetailsScreen(
            ParentDayRangesDetailsParams(params.eventOriginUuid, ParentDayRangesDetailsParams.ShowingType.ACTUAL))
        CalendarElement.Type.Expense -> expenseNavigate.expenseDetailsScreen(ExpenseDetailsParams(params.eventOriginUuid))
        })
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so bus events posted while the tab is stopped are not
        // delivered here. Pairing with onStop also avoids EventBus's error on a second register.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop, mirroring the register after super.onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** Calendars or events were stored (pushed by another device): the drawer and the pages show them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCalendarsResync(event: CalendarsResyncNeededEvent) {
        presenter.onCalendarsChanged()
    }

    /** The month pager moved: the title follows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTitleDateChanged(event: UpdateActionBarTitleEvent) {
        presenter.onDateChanged(event.localDate)
    }

    override fun updateTitleDate(title: String) {
        // The first action bar text. The second, set by renderCalendarTitle, also opens the drawer
        // when tapped.
        binding.actionBar.firstTextView.text = title
    }

    override fun renderCalendarTitle(title: String) {
        binding.actionBar.secondTextView.text = title
    }

    override fun renderMoneyBottomBar(requestsText: String, expensesText: String) {
        // The money bar and the parenting-time bar share one place. Each render hides the other,
        // so the last call decides which shows.
        binding.bottomStatTime.root.isVisible = false
        binding.bottomStatCommon.root.isVisible = true
        binding.bottomStatCommon.firstTextView.text = requestsText
        binding.bottomStatCommon.secondTextView.text = expensesText
    }

    override fun setParentingTime(parentingTimeModel: ParentingTimeStatisticPercentageModel) {
        binding.bottomStatCommon.root.isVisible = false
        with(binding.bottomStatTime) {
            root.isVisible = true
            firstTextView.text = getString(R.string.calendar_percent, parentingTimeModel.mePercentage)
            // The count is passed twice: once to pick the plural form, once as the format
            // argument.
            secondTextView.text = resources.getQuantityString(R.plurals.calendar_days, parentingTimeModel.meDays, parentingTimeModel.meDays)
            thirdTextView.text = getString(R.string.calendar_percent, parentingTimeModel.otherParentPercentage)
            fourthTextView.text = resources.getQuantityString(R.plurals.calendar_days, parentingTimeModel.otherParentDays, parentingTimeModel.otherParentDays)
        }
    }

    override fun initFabListeners(isAccountFilled: Boolean) = with(binding) {
        // Kept for checked. Inside with(binding), the fragment's field needs the qualified this.
        this@CalendarFragment.isAccountFilled = isAccountFilled
        fabEvent.setOnClickListener { checked { navigateToScreen(eventNavigate.eventWizardScreen()) } }
        fabReminder.setOnClickListener {
            checked { navigateToScreen(eventNavigate.reminderWizardScreen(ReminderCreateParams(null, null, null, null, RelationType.CHILD))) }
        }
        fabExpense.setOnClickListener { checked { navigateToScreen(expenseNavigate.newExpenseScreen()) } }
        fabRequest.setOnClickListener { checked { request(RequestType.REIMBURSEMENT) } }
        fabOther.setOnClickListener { checked { request(RequestType.OTHER) } }
        // Pick-up, drop-off and swap go through presenter.onDependentAction, which receives the
        // request navigation as a callback. The other fabs navigate directly inside checked.
        fabPickUp.setOnClickListener { checked { presenter.onDependentAction { request(RequestType.PICK_UP) } } }
        fabDropOff.setOnClickListener { checked { presenter.onDependentAction { request(RequestType.DROP_OFF) } } }
        fabSwapDays.setOnClickListener { checked { presenter.onDependentAction { request(RequestType.TRADE) } } }
        fabParentingTime.setOnClickListener { checked { presenter.onParentingTimeClick() } }
        // The notes fab skips checked, so it needs neither a filled profile nor a subscription. It
        // opens notes for shownDate.
        notesFab.fab.setOnClickListener { presenter.onNotesClick(shownDate()) }
    }

    private fun request(type: RequestType) = navigateToScreen(requestNavigate.createRequestScreen(RequestCreateParams(type)))

    /** A fab's action: once the profile has a name and under an active subscription, as the statistics' fabs. */
    private fun checked(action: () -> Unit) {
        // The menu closes first, whatever the outcome.
        binding.actionMenu.close(true)
        // An unfilled profile stops here with a message, before any subscription check.
        if (!isAccountFilled) return showCompleteProfileMessage()
        // Launched in the view's lifecycle scope, so the check is cancelled if the view is
        // destroyed before acknowledgePurchases returns. The action then never runs against a
        // destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The action runs only when acknowledgePurchases returns true. Otherwise the
            // subscription-required message with the DEFAULT action is shown.
            if (subscriptionInteractor.get().acknowledgePurchases()) action()
            else showSubscriptionIsRequired(BaseView.SubscriptionAction.DEFAULT)
        }
    }

    override fun showCompleteProfileMessage() = showMessage(R.string.calendar_complete_profile)

    override fun navigateToScreen(screen: Screen) {
        // With no router, nothing happens.
        router?.navigateTo(screen)
    }

    override fun openDrawer() = binding.drawerLayout.openDrawer(GravityCompat.START)

    override fun renderDrawerItems(drawerItems: List<*>, isAccountFilled: Boolean) {
        this.isAccountFilled = isAccountFilled
        // filterIsInstance drops entries that are not CalendarDrawerItem, so the adapter only ever
        // holds that type.
        drawerAdapter.items = drawerItems.filterIsInstance<CalendarDrawerItem>()
    }

    /** A group's add button: a new calendar in the group, once the profile has a name. */
    private fun addCalendar(groupUuid: String) {
        binding.drawerLayout.closeDrawers()
        // Needs a filled profile, as checked does, but no subscription.
        if (!isAccountFilled) return showCompleteProfileMessage()
        // An empty calendar uuid together with the group's uuid asks for a new calendar in that
        // group. editCalendar passes an existing calendar's uuid instead.
        navigateToScreen(calendarNavigate.userCalendarEditScreen(EditUserCalendarParams("", groupUuid)))
    }

    private val drawerAdapter = DrawerAdapter()

    /** A calendar's pencil in the drawer: its name to change. */
    private fun editCalendar(calendarUuid: String) {
        binding.drawerLayout.closeDrawers()
        navigateToScreen(calendarNavigate.userCalendarEditScreen(EditUserCalendarParams(calendarUuid)))
    }

    /** The drawer's list: each calendar group's name, its calendars (letter on the calendar's colour, a mark when shown, eye, pencil), then its add button. */
    private inner class DrawerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Setting the list rebinds every row, with no diffing of items.
         */
        var items: List<CalendarDrawerItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        /**
         * 0 stands for a group header, 2 for a calendar row and 1 for anything else.
         * onCreateViewHolder inflates by these numbers, and onBindViewHolder binds the add button
         * only for AddCalendar.
         */
        override fun getItemViewType(position: Int) = when (items[position]) {
            is CalendarDrawerItem.Group -> 0
            is CalendarDrawerItem.Calendar -> 2
            else -> 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = when (viewType) {
                0 -> ListItemDrawerGroupCalendarBinding.inflate(inflater, parent, false).root
                2 -> ListItemUserCalendarDrawerBinding.inflate(inflater, parent, false).root
                else -> ListItemDrawerAddButtonCalendarBinding.inflate(inflater, parent, false).root
            }
            // A bare holder: each onBindViewHolder binds the row again through the binding's bind.
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Click listeners are set on every bind, so a recycled row acts on the item it now
            // shows.
            when (val item = items[position]) {
                is CalendarDrawerItem.Group -> ListItemDrawerGroupCalendarBinding.bind(holder.itemView).tvTitle.text = item.title
                is CalendarDrawerItem.Calendar -> with(ListItemUserCalendarDrawerBinding.bind(holder.itemView)) {
                    // The first character of the title, upper-cased. An empty title leaves the
                    // letter empty.
                    tvLetter.text = item.title.take(1).uppercase()
                    flLetterRoot.backgroundTintList = android.content.res.ColorStateList.valueOf(item.color)
                    ivIcPencil.setOnClickListener { editCalendar(item.uuid) }
                    ivIcOk.isVisible = item.isShown
                    // The eye only passes the uuid to the presenter. The mark is set from isShown
                    // on the next bind.
                    ivIcVisibility.setOnClickListener { presenter.onCalendarVisibilityClick(item.uuid) }
                }
                is CalendarDrawerItem.AddCalendar -> ListItemDrawerAddButtonCalendarBinding.bind(holder.itemView)
                    .fabAddCalendar.setOnClickListener { addCalendar(item.groupUuid) }
            }
        }
    }

    /**
     * A blank group uuid is passed as null.
     */
    override fun showPresetsScreen(groupUuid: String) =
        navigateToScreen(calendarNavigate.presetCreateScreen(CalendarPresetCreateParams(groupUuid.ifBlank { null })))

    override fun refreshEvents() {
        // Only the current holder is refreshed; with none, nothing happens.
        holder?.refreshVisibleMonths()
    }

    /** The system-calendar warning; once it closes, the calendar access it asks for (the pages then read the device's events). */
    override fun showCalendarWarningDialog() {
        // The permission request starts when the dialog is dismissed. Its callback refreshes the
        // pages, so device events can appear.
        SystemCalendarWarningDialogFragment()
            .apply { onDismiss = { requestPermissions(Manifest.permission.READ_CALENDAR) { refreshEvents() } } }
            .show(requireActivity().supportFragmentManager)
    }

    override fun showAddPetDialog(familyUuid: String) = addRelativeDialog(R.string.relative_picker_no_pets, R.string.calendar_add_pets, familyUuid)

    override fun showAddChildDialog(familyUuid: String) =
        addRelativeDialog(R.string.relative_picker_no_children, R.string.relative_picker_add_children, familyUuid)

    /** The family has none of the children or pets asked for: its circle's edit screen adds them. */
    private fun addRelativeDialog(title: Int, button: Int, familyUuid: String) {
        // When alert returns null, nothing is shown. The negative button gets an empty handler.
        alert(title) {
            positiveBtn(button) { navigateToScreen(circlesNavigate.circleEdit(CircleEditParams(familyUuid))) }
            onNegativeClick {}
        }?.show()
    }

    override fun showAddFamilyDialog() {
        alert(R.string.calendar_no_family) {
            positiveBtn(R.string.calendar_add_family) { navigateToScreen(circlesNavigate.createFamilyScreen()) }
            onNegativeClick {}
        }?.show()
    }

    override fun showCalendarNotes(calendarNotesForDay: CalendarNotesForDay) = navigateToScreen(
        notesNavigate.notesScreen(NotesParams(Note.Type.CALENDAR_DATE, calendarNotesForDay.currentDay, calendarNotesForDay.calendarUuid))
    )

    /** The calendar the add buttons are for (updateItemsByCalendar): a schedule made from the tab is for it. */
    private var calendar: UserCalendar? = null

    /**
     * calendar is null until updateItemsByCalendar has run, and then the wizard gets no calendar
     * uuid. A blank group uuid also becomes null.
     */
    override fun launchPTWizard(calendarGroupUuid: String, flow: Flow) = navigateToScreen(
        parentingTimeNavigate.get().parentingTimeWizardScreen(ParentingTimeWizardParams(calendarGroupUuid.ifBlank { null }, calendar?.uuid, flow))
    )

    /** The add buttons the calendar shown takes: the parenting ones only for a parent of the calendar's family. */
    override fun updateItemsByCalendar(
        instant: Instant, calendar: UserCalendar, isAllCalendarsSelected: Boolean,
        showParentingFabs: Boolean, isAccountFilled: Boolean, anyPets: Boolean,
    ) = with(binding) {
        // Stores the profile flag and the calendar for later fab taps and launchPTWizard.
        this@CalendarFragment.isAccountFilled = isAccountFilled
        this@CalendarFragment.calendar = calendar
        // These five fabs and the notes fab show for every calendar. The four parenting ones
        // follow showParentingFabs.
        listOf(fabEvent, fabReminder, fabExpense, fabRequest, fabOther).forEach { it.isVisible = true }
        listOf(fabPickUp, fabDropOff, fabSwapDays, fabParentingTime).forEach { it.isVisible = showParentingFabs }
        notesFab.root.isVisible = true
    }
}
