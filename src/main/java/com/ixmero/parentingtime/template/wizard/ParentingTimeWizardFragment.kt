/*
 * Hosts a multi-step wizard that builds a parenting-time template for either a child or a pet
 * flow. Each step is a ViewPager2 page whose index matches a ParentingTimeWizardViewState. User
 * actions go to the two Moxy presenters: next, back, save, breadcrumb clicks, and date and time
 * picker results. The presenters call back into view methods such as tryGoNext, goToScreen and the
 * render methods. Every page change made here goes through goToPage, which then reports the new
 * state to the wizard presenter. Page contents are pushed into a pager adapter that exists only
 * while the view does.
 */
package com.ixmero.parentingtime.template.wizard

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbItemLayout
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel
import com.ixmero.common.ui.components.breadcrumbs.CrumbDisplayModel
import com.ixmero.common.ui.components.datepicker.LocalDateResult
import com.ixmero.common.ui.components.datepicker.LocalTimeResult
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.ui.viewpager2.JojoPageTransformer
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.gone
import com.ixmero.common.utils.extensions.visible
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.databinding.FragmentParentingTimeWizardBinding
import com.ixmero.parentingtime.template.common.editmvp.ParentTimeTemplateOptionsPresenter
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsView
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsViewData
import com.ixmero.parentingtime.template.wizard.adapter.ParentingTimeWizardPagerAdapter
import com.ixmero.parentingtime.template.wizard.mvp.ParentingTimeWizardFragmentView
import com.ixmero.parentingtime.template.wizard.mvp.ParentingTimeWizardPresenter
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeBreadCrumbsViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeChildScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeCoParentScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeTemplateTypeScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentingTimeWizardViewState
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeWizardParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import timber.log.Timber

