/*
 * Hosts the statistic tabs in a ViewPager and sends the user's actions either to the presenter or
 * to other screens. The presenter drives the screen through the view callbacks: initTabs builds
 * the pager and wires the listeners, refreshToolbar picks which action buttons and export icon
 * each tab shows, and the title methods fill the top panel. The request, expense and note buttons
 * act only through presenter.checkActiveSubscription, and then open screens on the router that
 * findRouter returns. Export reads export info from the current tab's fragment. Depending on the
 * subscription period, it either confirms and asks the presenter to export, or offers to continue
 * anyway.
 */
package com.ixmero.statistic.container

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarListDialogFragment
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.dialog.AlertDialogs
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.ui.mvp.ExportView
import com.ixmero.common.ui.mvp.findRouter
import com.ixmero.common.ui.navigation.RouterProvider
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.hideIf
import com.ixmero.common.utils.extensions.show
import com.ixmero.common.utils.extensions.showCommonAlertDialog
import com.ixmero.common.utils.extensions.showIf
import com.ixmero.data.entity.request.RequestType
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.navigation.router.TransitionRouter
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import com.ixmero.statistic.R
import com.ixmero.statistic.container.adapter.StatisticTabsContainerPagerAdapter
import com.ixmero.statistic.container.adapter.model.GeneralInitTabsParams
import com.ixmero.statistic.container.mvp.StatisticTabsContainerPresenter
import com.ixmero.statistic.container.mvp.StatisticTabsContainerView
import com.ixmero.statistic.databinding.FragmentGeneralStatisticTabContainerBinding
import com.ixmero.statistic.tabs.common.StatisticTabFragment
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class StatisticTabsContainerFragment
    : BaseFullScreenFragment(R.layout.fragment_general_statistic_tab_container), StatisticTabsContainerView,
        RouterProvider, ExportView {

    // Filled by injection and also returned by createPresenter, so Moxy's binder hands back this
    // same instance and assigns it to this field again.
    @Inject
    @InjectPresenter
    lateinit var presenter : StatisticTabsContainerPresenter

    // Shows the no-access dialog when export is refused.
    @Inject
    lateinit var alertDialogs: AlertDialogs

    @Inject
    lateinit var requestNavigate: RequestNavigate

    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    // The tabs open their screens in the stack this container was opened in.
    private val transitionRouter: TransitionRouter
        get() = findRouter() as TransitionRouter

    @ProvidePresenter
    fun createPresenter() : StatisticTabsContainerPresenter {
        // Returns the injected instance instead of building a new one, so injection must finish
        // before Moxy asks for the presenter, or the lateinit read throws.
        return presenter
    }

    companion object {
        /**
         * Sets params on the new fragment; params is backed by FragmentArgumentDelegate rather
         * than a plain field.
         */
        fun newInstance(params: GeneralStatisticTabsParams): StatisticTabsContainerFragment =
            StatisticTabsContainerFragment().also {
                it.params = params
            }
    }

    // Bound from the fragment's view, so it is usable only while that view exists.
    val viewBinding: FragmentGeneralStatisticTabContainerBinding by viewBinding(FragmentGeneralStatisticTabContainerBinding::bind)

    // The binding's views under the names this screen gives them.
    private val FragmentGeneralStatisticTabContainerBinding.fabDropOff get() = firstActionButton
    private val FragmentGeneralStatisticTabContainerBinding.fabExpense get() = secondActionButton
    private val FragmentGeneralStatisticTabContainerBinding.fabMenu get() = actionMenu
    private val FragmentGeneralStatisticTabContainerBinding.fabOther get() = thirdActionButton
    private val FragmentGeneralStatisticTabContainerBinding.fabParentingTime get() = fourthActionButton
    private val FragmentGeneralStatisticTabContainerBinding.fabPickUp get() = fifthActionButton
    private val FragmentGeneralStatisticTabContainerBinding.fabRequest get() = sixthActionButton
    private val FragmentGeneralStatisticTabContainerBinding.fabSwapDays get() = seventhActionButton
    private val FragmentGeneralStatisticTabContainerBinding.ivCalendarColor get() = firstImageView
    private val FragmentGeneralStatisticTabContainerBinding.ivExport get() = secondImageView
    private val FragmentGeneralStatisticTabContainerBinding.thirdIcon get() = thirdImageView
    private val FragmentGeneralStatisticTabContainerBinding.topPanel get() = firstConstraintLayout
    private val FragmentGeneralStatisticTabContainerBinding.titleText get() = textView

    // Created on the first initTabs call and then kept, so a later call reuses the adapter built
    // with the first params while only the current item follows the new params.
    private var pagerAdapter: StatisticTabsContainerPagerAdapter? = null

    var params: GeneralStatisticTabsParams by FragmentArgumentDelegate()

    // Starts the presenter before wiring the third icon; tabs and their listeners are set up
    // later, when initTabs is called.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.start()
        initCloseListener()
    }

    fun initCloseListener() {
        // A tap on the third icon exits through presenter.clearAndExit, the same path as the back
        // button.
        viewBinding.thirdIcon.setOnClickListener { onCalendarClick(it)}
    }

    override fun initTabs(params: GeneralInitTabsParams) = with(viewBinding) {
        if (pagerAdapter == null) {
            pagerAdapter = StatisticTabsContainerPagerAdapter(requireContext(), params, childFragmentManager)
        }
        viewPager.adapter = pagerAdapter
        // Linking the pager to the tab layout makes the tab labels come from the adapter.
        tabLayout.setupWithViewPager(viewPager)
        // On the first call the page listener is not yet added, so this initial selection does not
        // reach presenter.tabChanged.
        viewPager.currentItem = params.tab.position()
        // Keeps up to three pages on each side of the current one alive while swiping.
        viewPager.offscreenPageLimit = 3
        initListeners()
    }

    private fun initListeners() = with(viewBinding) {
        ivExport.setOnClickListener(::onExportClick)
        topPanel.setOnClickListener(::onRefreshClick)

        fabRequest.setOnClickListener(::onReimbursementClick)
        fabOther.setOnClickListener(::onOtherRequestClick)
        fabDropOff.setOnClickListener(::onDropOffClick)
        fabPickUp.setOnClickListener(::onPickUpClick)
        fabSwapDays.setOnClickListener(::onTradeClick)
        fabExpense.setOnClickListener(::onNewExpenseClick)
        fabParentingTime.setOnClickListener(::onNotesClick)

        // Every scroll callback hides the keyboard, and every newly selected page is reported to
        // the presenter as its tab.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                hideKeyboard()
            }

            override fun onPageSelected(position: Int) {
                // pagerAdapter was set in initTabs before this listener was added, so the non-null
                // assertion holds here.
                val tab = pagerAdapter?.getTab(position)!!
                presenter.tabChanged(tab)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    // The screen opens only if checkActiveSubscription runs the lambda; the other request buttons
    // follow the same pattern with their own RequestType.
    private fun onPickUpClick(view: View) {
        presenter.checkActiveSubscription {
            transitionRouter.navigateTo(requestNavigate.createRequestScreen(RequestCreateParams(RequestType.PICK_UP)))
        }
    }

    private fun onTradeClick(view: View) {
        presenter.checkActiveSubscription {
            transitionRouter.navigateTo(requestNavigate.createRequestScreen(RequestCreateParams(RequestType.TRADE)))
        }
    }

    private fun onNewExpenseClick(view: View) {
        presenter.checkActiveSubscription {
            transitionRouter.navigateTo(expenseNavigate.mainExpensesScreen())
        }
    }

    // The parenting-time button asks the presenter to create a template instead of opening a
    // screen.
    private fun onNotesClick(v: View) {
        presenter.checkActiveSubscription {
            presenter.createTemplate()
        }
    }

    // Without account access, the no-access dialog replaces the whole export flow.
    private fun onExportClick(view: View) {
        if (presenter.getHasAccountAccess()) {
            exportData()
        } else {
            alertDialogs.showNoAccessDialog(activity)
        }
    }

    // Tapping the top panel asks the presenter to show the calendar chooser.
    private fun onRefreshClick(view: View) {
        presenter.showChooseCalendarDialog()
    }

    // A pick in the calendar list goes to presenter.newCalendarSelected.
    override fun showCalendarPicker(selectedCalendarItem: UserCalendarPickerItem?) {
        UserCalendarListDialogFragment.newInstance(selectedCalendarItem) { presenter.newCalendarSelected(it.uuid) }
            .show(childFragmentManager, UserCalendarListDialogFragment::class.java.simpleName)
    }

    private fun onReimbursementClick(v: View) {
        presenter.checkActiveSubscription {
            transitionRouter.navigateTo(requestNavigate.createRequestScreen(RequestCreateParams(RequestType.REIMBURSEMENT)))
        }
    }

    private fun onOtherRequestClick(v: View) {
        presenter.checkActiveSubscription {
            transitionRouter.navigateTo(requestNavigate.createRequestScreen(RequestCreateParams(RequestType.OTHER)))
        }
    }

    private fun onDropOffClick(v: View) {
        presenter.checkActiveSubscription {
            transitionRouter.navigateTo(requestNavigate.createRequestScreen(RequestCreateParams(RequestType.DROP_OFF)))
        }
    }

    private fun onCalendarClick(v: View) {
        presenter.clearAndExit()
    }

    // Hands exit to the presenter and returns true, reporting the press as handled.
    override fun onBackPressed(): Boolean {
        presenter.clearAndExit()
        return true
    }

    // Navigation driven by the presenter uses the same router as the button actions.
    override fun openScreen(screen: Screen) {
        transitionRouter.navigateTo(screen)
    }

    override fun replaceScreen(screen: Screen) {
        transitionRouter.replaceScreen(screen)
    }

    override fun getRouter(): TransitionRouter {
        return transitionRouter
    }

    override fun showCalendarTitle(title: String, color: Int?) {
        with(viewBinding) {
            // The default calendar is shown under a localized title
            titleText.text = if (title == "Default") {
                getString(R.string.shared_calendar)
            } else {
                title
            }
            // A null color hides the icon, while a non-null color re-tints it and shows it.
            color?.also {
                ivCalendarColor.imageTintList = ColorStateList.valueOf(it)
                ivCalendarColor.show()
            } ?: ivCalendarColor.hide()
        }
    }

    // Shows the all-calendars title and hides the color icon, since no single calendar color
    // applies.
    override fun showAllCalendarTitle() = with(viewBinding) {
        titleText.text = getString(R.string.all_calendars_calendar_title)
        ivCalendarColor.hide()
    }

    override fun showExportSuccessDialog() {
        // The OK button's handler is empty; ?.show() skips showing the dialog when alert returns
        // null.
        alert(R.string.export_data_occurred, R.string.please_go_to_your_email) {
            positiveBtn(R.string.ok) {
            }
        }?.show()
    }

    // Exports outside the subscription period need the user's consent first
    private fun exportData(isOutsideSubscription: Boolean = false) {
        // The current page's fragment supplies the export info; a missing adapter, or a fragment
        // that is not a StatisticTabFragment, gives null.
        val fragment = pagerAdapter?.getFragment(viewBinding.viewPager.currentItem)
        val exportInfo = if (fragment is StatisticTabFragment) {
            fragment.getExportInfo()
        } else {
            null
        }
        // Example: with exportInfo null and isOutsideSubscription false, the condition is false,
        // so the outside-subscription prompt appears. Its continue-anyway action calls back with
        // true, which reaches the when with a null tab and does nothing.
        if (exportInfo?.isInSubscriptionPeriod(presenter.getSubscriptionExpiredDate()) == true || isOutsideSubscription) {
            // Each supported tab exports only after a confirmation; trade requests share the
            // requests export, and both notes tabs share the notes export.
            when (exportInfo?.tab) {
                is GeneralStatisticTabsParams.Tab.General.Reimbursement -> {
                    showConfirmationExportDialog {
                        presenter.exportReimbursementRequests(exportInfo)
                    }
                }
                is GeneralStatisticTabsParams.Tab.General.Requests,
                is GeneralStatisticTabsParams.Tab.Parenting.TradeRequests -> {
                    showConfirmationExportDialog {
                        presenter.exportRequests(exportInfo)
                    }
                }
                is GeneralStatisticTabsParams.Tab.General.Expenses -> {
                    showConfirmationExportDialog {
                        presenter.exportExpenses(exportInfo)
                    }
                }
                is GeneralStatisticTabsParams.Tab.General.Notes,
                is GeneralStatisticTabsParams.Tab.Parenting.Notes -> {
                    showConfirmationExportDialog {
                        presenter.exportNotes(exportInfo)
                    }
                }
                else -> Unit
            }
        } else {
            showAskRequestOutsideSubscription()
        }
    }

    // With a null block the positive button runs nothing; the negative handler is empty.
    fun showConfirmationExportDialog(block: (() -> Unit)?) {
        alert(R.string.are_you_sure_you_want_to_create_report, R.string.please_go_to_your_email) {
            onPositiveClick {
                block?.invoke()
            }
            onNegativeClick {}
        }?.show()
    }

    fun showAskRequestOutsideSubscription() {
        // Continue anyway re-enters exportData with isOutsideSubscription set, which skips the
        // period check.
        val negativeAction = Pair(getString(R.string.continue_anyway), {
            exportData(true)
        })
        val positiveAction = Pair<String?, (() -> Unit)?>(getString(R.string.upgrade_subscription), {
            // Upgrade navigates only when both subscriptionNavigate and its get() result are
            // non-null.
            subscriptionNavigate?.get()?.let { transitionRouter.navigateTo(it.buySubscriptionScreen) }
        })
        // Cancel's action is empty, so choosing it leaves the export undone.
        showCommonAlertDialog(
            title = getString(R.string.are_you_sure_to_export_data),
            message = getString(R.string.export_outside_subscription_message),
            negativeAction = negativeAction,
            positiveAction = positiveAction,
            neutralAction = Pair(getString(R.string.cancel), {})
        )
    }

    fun setExportButtonMargin(dimenId: Int) = with(viewBinding) {
        with(ivExport) {
            // The cast assumes the parent gives the icon margin layout params; assigning them back
            // makes the new end margin take effect.
            val marginParams = layoutParams as ViewGroup.MarginLayoutParams
            // The qualified resources refers to the fragment, because inside with(ivExport) this
            // is the image view.
            marginParams.marginEnd = this@StatisticTabsContainerFragment.resources.getDimensionPixelOffset(dimenId)
            setLayoutParams(marginParams)
        }
    }

    // Each tab shows only its own action buttons; the two parenting-time buttons also need
    // showParentingTimeFabs.
    override fun refreshToolbar(tab: GeneralStatisticTabsParams.Tab, showParentingTimeFabs: Boolean) {
        with(viewBinding) {
            fabMenu.hide()
            fabOther.showIf(tab is GeneralStatisticTabsParams.Tab.General.Requests)
            fabDropOff.showIf(tab is GeneralStatisticTabsParams.Tab.General.Requests)
            fabPickUp.showIf(tab is GeneralStatisticTabsParams.Tab.General.Requests)
            fabRequest.showIf(tab is GeneralStatisticTabsParams.Tab.General.Reimbursement)
            fabExpense.showIf(tab is GeneralStatisticTabsParams.Tab.General.Expenses)
            fabParentingTime.showIf(tab is GeneralStatisticTabsParams.Tab.Parenting.Schedule && showParentingTimeFabs)
            fabSwapDays.showIf(tab is GeneralStatisticTabsParams.Tab.Parenting.TradeRequests && showParentingTimeFabs)
            // Because && binds tighter than ||, this is true for either notes tab, or for any
            // Tab.Parenting when showParentingTimeFabs is false. For example, General.Requests
            // gives false, so the menu stays.
            val hideFabMenu = tab is GeneralStatisticTabsParams.Tab.General.Notes || tab is GeneralStatisticTabsParams.Tab.Parenting.Notes
                || tab is GeneralStatisticTabsParams.Tab.Parenting && !showParentingTimeFabs
            fabMenu.hideIf(hideFabMenu)
            // The export icon's end margin follows the menu: medium when the menu is hidden, large
            // when it shows.
            setExportButtonMargin(if (hideFabMenu) R.dimen.medium_margin else R.dimen.large_margin)
            // Export is hidden on the schedule tab only, and exportData has no branch for that tab
            // anyway.
            ivExport.showIf(tab !is GeneralStatisticTabsParams.Tab.Parenting.Schedule)
        }
    }
}
