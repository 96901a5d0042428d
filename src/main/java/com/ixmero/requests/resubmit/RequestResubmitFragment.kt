/*
 * Edits a declined request before it is sent again. The presenter holds the edited copy in
 * viewModel.currentRequest. Text watchers, pickers, the currency chooser and the expense picker
 * push each change into it, and render writes it back into the views. Save first pushes the amount
 * still sitting in the input, then asks the presenter to resubmit, and showRequestResubmitted
 * closes the screen. The rendered flag stays false from view creation until the first render, so
 * text restored into a recreated view is not sent to the presenter as an edit.
 */
package com.ixmero.requests.resubmit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.alert
import com.ixmero.data.entity.request.RequestType
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.ExpenseSelectParams
import com.ixmero.requests.R
import com.ixmero.requests.databinding.FragmentRequestResubmitBinding
import com.ixmero.requests.databinding.ListItemRequestExpenseBinding
import com.ixmero.requests.resubmit.mvp.RequestResubmitPresenter
import com.ixmero.requests.resubmit.mvp.RequestResubmitView
import com.ixmero.requests.resubmit.mvp.model.RequestResubmitViewModel
import com.ixmero.requests.wizard.askDefaultCurrency
import com.ixmero.requests.wizard.chooseCurrency
import com.ixmero.requests.wizard.expensesPicked
import com.ixmero.requests.wizard.mvp.model.RequestWizardExpenseItemData
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/** A declined request of the user's, changed and sent again: it replaces the declined one at the backend. */
class RequestResubmitFragment : BaseFragment(R.layout.fragment_request_resubmit), RequestResubmitView {

    /**
     * Filled by Dagger. Moxy keeps the instance providePresenter returns and assigns its kept
     * instance back through the binder, so after recreation the field holds the presenter that
     * survived.
     */
    @Inject
    @InjectPresenter
    internal lateinit var presenter: RequestResubmitPresenter

    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    /**
     * Set by newInstance and read in providePresenter, so it must be in the arguments before Moxy
     * asks for the presenter.
     */
    var requestUuid: String by FragmentArgumentDelegate()

    val viewBinding: FragmentRequestResubmitBinding by viewBinding(FragmentRequestResubmitBinding::bind)

    /** Texts a view made again gets back from its saved state (back from the expense picker) are not edits. */
    private var rendered = false

    @ProvidePresenter
    internal fun providePresenter(): RequestResubmitPresenter = presenter.also { it.getRequestData(requestUuid) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so restored texts are ignored until the next render.
        rendered = false
        with(viewBinding) {
            toolbar.setTitle(R.string.request_resubmit_title)
            toolbar.exitMode = AppToolbar.ExitMode.EXIT
            toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            toolbar.setOnCloseListener { handleExit() }
            toolbar.setOnActionListener { save() }
            // Edits reach the presenter only after the first render has filled the fields.
            titleInput.editText.doAfterTextChanged { if (rendered) presenter.updateRequestName(it.toString()) }
            descriptionInput.editText.doAfterTextChanged { if (rendered) presenter.updateMemo(it.toString()) }
            amountSection.currencyInput.setOnClickListener {
                // Currency codes are gathered from every country's currency list, with nulls
                // dropped and duplicates removed. The chosen code goes to presenter.updateTitle.
                chooseCurrency(presenter.getCountries().flatMap { it.currency.orEmpty() }.mapNotNull { it.code }.distinct(), presenter::updateTitle)
            }
            amountSection.noteInput.setHint(getString(R.string.expenses_select_title))
            // Tapping the note field asks the presenter to open the expense picker; the presenter
            // answers through showExpensesSelectScreen.
            amountSection.noteInput.setOnClickListener { presenter.openExpensesSelect() }
            // The view model carries no share picker lines: the request keeps whom it was shared with.
            labelText.isVisible = false
            sharePicker.isVisible = false
            attachmentWidget.isVisible = false
        }
    }

    private fun save() = with(viewBinding) {
        // Focus leaves the inputs and the keyboard closes before anything is read.
        root.requestFocus()
        hideKeyboard()
        // The amount input has no watcher, so its value reaches the presenter only here, and only
        // while the amount section is shown (INVOICE or REIMBURSEMENT). A null amount is not sent.
        if (amountSection.root.isVisible) amountSection.amountInput.getAmount()?.let(presenter::updateAmount)
        // Passes the attachments the request already has, since the attachment widget is hidden.
        presenter.onSaveResubmit { presenter.viewModel.currentRequest.attachments.orEmpty() }
    }

    override fun onBackPressed(): Boolean {
        handleExit()
        return true
    }

