/*
 * Hosts the request wizard as a ViewPager2 whose page index always equals the
 * RequestWizardViewState ordinal. The presenter decides which page is current and pushes view data
 * for each page; the fragment forwards that data to the pager adapter. The adapter's own listeners
 * send typed input straight to the presenter. The fragment itself handles the buttons, back
 * navigation, confirmation dialogs, date pickers and navigation to the expense picker. params has
 * to be set through newInstance before Moxy asks for the presenter, because providePresenter calls
 * init with it.
 */
package com.ixmero.requests.wizard

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbItemLayout
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel
import com.ixmero.common.ui.components.breadcrumbs.CrumbDisplayModel
import com.ixmero.common.ui.components.datepicker.DateTimeResult
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.viewpager2.JojoPageTransformer
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.showDateTimePicker
import com.ixmero.common.utils.picker.PickerUtils
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.request.RequestType
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseSelectParams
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
import kotlin.jvm.functions.Function1
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.Instant

/** The new-request wizard: title, recipient, children, amount (money requests only) and details; send posts it. */
class RequestWizardFragment : BaseFragment(R.layout.fragment_request_wizard), RequestWizardView, DateTimeResult {

    /**
     * Dagger fills this field, and providePresenter hands that instance to Moxy. When Moxy already
     * holds a presenter for this fragment, its binder overwrites the field with the held
     * presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: RequestWizardPresenter

    /**
     * This is only used to build the expense picker screen in showExpensesSelectScreen.
     */
    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    /**
     * newInstance sets this, and providePresenter reads it when the presenter is first created.
     */
    var params: RequestCreateParams by FragmentArgumentDelegate()

    private val binding: FragmentRequestWizardBinding by viewBinding(FragmentRequestWizardBinding::bind)

    /**
     * This is nulled in onDestroyView so the adapter and its page views are not kept after the
     * view is gone. Every use goes through ?. so that calls made without a view are simply
     * dropped.
     */
    private var pagerAdapter: RequestWizardPagerAdapter? = null

