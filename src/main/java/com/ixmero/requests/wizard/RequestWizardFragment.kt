package com.ixmero.requests.wizard

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbItemLayout
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel
import com.ixmero.common.ui.components.breadcrumbs.CrumbDisplayModel
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.viewpager2.JojoPageTransformer
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.entity.request.RequestType
import com.ixmero.requests.R
import com.ixmero.requests.databinding.FragmentRequestWizardBinding
import com.ixmero.requests.wizard.adapter.RequestWizardPagerAdapter
import com.ixmero.requests.wizard.mvp.RequestWizardPresenter
import com.ixmero.requests.wizard.mvp.RequestWizardView
import com.ixmero.requests.wizard.mvp.model.RequestAmountScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestBreadCrumbsViewData
import com.ixmero.requests.wizard.mvp.model.RequestChildScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestDetailsScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestTitleScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWhoScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWizardViewData
import com.ixmero.requests.wizard.mvp.model.RequestWizardViewState
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/** The new-request wizard: title, recipient, children, amount (money requests only) and details; send posts it. */
class RequestWizardFragment : BaseFragment(R.layout.fragment_request_wizard), RequestWizardView {

    @Inject
    @InjectPresenter
    lateinit var presenter: RequestWizardPresenter

    var params: RequestCreateParams by FragmentArgumentDelegate()

    private val binding: FragmentRequestWizardBinding by viewBinding(FragmentRequestWizardBinding::bind)

    private var pagerAdapter: RequestWizardPagerAdapter? = null

    @ProvidePresenter
    fun providePresenter(): RequestWizardPresenter = presenter.also { it.init(params) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = RequestWizardPagerAdapter(presenter)
        with(binding) {
            pager.adapter = pagerAdapter
            pager.offscreenPageLimit = RequestWizardViewState.values().size
            pager.isUserInputEnabled = false
            pager.setPageTransformer(JojoPageTransformer())
            titleText.setText(R.string.request_wizard_title)
            iconImage.setOnClickListener { handleExit() }
            nextButton.setOnClickListener { presenter.onNextClick() }
            backButton.setOnClickListener {
                root.requestFocus()
                hideKeyboard()
                presenter.onShareSelected(pagerAdapter?.sharedWith.orEmpty())
                presenter.sendRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
    }

    override fun goToScreen(state: RequestWizardViewState) {
        hideKeyboard()
        binding.pager.setCurrentItem(state.ordinal, false)
        presenter.onPageSelected(state)
    }

    override fun tryGoNext() {
        presenter.onNextClick()
    }

    override fun tryGoBack() = presenter.onBackClick()

    override fun onBackPressed(): Boolean {
        if (binding.pager.currentItem == 0) handleExit() else presenter.onBackClick()
        return true
    }

    private fun handleExit() {
        if (!presenter.hasChanges()) return exit()
        alert(R.string.request_wizard_close_title) {
            positiveButton(R.string.event_wizard_close_confirm) { exit() }
            negativeButton(R.string.event_wizard_close_cancel) { }
        }?.showDialog()
    }

    override fun renderState(state: RequestWizardViewState, isReimbursement: Boolean) = with(binding) {
        backButton.setVisible(state == RequestWizardViewState.DETAILS)
        nextButton.setVisible(state != RequestWizardViewState.DETAILS)
    }

    override fun renderBreadCrumbs(viewData: RequestBreadCrumbsViewData) {
        viewData.titleModel?.let { addOrUpdateBreadCrumb(RequestWizardViewState.TITLE, it) }
        viewData.whoModel?.let { addOrUpdateBreadCrumb(RequestWizardViewState.WHO, it) }
        viewData.childModel?.let { addOrUpdateBreadCrumb(RequestWizardViewState.CHILD, it) }
        viewData.amountModel?.let { addOrUpdateBreadCrumb(RequestWizardViewState.AMOUNT, it) }
    }

    private fun addOrUpdateBreadCrumb(state: RequestWizardViewState, model: BreadCrumbModel) =
        binding.breadCrumbs.addOrUpdate(
            CrumbDisplayModel(
                index = state.ordinal,
                name = model.name,
                iconUrl = model.iconUrl,
                iconDefaultRes = model.iconDefaultRes,
                avatarType = if (state == RequestWizardViewState.WHO) BreadCrumbItemLayout.AvatarForm.CIRCLE
                else BreadCrumbItemLayout.AvatarForm.SQUARE,
                onBreadCrumbClick = { presenter.onBreadCrumbClick(state) },
            )
        )

    override fun renderTitleScreen(viewData: RequestTitleScreenViewData) = update(RequestWizardViewState.TITLE, viewData)

    override fun renderWhoScreen(viewData: RequestWhoScreenViewData) = update(RequestWizardViewState.WHO, viewData)

    override fun renderChildScreen(viewData: RequestChildScreenViewData) = update(RequestWizardViewState.CHILD, viewData)

    override fun renderAmountScreen(viewData: RequestAmountScreenViewData) = update(RequestWizardViewState.AMOUNT, viewData)

    override fun renderDetailsScreen(viewData: RequestDetailsScreenViewData) = update(RequestWizardViewState.DETAILS, viewData)

    private fun update(state: RequestWizardViewState, viewData: RequestWizardViewData) {
        pagerAdapter?.updatePage(state, viewData)
    }

    override fun showSelectFromDate(preselected: Instant) = pickDateTime(preselected)

    override fun showSelectToDate(preselected: Instant) = pickDateTime(preselected)

    override fun showSelectAtDate(preselected: Instant) = pickDateTime(preselected)

    // The common date-time tab picker is not in the tree: the platform's date and time dialogs stand in.
    private fun pickDateTime(preselected: Instant) {
        val zoned = preselected.atZone(ZoneId.systemDefault())
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val date = LocalDate.of(year, month + 1, day)
            TimePickerDialog(requireContext(), { _, hour, minute ->
                presenter.onDateSelected(date.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant())
            }, zoned.hour, zoned.minute, true).show()
        }, zoned.year, zoned.monthValue - 1, zoned.dayOfMonth).show()
    }

    override fun requestSent(requestType: RequestType) {
        showMessage(R.string.request_wizard_sent)
        exit()
    }

    // Expense picking, currency choice, the location picker and the iPayou prompts are not offered by the wizard in
    // this build (their screens are not in it); the amount is asked in the request's last-used currency.
    override fun showExpensesSelectScreen(allowedExpensesUuids: List<String>, preselectedExpenses: List<String>) = Unit
    override fun showSelectLocationDialog(preselected: LocationModel) = Unit
    override fun showSetCurrencyAsDefaultDialog(selectedCurrency: String) = Unit
    override fun showChooseCurrencyScreen(currencies: List<String>) = Unit
    override fun showCreateIpayouDialog() = Unit
    override fun showVerifyIpayouDialog() = Unit
    override fun showSuccessDialog() = Unit
    override fun showViewIpayouDialog() = Unit

    companion object {
        fun newInstance(params: RequestCreateParams) = RequestWizardFragment().apply { this.params = params }
    }
}