    private fun handleExit() {
        // With no changes the screen closes at once; otherwise a confirmation dialog decides, and
        // its negative button only dismisses it.
        if (!presenter.hasChanges()) return exit()
        alert(R.string.request_resubmit_close) {
            positiveButton(R.string.event_wizard_close_confirm) { exit() }
            negativeButton(R.string.event_wizard_close_cancel) { }
        }?.showDialog()
    }

    override fun render(viewModel: RequestResubmitViewModel) = with(viewBinding) {
        val request = viewModel.currentRequest
        valueLayout.setParams(viewModel.recipientModel)
        // showOnce skips setText when the text already matches, so a render does not reset the
        // cursor or fire the watcher with an equal value.
        titleInput.showOnce(request.title)
        descriptionInput.showOnce(request.memo)
        calendarPicker.isVisible = viewModel.selectedCalendar != null
        calendarPicker.selected = viewModel.selectedCalendar
        // Picker changes send the uuids of the chosen items to the presenter.
        viewModel.childPickerModel?.let { relativePicker.initOneLinePicker(it, { items -> presenter.updateChildrenUuids(items.map { item -> item.uuid }) }) }
        viewModel.petPickerModel?.let { secondaryRelativePicker.initOneLinePicker(it, { items -> presenter.updatePetUuids(items.map { item -> item.uuid }) }) }
        amountSection.root.isVisible = request.type == RequestType.INVOICE || request.type == RequestType.REIMBURSEMENT
        amountSection.noteInput.isVisible = request.type == RequestType.REIMBURSEMENT
        // The amount text is rewritten only when the input's parsed amount differs from the
        // request's, so an amount the user has already typed stays as typed.
        renderAmountAndPercentage(viewModel, amountSection.amountInput.getAmount() != request.amount, false)
        // Set last, so texts written during the first render are not reported as edits.
        rendered = true
    }

    private fun FloatingEditText.showOnce(value: String?) {
        if (text != value.orEmpty()) setText(value)
    }

    override fun showRequestResubmitted() {
        showMessage(R.string.request_resubmit_sent)
        // Closes the screen after the success message.
        exit()
    }

    override fun showRequestWarningMessage(message: String) = showError(message)

    /** The request's currency and amount (the screen shows no percentage). */
    override fun renderAmountAndPercentage(viewModel: RequestResubmitViewModel, needUpdateCost: Boolean, needUpdateMyPercentage: Boolean) =
        with(viewBinding.amountSection) {
            currencyInput.setText(viewModel.currentRequest.currency)
            // The currency is always rewritten; the amount only when needUpdateCost is true.
            if (needUpdateCost) amountInput.setText(viewModel.currentRequest.amount?.let(TextTools::formatAmount))
        }

    override fun showExpensesSelectScreen(expenseUuids: List<String>) {
        // The picked expenses come back through expensesPicked into presenter.updateExpensesList.
        router?.navigateTo(expenseNavigate.expenseSelectScreen(ExpenseSelectParams(selectedExpenseUuids = expenseUuids),
            expensesPicked(presenter::updateExpensesList)))
    }

    override fun showExpensesList(adapterItems: List<*>) = with(viewBinding.amountSection.optionsList) {
        // Entries that are not RequestWizardExpenseItemData are dropped, and the list hides when
        // none remain. Every call sets a new adapter.
        val items = adapterItems.filterIsInstance<RequestWizardExpenseItemData>()
        isVisible = items.isNotEmpty()
        layoutManager = LinearLayoutManager(requireContext())
        adapter = ExpensesAdapter(items)
    }
    /**
     * The title argument is both the dialog's text and the value handed to setDefaultCurrency.
     */
    override fun showChangeDefaultCurrencyDialog(title: String) = askDefaultCurrency(title) { presenter.setDefaultCurrency(title) }

    /** The request's expenses: category icon, title (or memo), amount and day (the wizard lists them too). */
    internal class ExpensesAdapter(private val items: List<RequestWizardExpenseItemData>) : RecyclerView.Adapter<ExpensesAdapter.Holder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemRequestExpenseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val item = items[position]
            leadingIcon.setImageResource(item.categoryIcon)
            titleText.text = item.memo
            amountText.text = item.amountString
            // A missing date shows as empty text; dates are formatted in the device zone.
            dateText.text = item.date?.atZone(ZoneId.systemDefault())?.format(DATE).orEmpty()
        }

        class Holder(val binding: ListItemRequestExpenseBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private val DATE = DateTimeFormatter.ofPattern("MMM d, yyyy")

        /**
         * The uuid goes into the fragment arguments, so providePresenter can read it after
         * recreation.
         */
        fun newInstance(requestUuid: String) = RequestResubmitFragment().apply { this.requestUuid = requestUuid }
    }
}
