/*
 * Backs the wizard's ViewPager2 with one view type per page, where the position, the view type and
 * the RequestWizardViewState ordinal are the same number. onCreateViewHolder inflates each page
 * once and wires its inputs to the presenter. onBindViewHolder fills the page from the newest data
 * in pages, and updatePage stores that data and rebinds just that page. Editable text is compared
 * before it is set, so echoing the presenter's data back does not fire the text listeners again or
 * move the cursor. The CHILD page's share picker is kept so the fragment can read the picks when
 * it sends.
 */
package com.ixmero.requests.wizard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.share.share_with_picker.view.ShareWithPicker
import com.ixmero.requests.R
import com.ixmero.requests.databinding.ViewRequestWizardStepAmountBinding
import com.ixmero.requests.databinding.ViewRequestWizardStepChildBinding
import com.ixmero.requests.databinding.ViewRequestWizardStepDetailsBinding
import com.ixmero.requests.databinding.ViewRequestWizardStepTitleBinding
import com.ixmero.requests.databinding.ViewRequestWizardStepWhoBinding
import com.ixmero.requests.resubmit.RequestResubmitFragment
import com.ixmero.requests.wizard.mvp.RequestWizardPresenter
import com.ixmero.requests.wizard.mvp.model.RequestAmountScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestChildScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestDetailsScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestTitleScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWhoScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWizardViewData
import com.ixmero.requests.wizard.mvp.model.RequestWizardViewState
import pandora.EditMode

/** The wizard's five pages as views of one ViewPager2; each page shows the latest data the presenter gave it. */
class RequestWizardPagerAdapter(private val presenter: RequestWizardPresenter) : RecyclerView.Adapter<RequestWizardPagerAdapter.Page>() {

    /**
     * This map holds at most one entry per page. A page with no entry yet is bound with nothing
     * set.
     */
    private val pages = mutableMapOf<RequestWizardViewState, RequestWizardViewData>()
    /**
     * This is set when the CHILD page is inflated, and sharedWith is empty until then.
     */
    private var sharePicker: ShareWithPicker? = null

    /** Who else sees the request, as picked on the children page. */
    val sharedWith: List<PickerItem> get() = sharePicker?.selected.orEmpty()

    /**
     * Newer data replaces older data for the same page, and only that page's position is rebound.
     */
    fun updatePage(state: RequestWizardViewState, viewData: RequestWizardViewData) {
        pages[state] = viewData
        notifyItemChanged(state.ordinal)
    }

    /**
     * Every RequestWizardViewState has exactly one page.
     */
    override fun getItemCount() = RequestWizardViewState.values().size