    @ProvidePresenter
    fun providePresenter(): RequestWizardPresenter = presenter.also { it.init(params) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets a new adapter with an empty page map. Pages stay blank until the
        // presenter renders them again.
        pagerAdapter = RequestWizardPagerAdapter(presenter)
        with(binding) {
            pager.adapter = pagerAdapter
            // The limit equals the page count, so every page stays created and bound. This keeps
            // the children page's share picker, which sharedWith reads on send, alive from any
            // page.
            pager.offscreenPageLimit = RequestWizardViewState.values().size
            // Swiping is turned off, so the page changes only through goToScreen or renderState.
            pager.isUserInputEnabled = false
            pager.setPageTransformer(JojoPageTransformer())
            titleText.setText(R.string.request_wizard_title)
            iconImage.setOnClickListener { handleExit() }
            // The presenter decides whether the current page is complete and whether to move on.
            nextButton.setOnClickListener { presenter.onNextClick() }
            // Moving focus and hiding the keyboard come first, then the share picks are handed
            // over. Only after that does sendRequest run, so it sees the current selection.
            // renderState shows this button only on DETAILS.
            backButton.setOnClickListener {
                root.requestFocus()
                hideKeyboard()
                // If the adapter is already gone, an empty share list is passed.
                presenter.onShareSelected(pagerAdapter?.sharedWith.orEmpty())
                presenter.sendRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
    }

    /**
     * The jump has no animation, and the presenter hears about the page only after the pager has
     * moved to it.
     */
    override fun goToScreen(state: RequestWizardViewState) {
        hideKeyboard()
        binding.pager.setCurrentItem(state.ordinal, false)
        presenter.onPageSelected(state)
    }

    override fun tryGoNext() {
        presenter.onNextClick()
    }

    override fun tryGoBack() = presenter.onBackClick()

    /**
     * On the first page, back asks to leave the wizard; on any other page, the presenter steps
     * back. Returning true always stops further handling of back.
     */
    override fun onBackPressed(): Boolean {
        if (binding.pager.currentItem == 0) handleExit() else presenter.onBackClick()
        return true
    }

    /**
     * Without changes the wizard closes at once. With changes a confirmation shows, and cancel
     * does nothing. If alert returns null, no dialog appears and the wizard stays open.
     */
    private fun handleExit() {
        if (!presenter.hasChanges()) return exit()
        alert(R.string.request_wizard_close_title) {
            positiveButton(R.string.event_wizard_close_confirm) { exit() }
            negativeButton(R.string.event_wizard_close_cancel) { }
        }?.showDialog()
    }

    override fun renderState(state: RequestWizardViewState, isReimbursement: Boolean) = with(binding) {
        // A view made again (back from the expense picker) opens at the presenter's page.
        if (pager.currentItem != state.ordinal) pager.setCurrentItem(state.ordinal, false)
        // Only one of the two buttons is visible at a time: the send button on DETAILS, and next
        // on every other page.
        backButton.setVisible(state == RequestWizardViewState.DETAILS)
        nextButton.setVisible(state != RequestWizardViewState.DETAILS)
    }

    /**
     * A null model leaves any crumb already shown for that page unchanged, and DETAILS never gets
     * a crumb.
     */
    override fun renderBreadCrumbs(viewData: RequestBreadCrumbsViewData) {
        viewData.titleModel?.let { addOrUpdateBreadCrumb(RequestWizardViewState.TITLE, it) }
        viewData.whoModel?.let { addOrUpdateBreadCrumb(RequestWizardViewState.WHO, it) }
        viewData.childModel?.let { addOrUpdateBreadCrumb(RequestWizardViewState.CHILD, it) }
        viewData.amountModel?.let { addOrUpdateBreadCrumb(RequestWizardViewState.AMOUNT, it) }
    }

    /**
     * The crumb's index is the page ordinal, and a click passes that same page back to the
     * presenter. WHO shows a round avatar, while every other crumb is square.
     */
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

    /**
     * When no adapter exists the data is dropped here, so it only arrives once the presenter
     * renders again.
     */
    private fun update(state: RequestWizardViewState, viewData: RequestWizardViewData) {
        pagerAdapter?.updatePage(state, viewData)
    }

    /**
     * The start date and the at date both open the picker without a request key, so
     * onDateTimeSelected sends them to onDateSelected.
     */
    override fun showSelectFromDate(preselected: Instant) = showDateTimePicker(preselected)

    /**
     * Only this picker is tagged with END_DATE, so its result goes to onEndDateSelected.
     */
    override fun showSelectToDate(preselected: Instant) = showDateTimePicker(preselected, END_DATE)

    override fun showSelectAtDate(preselected: Instant) = showDateTimePicker(preselected)

    override fun onDateTimeSelected(result: Instant, requestKey: String?) =
        if (requestKey == END_DATE) presenter.onEndDateSelected(result) else presenter.onDateSelected(result)

    /**
     * The confirmation message is shown before the wizard closes, whatever the request type is.
     */
    override fun requestSent(requestType: RequestType) {
        showMessage(R.string.request_wizard_sent)
        exit()
    }

    override fun showExpensesSelectScreen(allowedExpensesUuids: List<String>, preselectedExpenses: List<String>) {
        // The picker's result comes back through expensesPicked, which passes on only the uuids to
        // onExpensesSelected.
        router?.navigateTo(expenseNavigate.expenseSelectScreen(ExpenseSelectParams(allowedExpensesUuids, preselectedExpenses),
            expensesPicked(presenter::onExpensesSelected)))
    }

    override fun showSelectLocationDialog(preselected: LocationModel) {
        // A location with a null or empty name is passed as null rather than preselected. The
        // chosen location arrives after the permission request.
        PickerUtils.requestLocationPermission(this, preselected.takeIf { !it.name.isNullOrEmpty() }) { presenter.onLocationSelected(it) }
    }

    override fun showSetCurrencyAsDefaultDialog(selectedCurrency: String) = askDefaultCurrency(selectedCurrency) { presenter.setDefaultCurrency(selectedCurrency) }

    override fun showChooseCurrencyScreen(currencies: List<String>) = chooseCurrency(currencies, presenter::onCurrencySelected)

    // A money request to a co-parent who can't be paid through iPayou is not sent: iPayou's warning shows instead.
    override fun showCreateIpayouDialog() = Unit
    override fun showVerifyIpayouDialog() = Unit
    override fun showSuccessDialog() = Unit
    override fun showViewIpayouDialog() = Unit

    companion object {
        /**
         * This key marks the end-date picker's result, and it is separate from the untagged start
         * and at pickers.
         */
        private const val END_DATE = "end"

        /**
         * The params are set before the fragment is shown, which providePresenter relies on.
         */
        fun newInstance(params: RequestCreateParams) = RequestWizardFragment().apply { this.params = params }
    }
}

/** The expense picker's result: the uuids of the expenses picked. */
internal fun expensesPicked(onPicked: (List<String>) -> Unit) = object : Function1<Any?, Unit> {
    // A result that is not a List is ignored, and entries that are not Expense are dropped. For
    // example, a list holding Expense "u1" and the string "x" calls onPicked with ["u1"], and an
    // empty list calls it with an empty list.
    override fun invoke(p1: Any?) {
        (p1 as? List<*>)?.filterIsInstance<Expense>()?.let { expenses -> onPicked(expenses.map { it.uuid }) }
    }
}

/** The currencies a request can ask in, one to pick (the wizard's and the resubmit's currency field). */
internal fun Fragment.chooseCurrency(currencies: List<String>, onPicked: (String) -> Unit) {
    // which indexes the same list the items were built from, so the picked entry maps straight
    // back to its currency string.
    AlertDialog.Builder(requireContext()).setTitle(R.string.request_wizard_currency)
        .setItems(currencies.toTypedArray()) { _, which -> onPicked(currencies[which]) }.show()
}

/** Asks whether the picked currency becomes the one new requests start with. */
internal fun Fragment.askDefaultCurrency(currency: String, onYes: () -> Unit) {
    // The currency is put into the question text, and "no" only closes the dialog. If alert
    // returns null, nothing is asked.
    alert(getString(R.string.request_default_currency, currency)) {
        positiveButton(R.string.request_default_currency_yes) { onYes() }
        negativeButton(R.string.request_default_currency_no) { }
    }?.showDialog()
}
