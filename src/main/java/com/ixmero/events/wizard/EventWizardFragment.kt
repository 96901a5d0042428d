/*
 * Hosts the wizard in a ViewPager2 that the user cannot swipe, with pages built by
 * EventWizardPagerAdapter. The presenter decides when to move, through tryGoNext, tryGoBack and
 * goToScreen, and what each page shows, and the fragment reports every page change back through
 * onPageSelected. The floating button moves forward, the last page's button hands over sharing and
 * finishes, and breadcrumbs jump back. Picker results become Instants for onDateSelected, and a
 * created event replaces this screen with its details.
 */
package com.ixmero.events.wizard

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbItemLayout
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel
import com.ixmero.common.ui.components.breadcrumbs.CrumbDisplayModel
import com.ixmero.common.ui.components.datepicker.DateTimeResult
import com.ixmero.common.ui.components.datepicker.LocalDateResult
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.viewpager2.JojoPageTransformer
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.showDatePicker
import com.ixmero.common.utils.extensions.showDateTimePicker
import com.ixmero.common.utils.picker.PickerUtils
import com.ixmero.data.entity.event.Event
import com.ixmero.events.R
import com.ixmero.events.databinding.FragmentEventWizardBinding
import com.ixmero.events.wizard.adapter.EventWizardPagerAdapter
import com.ixmero.events.wizard.mvp.EventWizardPresenter
import com.ixmero.events.wizard.mvp.EventWizardView
import com.ixmero.events.wizard.mvp.model.EventMoreViewData
import com.ixmero.events.wizard.mvp.model.EventTitleViewData
import com.ixmero.events.wizard.mvp.model.EventWhenViewData
import com.ixmero.events.wizard.mvp.model.EventWhoViewData
import com.ixmero.events.wizard.mvp.model.EventWizardBreadCrumbModel
import com.ixmero.events.wizard.mvp.model.EventWizardViewData
import com.ixmero.events.wizard.mvp.model.EventWizardViewState
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The new-event wizard: one page each for the title, when, who and the rest; create opens the new event's details. */
open class EventWizardFragment : BaseFragment(R.layout.fragment_event_wizard), EventWizardView,
    LocalDateResult, DateTimeResult {

    /**
     * Moxy's binder sets this field again with what providePresenter returns, which is this same
     * injected instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: EventWizardPresenter

    @Inject
    lateinit var eventNavigate: EventNavigate

    val binding: FragmentEventWizardBinding by viewBinding(FragmentEventWizardBinding::bind)

    /**
     * Nulled in onDestroyView, so every use goes through ?. and does nothing while no view exists.
     */
    private var pagerAdapter: EventWizardPagerAdapter? = null

    /**
     * The pager position maps to the enum by ordinal, which works because each pageNumber equals
     * its ordinal (TITLE 0 through MORE 3).
     */
    private val currentState: EventWizardViewState
        get() = EventWizardViewState.values()[binding.viewPager.currentItem]

    @ProvidePresenter
    fun providePresenter(): EventWizardPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = EventWizardPagerAdapter(presenter)
        with(binding) {
            viewPager.adapter = pagerAdapter
            // All four pages stay alive, so their typed text and listeners survive moving between
            // them.
            viewPager.offscreenPageLimit = EventWizardViewState.values().size
            // Swiping is off, so only the presenter's navigation calls change the page and its
            // per-page checks cannot be skipped.
            viewPager.isUserInputEnabled = false
            viewPager.setPageTransformer(JojoPageTransformer())
            imageView.setOnClickListener { handleExit() }
            floatingActionButton.setOnClickListener { presenter.onNextClick() }
            // Sharing is handed to the presenter before onFinishWizard because create reads it.
            button.setOnClickListener {
                root.requestFocus()
                hideKeyboard()
                presenter.onShareSelected(pagerAdapter?.sharedWith.orEmpty())
                onFinishWizard()
            }
        }
        setupTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
    }

    open fun setupTitle() {
        binding.firstTextView.setText(R.string.event_wizard_title)
    }

    open fun onFinishWizard() {
        presenter.createEvent()
    }

    /**
     * Jumps without animation, then tells the presenter, which renders the new page's data.
     */
    private fun goToPage(position: Int) {
        hideKeyboard()
        binding.viewPager.setCurrentItem(position, false)
        presenter.onPageSelected(currentState)
    }

    override fun tryGoNext() {
        val next = binding.viewPager.currentItem + 1
        // With no adapter the limit is -1, so nothing moves; from the last page nothing moves
        // either.
        if (next < (pagerAdapter?.itemCount ?: -1)) goToPage(next)
    }

    override fun tryGoBack() {
        val previous = binding.viewPager.currentItem - 1
        if (previous >= 0) goToPage(previous)
    }

    override fun goToScreen(state: EventWizardViewState) {
        if (state.pageNumber != binding.viewPager.currentItem) goToPage(state.pageNumber)
    }

    /**
     * Always consumes back: on the first page it asks about leaving, and on any other page the
     * presenter steps back one page.
     */
    override fun onBackPressed(): Boolean {
        if (binding.viewPager.currentItem == 0) handleExit() else presenter.onBackClick()
        return true
    }

    private fun handleExit() {
        // With no changes the wizard closes at once; otherwise a dialog asks first, and only its
        // confirm button exits.
        if (!presenter.hasChanges()) return exit()
        alert(R.string.event_wizard_close_title) {
            positiveButton(R.string.event_wizard_close_confirm) { exit() }
            negativeButton(R.string.event_wizard_close_cancel) { }
        }?.showDialog()
    }

    override fun renderState(state: EventWizardViewState) = with(binding) {
        button.setVisible(state == EventWizardViewState.MORE)
        floatingActionButton.setVisible(state != EventWizardViewState.MORE)
    }

    /**
     * Only crumbs the presenter has filled are shown; the MORE page never gets one.
     */
    override fun renderBreadCrumbs(crumbModel: EventWizardBreadCrumbModel) {
        crumbModel.titleModel?.let { addOrUpdateBreadCrumb(EventWizardViewState.TITLE, it) }
        crumbModel.whenModel?.let { addOrUpdateBreadCrumb(EventWizardViewState.WHEN, it) }
        crumbModel.whoModel?.let { addOrUpdateBreadCrumb(EventWizardViewState.WHO, it) }
    }

    /**
     * The crumb's index is its page number, and a click goes to the presenter, which allows only
     * pages already passed.
     */
    private fun addOrUpdateBreadCrumb(state: EventWizardViewState, model: BreadCrumbModel) =
        binding.breadCrumbsWidget.addOrUpdate(
            CrumbDisplayModel(
                index = state.pageNumber,
                name = model.name,
                iconUrl = model.iconUrl,
                iconDefaultRes = model.iconDefaultRes,
                avatarType = BreadCrumbItemLayout.AvatarForm.SQUARE,
                onBreadCrumbClick = { presenter.onBreadCrumbClick(state) },
            )
        )

    override fun renderTitleScreen(viewData: EventTitleViewData) = update(EventWizardViewState.TITLE, viewData)

    override fun renderWhenScreen(viewData: EventWhenViewData) = update(EventWizardViewState.WHEN, viewData)

    override fun renderWhoScreen(viewData: EventWhoViewData) = update(EventWizardViewState.WHO, viewData)

    override fun renderMoreScreen(viewData: EventMoreViewData) = update(EventWizardViewState.MORE, viewData)

    /**
     * While the adapter is null, the data is dropped.
     */
    private fun update(state: EventWizardViewState, viewData: EventWizardViewData) {
        pagerAdapter?.updatePage(state, viewData)
    }

    /**
     * Start and end open the same pickers; the presenter remembers which one was asked for.
     */
    override fun showStartDatePicker(preselectedDate: LocalDate) = showDatePicker(preselectedDate)

    override fun showStartDateTimePicker(preselectedDateTime: Instant) = showDateTimePicker(preselectedDateTime)

    override fun showEndDatePicker(preselectedDate: LocalDate) = showDatePicker(preselectedDate)

    override fun showEndDateTimePicker(preselectedDateTime: Instant) = showDateTimePicker(preselectedDateTime)

    /**
     * A date from the date-only picker becomes midnight of that day in the device's time zone.
     */
    override fun onLocalDateResult(result: LocalDate, requestKey: String?) =
        presenter.onDateSelected(result.atStartOfDay(ZoneId.systemDefault()).toInstant())

    override fun onDateTimeSelected(result: Instant, requestKey: String?) = presenter.onDateSelected(result)

    /**
     * The picked location's display name is passed on as the event's location text.
     */
    override fun showLocationPicker(preselectedLocation: LocationModel?) =
        PickerUtils.requestLocationPermission(this, preselectedLocation) { presenter.onLocationChanged(it.getDisplayName()) }

    override fun eventCreatedSuccessful(event: Event) {
        // replaceScreen swaps the wizard for the details screen, so back from the details does not
        // return here; with a null router nothing happens.
        router?.replaceScreen(eventNavigate.eventDetailsScreen(EventDetailsParams(event.uuid)))
    }

    companion object {
        fun newInstance() = EventWizardFragment()
    }
}
