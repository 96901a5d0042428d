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
import com.ixmero.requests.R
import com.ixmero.requests.databinding.FragmentRequestResubmitBinding
import com.ixmero.requests.databinding.ListItemRequestExpenseBinding
import com.ixmero.requests.resubmit.mvp.RequestResubmitPresenter
import com.ixmero.requests.resubmit.mvp.RequestResubmitView
import com.ixmero.requests.resubmit.mvp.model.RequestResubmitViewModel
import com.ixmero.requests.wizard.mvp.model.RequestWizardExpenseItemData
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/** A declined request of the user's, changed and sent again: it replaces the declined one at the backend. */
class RequestResubmitFragment : BaseFragment(R.layout.fragment_request_resubmit), RequestResubmitView {

    @Inject
    @InjectPresenter
    internal lateinit var presenter: RequestResubmitPresenter

    var requestUuid: String by FragmentArgumentDelegate()

    val viewBinding: FragmentRequestResubmitBinding by viewBinding(FragmentRequestResubmitBinding::bind)

    @ProvidePresenter
    internal fun providePresenter(): RequestResubmitPresenter = presenter.also { it.getRequestData(requestUuid) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(R.string.request_resubmit_title)
            toolbar.exitMode = AppToolbar.ExitMode.EXIT
            toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            toolbar.setOnCloseListener { handleExit() }
            toolbar.setOnActionListener { save() }
            titleInput.editText.doAfterTextChanged { presenter.updateRequestName(it.toString()) }
            descriptionInput.editText.doAfterTextChanged { presenter.updateMemo(it.toString()) }
            // The view model carries no share picker lines: the request keeps whom it was shared with.
            labelText.isVisible = false
            sharePicker.isVisible = false
            attachmentWidget.isVisible = false
        }
    }

    private fun save() = with(viewBinding) {
        root.requestFocus()
        hideKeyboard()
        if (amountSection.root.isVisible) amountSection.amountInput.getAmount()?.let(presenter::updateAmount)
        presenter.onSaveResubmit { presenter.viewModel.currentRequest.attachments.orEmpty() }
    }

    override fun onBackPressed(): Boolean {
        handleExit()
        return true
    }

    private fun handleExit() {
        if (!presenter.hasChanges()) return exit()
        alert(R.string.request_resubmit_close) {
            positiveButton(R.string.event_wizard_close_confirm) { exit() }
            negativeButton(R.string.event_wizard_close_cancel) { }
        }?.showDialog()
    }

    override fun render(viewModel: RequestResubmitViewModel) = with(viewBinding) {
        val request = viewModel.currentRequest
        valueLayout.setParams(viewModel.recipientModel)
        titleInput.showOnce(request.title)
        descriptionInput.showOnce(request.memo)
        calendarPicker.isVisible = viewModel.selectedCalendar != null
        calendarPicker.selected = viewModel.selectedCalendar
        viewModel.childPickerModel?.let { relativePicker.initOneLinePicker(it, { items -> presenter.updateChildrenUuids(items.map { item -> item.uuid }) }) }
        viewModel.petPickerModel?.let { secondaryRelativePicker.initOneLinePicker(it, { items -> presenter.updatePetUuids(items.map { item -> item.uuid }) }) }
        amountSection.root.isVisible = request.type == RequestType.INVOICE || request.type == RequestType.REIMBURSEMENT
        amountSection.currencyInput.setText(request.currency)
        if (amountSection.amountInput.getAmount() != request.amount) amountSection.amountInput.setText(request.amount?.let(TextTools::formatAmount))
    }

    private fun FloatingEditText.showOnce(value: String?) {
        if (text != value.orEmpty()) setText(value)
    }

    override fun showRequestResubmitted() {
        showMessage(R.string.request_resubmit_sent)
        exit()
    }

    override fun showRequestWarningMessage(message: String) = showError(message)

    // The expense picker and the default-currency prompt are not in this build; the amount is kept as sent before.
    override fun renderAmountAndPercentage(viewModel: RequestResubmitViewModel, needUpdateCost: Boolean, needUpdateMyPercentage: Boolean) = Unit
    override fun showExpensesSelectScreen(expenseUuids: List<String>) = Unit
    override fun showExpensesList(adapterItems: List<*>) = with(viewBinding.amountSection.optionsList) {
        val items = adapterItems.filterIsInstance<RequestWizardExpenseItemData>()
        isVisible = items.isNotEmpty()
        layoutManager = LinearLayoutManager(requireContext())
        adapter = ExpensesAdapter(items)
    }
    override fun showChangeDefaultCurrencyDialog(title: String) = Unit

    /** The request's expenses: category icon, title (or memo), amount and day. */
    private class ExpensesAdapter(private val items: List<RequestWizardExpenseItemData>) : RecyclerView.Adapter<ExpensesAdapter.Holder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemRequestExpenseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val item = items[position]
            leadingIcon.setImageResource(item.categoryIcon)
            titleText.text = item.memo
            amountText.text = item.amountString
            dateText.text = item.date?.atZone(ZoneId.systemDefault())?.format(DATE).orEmpty()
        }

        class Holder(val binding: ListItemRequestExpenseBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private val DATE = DateTimeFormatter.ofPattern("MMM d, yyyy")

        fun newInstance(requestUuid: String) = RequestResubmitFragment().apply { this.requestUuid = requestUuid }
    }
}