class ParentingTimeWizardFragment :
    BaseFullScreenFragment(R.layout.fragment_parenting_time_wizard),
    ParentingTimeWizardFragmentView,
    ParentTimeOptionsView,
    LocalDateResult,
    LocalTimeResult {

    /**
     * On the first page, back closes the wizard and asks for confirmation if there are unsaved
     * changes. On any later page, the presenter decides where to go. It always returns true, so
     * the back press never reaches the host's default handling.
     */
    override fun onBackPressed(): Boolean {
        if (binding.vpSteps.currentItem == 0) {
            closeOrExit()
        } else {
            wizardPresenter.onBackClicked()
        }
        return true
    }

    /**
     * Stored in the fragment arguments by newInstance, so the flow and start data survive
     * recreation. It is read in onStart and when choosing the title and skipping pages.
     */
    private var params: ParentingTimeWizardParams by FragmentArgumentDelegate()

    private val binding: FragmentParentingTimeWizardBinding by viewBinding(FragmentParentingTimeWizardBinding::bind)
    /**
     * Nullable because it holds this fragment and the pager. It is dropped in onDestroyView and
     * rebuilt in setupPager.
     */
    private var pagerAdapter: ParentingTimeWizardPagerAdapter? = null

    @Inject
    lateinit var apptentiveAdapter: ApptentiveAdapter

    /**
     * Filled by injection and also registered with Moxy. Because provideWizardPresenter returns
     * this same instance, Moxy's presenter is the injected one.
     */
    @Inject
    @InjectPresenter
    lateinit var wizardPresenter: ParentingTimeWizardPresenter

    @Inject
    @InjectPresenter
    lateinit var optionsPresenter: ParentTimeTemplateOptionsPresenter

    @ProvidePresenter
    fun provideWizardPresenter(): ParentingTimeWizardPresenter = wizardPresenter

    @ProvidePresenter
    fun provideOptionsPresenter(): ParentTimeTemplateOptionsPresenter = optionsPresenter

    /**
     * Maps the pager index to an enum constant by declaration order, so the enum order must match
     * the page order. An index outside values() throws.
     */
    private val currentState: ParentingTimeWizardViewState
        get() {
            return ParentingTimeWizardViewState.values()[binding.vpSteps.currentItem]
        }

    companion object {

        fun newInstance(parentTimeParams: ParentingTimeWizardParams): ParentingTimeWizardFragment {
            return ParentingTimeWizardFragment().apply {
                params = parentTimeParams
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter with the old view so the next onViewCreated builds a fresh one
        // bound to the new pager.
        pagerAdapter = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the presenter receives the params again each time the fragment
        // returns to the foreground.
        wizardPresenter.start(params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.firstImage.setOnClickListener { closeOrExit() }
        // Sends the state read at click time, so the presenter knows which step is being
        // confirmed.
        binding.ivNext.setOnClickListener { wizardPresenter.onNextClicked(currentState) }
        binding.tvSave.setOnClickListener { wizardPresenter.save() }
    }

    private fun setupPager() {
        if (pagerAdapter == null) {
            // Created only when null. Since onDestroyView clears it, this happens once per view.
            pagerAdapter = ParentingTimeWizardPagerAdapter(this, binding.vpSteps, wizardPresenter, optionsPresenter)
        }
        val titleRes = when (params.flow) {
            Flow.Child -> R.string.parenting_time_wizard_title_child
            Flow.Pet -> R.string.parenting_time_wizard_title_pet
        }
        binding.titleLabel.setText(titleRes)
        binding.vpSteps.adapter = pagerAdapter
        // Swiping is off, so the page changes only through goToPage.
        binding.vpSteps.setUserInputEnabled(false)
        // Keeps every step page alive at once, so input entered on earlier steps is not lost when
        // moving between them.
        binding.vpSteps.offscreenPageLimit = ParentingTimeWizardViewState.values().size
        binding.vpSteps.setPageTransformer(JojoPageTransformer())
    }

    override fun onLocalDateResult(result: LocalDate, requestKey: String?) {
        // Each picker request key routes the date to a pager callback or an options presenter
        // setter. A null or unknown key is ignored.
        when (requestKey) {
            "REQUEST_KEY_REPEAT_DATE" -> pagerAdapter?.repeatDateCallback?.invoke(result)
            "REQUEST_KEY_REPEAT_END" -> pagerAdapter?.repeatEndCallback?.invoke(result)
            "REQUEST_KEY_FROM" -> optionsPresenter.setFromDate(result)
            "REQUEST_KEY_TO" -> optionsPresenter.setToDate(result)
        }
    }

    private fun showCloseDialog() {
        alert(R.string.parenting_time_wizard_close_title) {
            positiveButton(R.string.parenting_time_wizard_close_confirm) { exit() }
            // Cancel only dismisses the dialog.
            negativeButton(R.string.parenting_time_wizard_close_cancel) {}
        }?.show()
    }

    /**
     * With changes pending, the confirmation dialog decides, and exit runs only from its positive
     * button.
     */
    private fun closeOrExit() {
        if (wizardPresenter.hasChanges()) {
            showCloseDialog()
            return
        }
        exit()
    }

    override fun onLocalTimeResult(result: LocalTime, requestKey: String?) {
        // Time results follow the same key routing as dates; any other key does nothing.
        when (requestKey) {
            "REQUEST_KEY_PICKUP" -> optionsPresenter.setPickUpTime(result)
            "REQUEST_KEY_DROP_OFF" -> optionsPresenter.setDropOffTime(result)
        }
    }

    override fun renderState(viewData: ParentingTimeWizardViewState) {
        with(binding) {
            // Resets to the default of next shown and save hidden before the switch, so returning
            // from PERIOD restores the next button.
            ivNext.visible()
            tvSave.gone()
            when (viewData) {
                ParentingTimeWizardViewState.PERIOD -> {
                    ivNext.gone()
                    tvSave.visible()
                }
                ParentingTimeWizardViewState.TEMPLATE,
                ParentingTimeWizardViewState.CHILD,
                ParentingTimeWizardViewState.CO_PARENT -> {
                    // other steps keep the next button
                }
            }
        }
    }

    override fun showDateRangeInvalidError() {
        alert(R.string.parenting_time_date_range_invalid, R.string.parenting_time_alert_title) {
            okButton {}
        }?.show()
    }

    override fun showRepeatingWeekdayNextDayAlert() {
        alert(R.string.parenting_time_repeating_weekday_next_day, R.string.parenting_time_alert_title) {
            okButton {}
        }?.show()
    }

    override fun showConfirmOverlapsDialog() {
        alert(R.string.parenting_time_confirm_overlaps, R.string.parenting_time_alert_title) {
            // Retries the save with true, which the presenter receives as the confirmation that
            // overlaps are accepted.
            positiveButton(R.string.parenting_time_confirm_overlaps_positive) { wizardPresenter.save(true) }
            negativeButton(R.string.parenting_time_confirm_overlaps_negative) {}
        }?.show()
    }

    override fun onSuccessAddedTemplate() {
        // The analytics event is sent before exit, and only after the presenter reports success.
        apptentiveAdapter.sendEvent("ParentingScheduleAdded")
        exit()
    }

    override fun updateUi() {
        val state = currentState
        // Called after the pager has moved, so currentState reflects the new page.
        wizardPresenter.onPageChanged(state)
    }

    /**
     * Advances one page, but in the pet flow the TEMPLATE step is skipped. For example, on the
     * page just before TEMPLATE, newPage equals TEMPLATE.pageNumber, so the custom template type
     * is set and the pager jumps to TEMPLATE.pageNumber + 1. In the child flow, it moves only
     * while newPage is below the adapter's item count; with no adapter, the count is 0 and nothing
     * moves.
     */
    override fun tryGoNext() {
        var newPage = binding.vpSteps.currentItem + 1
        if (ParentingTimeWizardViewState.TEMPLATE.pageNumber == newPage) {
            when (params.flow) {
                Flow.Child -> Unit
                Flow.Pet -> {
                    // The pet flow skips the template step and uses a custom template
                    wizardPresenter.setTemplateType(ParentDaysTemplate.Type.TEMPLATE_CUSTOM)
                    goToPage(newPage + 1)
                    return
                }
            }
        }
        if ((pagerAdapter?.itemCount ?: 0) > newPage) {
            goToPage(newPage)
        }
    }

    override fun tryGoBack() {
        var newPage = binding.vpSteps.currentItem - 1
        // Mirrors tryGoNext: in the pet flow, stepping back onto TEMPLATE skips one more page.
        if (ParentingTimeWizardViewState.TEMPLATE.pageNumber == newPage) {
            when (params.flow) {
                Flow.Child -> Unit
                Flow.Pet -> --newPage
            }
        }
        // Stops at the first page: a negative index leaves the pager where it is.
        if (newPage >= 0) {
            goToPage(newPage)
        }
    }

    override fun goToScreen(state: ParentingTimeWizardViewState) {
        // Skips the move, and so the updateUi call, when the pager already shows that step.
        if (state.pageNumber == binding.vpSteps.currentItem) return
        goToPage(state.pageNumber)
    }

    /**
     * Hides the keyboard, then jumps without animation. The posted requestTransform runs after the
     * pending layout so the page transformer is reapplied. Finally, updateUi tells the presenter
     * which page is now shown.
     */
    private fun goToPage(positionToGo: Int) {
        hideKeyboard()
        binding.vpSteps.setCurrentItem(positionToGo, false)
        binding.vpSteps.post { binding.vpSteps.requestTransform() }
        updateUi()
    }

    override fun renderParentTimeCoParentViewData(viewData: ParentTimeCoParentScreenViewData) {
        Timber.d("Render co-parent screen $viewData")
        // A null adapter, when there is no view, drops the update silently. The same holds for the
        // other render methods.
        pagerAdapter?.updatePage(ParentingTimeWizardViewState.CO_PARENT, viewData)
    }

    override fun renderParentTimeChildScreenViewData(viewData: ParentTimeChildScreenViewData) {
        Timber.d("Render child screen $viewData")
        pagerAdapter?.updatePage(ParentingTimeWizardViewState.CHILD, viewData)
    }

    override fun renderParentTimeTemplateOptionsViewData(viewData: ParentTimeOptionsViewData) {
        pagerAdapter?.updatePage(ParentingTimeWizardViewState.PERIOD, viewData)
    }

    override fun renderParentTimeTemplateTypeScreenViewData(viewData: ParentTimeTemplateTypeScreenViewData) {
        Timber.d("Render template screen $viewData")
        pagerAdapter?.updatePage(ParentingTimeWizardViewState.TEMPLATE, viewData)
    }

    override fun renderBreadCrumbs(viewData: ParentTimeBreadCrumbsViewData) {
        // Only non-null selections add or refresh a crumb, in the order co-parent, child, then
        // template.
        viewData.selectedCoParent?.let { addOrUpdateBreadCrumb(it, ParentingTimeWizardViewState.CO_PARENT) }
        viewData.selectedChildren?.let { addOrUpdateBreadCrumb(it, ParentingTimeWizardViewState.CHILD) }
        viewData.selectedTemplate?.let { addOrUpdateBreadCrumb(it, ParentingTimeWizardViewState.TEMPLATE) }
    }

    private fun addOrUpdateBreadCrumb(model: BreadCrumbModel, e: ParentingTimeWizardViewState) {
        // The crumb's index is its step's page number. The click lambda reads currentState when
        // tapped, not when the crumb is built, so the presenter gets the page shown at click time.
        val breadCrumb = CrumbDisplayModel(
            index = e.pageNumber,
            iconUrl = model.iconUrl,
            iconDefaultRes = model.iconDefaultRes,
            avatarType = BreadCrumbItemLayout.AvatarForm.CIRCLE,
            name = model.name,
            onBreadCrumbClick = {
                wizardPresenter.onBreadCrumbClicked(currentState, e)
            }
        )
        binding.breadCrumbs.addOrUpdate(breadCrumb)
    }

    override fun enableSaveButton(enable: Boolean) {
        // Lets the presenter disable save, for example while the PERIOD step's input is
        // incomplete.
        binding.tvSave.setEnabled(enable)
    }

    // The committed binding's names: the step pager, next and save.
    private val FragmentParentingTimeWizardBinding.vpSteps get() = pager
    private val FragmentParentingTimeWizardBinding.ivNext get() = nextButton
    private val FragmentParentingTimeWizardBinding.tvSave get() = addButton
}