    /**
     * Using the position as view type gives each page its own holder type. onCreateViewHolder
     * turns that type back into a state through values()[viewType].
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val inflater = LayoutInflater.from(parent.context)
        // The when is an expression over the enum, so adding a state without a page here fails to
        // compile.
        val binding: ViewBinding = when (RequestWizardViewState.values()[viewType]) {
            RequestWizardViewState.TITLE -> ViewRequestWizardStepTitleBinding.inflate(inflater, parent, false).also {
                // Each typed change goes to the presenter. Binding then sets the text only when it
                // differs, so it does not trigger this listener again.
                it.titleField.editText.doAfterTextChanged { text -> presenter.onTitleChanged(text?.toString().orEmpty()) }
            }
            RequestWizardViewState.WHO -> ViewRequestWizardStepWhoBinding.inflate(inflater, parent, false)
            RequestWizardViewState.CHILD -> ViewRequestWizardStepChildBinding.inflate(inflater, parent, false).also {
                // The reference is kept because sharedWith reads the selection from this picker
                // rather than from the presenter.
                sharePicker = it.sharePicker
            }
            RequestWizardViewState.AMOUNT -> ViewRequestWizardStepAmountBinding.inflate(inflater, parent, false).also {
                it.llAmount.amountInput.setOnAmountChangedListener(presenter::onAmountChanged)
                it.llAmount.currencyInput.setOnClickListener { presenter.onCurrencyClick() }
                // The note input doubles as the entry point to the expense picker, with the
                // expense-selection title as its hint.
                it.llAmount.noteInput.setHint(parent.context.getString(R.string.expenses_select_title))
                it.llAmount.noteInput.setOnClickListener { presenter.onExpensesClick() }
                // The layout manager is set once here, while binding swaps in a new adapter each
                // time.
                it.llAmount.optionsList.layoutManager = LinearLayoutManager(parent.context)
            }
            RequestWizardViewState.DETAILS -> ViewRequestWizardStepDetailsBinding.inflate(inflater, parent, false).also {
                // The title field acts as the date field and the description field as the end
                // date. Clicks on them let the presenter open the pickers.
                it.titleField.setOnClickListener { presenter.onDateClick() }
                it.descriptionField.setHint(parent.context.getString(R.string.request_wizard_until))
                it.descriptionField.setOnClickListener { presenter.onEndDateClick() }
                it.addressField.setOnClickListener { presenter.onLocationClick() }
                // The address can be picked through a click or typed, and both paths report to the
                // presenter.
                it.addressField.editText.doAfterTextChanged { text -> presenter.onLocationChanged(text?.toString().orEmpty()) }
                it.noteField.editText.doAfterTextChanged { text -> presenter.onMemoChanged(text?.toString().orEmpty()) }
                // The amount is shown on DETAILS only for display.
                it.editTextAmount.setEditMode(EditMode.NOT_EDITABLE)
            }
        }
        // Pages have to fill the whole ViewPager2, otherwise ViewPager2 throws when the page is
        // attached.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Page(binding)
    }

    /**
     * The page is chosen by binding type. A page without data of the matching type is left as it
     * was.
     */
    override fun onBindViewHolder(holder: Page, position: Int) {
        when (val binding = holder.binding) {
            is ViewRequestWizardStepTitleBinding -> (pages[RequestWizardViewState.TITLE] as? RequestTitleScreenViewData)?.let {
                // Setting the same text again would refire doAfterTextChanged and reset the cursor
                // while the user types.
                if (binding.titleField.text != it.title) binding.titleField.setText(it.title)
                binding.titleTextView.text = it.screenTitle
            }
            is ViewRequestWizardStepWhoBinding -> (pages[RequestWizardViewState.WHO] as? RequestWhoScreenViewData)?.let {
                binding.titleTextView.text = it.whoShouldText
                binding.personRelativePickerWrapper.initOneLinePicker(it.recipientPickerModel, presenter::onRecipientSelected)
            }
            is ViewRequestWizardStepChildBinding -> (pages[RequestWizardViewState.CHILD] as? RequestChildScreenViewData)?.let {
                binding.childRelativePicker.initOneLinePicker(it.childPickerModel, presenter::onChildrenSelected)
                binding.relativePicker.initOneLinePicker(it.petPickerModel, presenter::onPetsSelected)
                binding.sharePicker.setModels(it.shareModels)
            }
            is ViewRequestWizardStepAmountBinding -> (pages[RequestWizardViewState.AMOUNT] as? RequestAmountScreenViewData)?.let {
                // The same guard as for the title, so the amount listener does not fire back into
                // the presenter.
                if (binding.llAmount.amountInput.getAmount() != it.amount) binding.llAmount.amountInput.setAmount(it.amount)
                binding.llAmount.currencyInput.setText(it.currency)
                // A non-null expenses value shows the picker entry, and the list appears only when
                // it has items. An empty list shows the entry and hides the list, while null hides
                // both.
                binding.llAmount.noteInput.isVisible = it.expenses != null
                binding.llAmount.optionsList.isVisible = !it.expenses.isNullOrEmpty()
                binding.llAmount.optionsList.adapter = RequestResubmitFragment.ExpensesAdapter(it.expenses.orEmpty())
            }
            is ViewRequestWizardStepDetailsBinding -> (pages[RequestWizardViewState.DETAILS] as? RequestDetailsScreenViewData)?.let {
                binding.titleField.setText(it.dateText)
                binding.descriptionField.setText(it.endDateText)
                // The end-date field appears only when there is end-date text.
                binding.descriptionField.isVisible = it.endDateText != null
                binding.editTextAmount.setText(it.amountText)
                binding.editTextAmount.visibility = if (it.amountText == null) android.view.View.GONE else android.view.View.VISIBLE
                // A null location is compared as "", so null and empty text do not cause a
                // redundant setText.
                if (binding.addressField.text != it.location.orEmpty()) binding.addressField.setText(it.location)
                if (binding.noteField.text != it.memo) binding.noteField.setText(it.memo)
            }
        }
    }

    /**
     * The holder keeps the binding so onBindViewHolder can tell the pages apart by binding type.
     */
    class Page(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
