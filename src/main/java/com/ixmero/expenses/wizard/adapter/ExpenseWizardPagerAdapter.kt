/*
 * Each of the four wizard steps gets its own view type, equal to its position, so each page is
 * inflated from its own layout and wired once. updatePage stores a step's newest data and rebinds
 * just that position. Input listeners call the wizard presenter directly, while attachment actions
 * go to the attaches presenter or to the fragment. Binding reads only from the stored map, so a
 * page with no data yet is left as it was inflated.
 */
package com.ixmero.expenses.wizard.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixmero.common.ui.components.attaches.AttachmentWidget
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.showDateTimePicker
import com.ixmero.common.utils.picker.AttachMode
import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import com.ixmero.expenses.category.adapter.ExpenseCategoryAdapter
import com.ixmero.expenses.databinding.ViewExpenseWizardStepAmountBinding
import com.ixmero.expenses.databinding.ViewExpenseWizardStepCategoryBinding
import com.ixmero.expenses.databinding.ViewExpenseWizardStepChildrenBinding
import com.ixmero.expenses.databinding.ViewExpenseWizardStepDetailsBinding
import com.ixmero.expenses.wizard.ExpenseWizardFragment
import com.ixmero.expenses.wizard.mvp.ExpenseWizardPresenter
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardAmountViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardCategoryViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardChildrenViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardDetailsViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardViewState
import pandora.EditMode

/** The wizard's four pages as views of one ViewPager2; each page shows the latest data the presenter gave it. */
class ExpenseWizardPagerAdapter(
    private val fragment: ExpenseWizardFragment,
    private val parentPresenter: ExpenseWizardPresenter,
    private val attachesPresenter: AttachesPresenter,
    private val onCreateChildClick: () -> Unit,
    private val onImageClick: (publicId: String, imageUri: Uri, view: View?) -> Unit,
) : RecyclerView.Adapter<ExpenseWizardPagerAdapter.Page>() {

    /**
     * Latest data per step. It is written only by updatePage and read on bind and by the date
     * field's click.
     */
    private val pages = mutableMapOf<ExpenseWizardViewState, ExpenseWizardViewData>()

    fun updatePage(state: ExpenseWizardViewState, viewData: ExpenseWizardViewData) {
        pages[state] = viewData
        // notifyItemChanged uses pageNumber, while pages are placed in enum order. The two agree
        // because the enum numbers its entries 0 to 3 in declaration order.
        notifyItemChanged(state.pageNumber)
    }

    /**
     * One page per step, four in all.
     */
    override fun getItemCount() = ExpenseWizardViewState.values().size

    /**
     * The view type is the position, so a page's view is never reused for another step;
     * onCreateViewHolder maps it back through values().
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = when (ExpenseWizardViewState.values()[viewType]) {
            ExpenseWizardViewState.AMOUNT -> ViewExpenseWizardStepAmountBinding.inflate(inflater, parent, false).also(::initAmount)
            ExpenseWizardViewState.CATEGORY -> ViewExpenseWizardStepCategoryBinding.inflate(inflater, parent, false).also {
                // The category management button is hidden on this step.
                it.manageCategoriesButton.root.setVisible(false)
                // The adapter is created once per page. A tap goes straight to the presenter,
                // which stores the category and advances the wizard.
                it.categoryList.adapter = ExpenseCategoryAdapter(true) { item -> parentPresenter.onCategorySelected(item.uuid) }
            }
            ExpenseWizardViewState.CHILDREN -> ViewExpenseWizardStepChildrenBinding.inflate(inflater, parent, false)
                .also { it.sharePicker.setVisible(false) }
            ExpenseWizardViewState.DETAILS -> ViewExpenseWizardStepDetailsBinding.inflate(inflater, parent, false).also(::initDetails)
        }
        // Pages are forced to fill the pager, since ViewPager2 rejects pages that are not
        // match_parent.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Page(binding)
    }

    private fun initAmount(binding: ViewExpenseWizardStepAmountBinding) = with(binding.keyboard) {
        // Each of the eleven keys sends its own shown text to onAmountKey, which validates it.
        listOf(keyButton1, keyButton2, keyButton3, keyButton4, keyButton5, keyButton6, keyButton7, keyButton8, keyButton9,
            keyButton10, keyButton11).forEach { key -> key.setOnClickListener { parentPresenter.onAmountKey(key.text.toString()) } }
        backspaceIcon.setOnClickListener { parentPresenter.onAmountBackspace() }
    }

    private fun initDetails(binding: ViewExpenseWizardStepDetailsBinding) = with(binding) {
        titleInput.editText.doAfterTextChanged { parentPresenter.onTitleChanged(it?.toString().orEmpty()) }
        noteInput.editText.doAfterTextChanged { parentPresenter.onMemoChanged(it?.toString().orEmpty()) }
        // On this page the read-only amountInput shows the date, and tapping it opens the picker.
        amountInput.setEditMode(EditMode.NOT_EDITABLE)
        // The picker starts at the date stored in the DETAILS data; it gets null when no details
        // data is stored yet.
        amountInput.setOnClickListener { fragment.showDateTimePicker((pages[ExpenseWizardViewState.DETAILS] as? ExpenseWizardDetailsViewData)?.zonedDateTime?.toInstant()) }
        attachments.setFragmentAndListener(fragment, object : AttachmentWidget.Listener {
            override fun onImageClick(publicId: String?, imageUri: Uri?, view: View?) {
                // Clicks with a null id or uri are dropped.
                if (publicId != null && imageUri != null) this@ExpenseWizardPagerAdapter.onImageClick(publicId, imageUri, view)
            }

            override fun onFilePreviewRequested(publicId: String, mimeType: String) =
                attachesPresenter.showFilePreview(mimeType, publicId)

            override fun onAddClick() = fragment.openPicker(AttachMode.EVENT)

            // Tapping an attachment item removes it.
            override fun onItemClick(item: AttachesAdapterItem) = attachesPresenter.removeItem(item)
        })
    }

    /**
     * Suppresses the warning for the cast of the categories to List<CategoryAdapterItem>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Page, position: Int) {
        // The binding class tells which step this holder shows. Each branch does nothing until
        // that step's data is in the map.
        when (val binding = holder.binding) {
            is ViewExpenseWizardStepAmountBinding -> (pages[ExpenseWizardViewState.AMOUNT] as? ExpenseWizardAmountViewData)?.let {
                binding.amountInput.setText(it.amount)
                binding.hintText.setVisible(it.needShowCurrency)
            }
            is ViewExpenseWizardStepCategoryBinding -> (pages[ExpenseWizardViewState.CATEGORY] as? ExpenseWizardCategoryViewData)?.let {
                (binding.categoryList.adapter as ExpenseCategoryAdapter).submitList(it.categories.orEmpty() as List<CategoryAdapterItem>)
            }
            is ViewExpenseWizardStepChildrenBinding -> (pages[ExpenseWizardViewState.CHILDREN] as? ExpenseWizardChildrenViewData)?.let {
                binding.calendarPicker.setCalendar(it.selectedCalendar)
                // Pickers are set up only when their model exists; only the child picker gets the
                // create-child action.
                it.childPickerModel?.let { model ->
                    binding.firstRelativePicker.initOneLinePicker(model, parentPresenter::onChildrenSelected, onCreateChildClick)
                }
                it.petPickerModel?.let { model -> binding.secondRelativePicker.initOneLinePicker(model, parentPresenter::onPetsSelected) }
            }
            is ViewExpenseWizardStepDetailsBinding -> (pages[ExpenseWizardViewState.DETAILS] as? ExpenseWizardDetailsViewData)?.let {
                // Text is written only when it differs, so a rebind after the user typed the same
                // text leaves the field alone.
                if (binding.titleInput.text != it.title.orEmpty()) binding.titleInput.setText(it.title)
                if (binding.noteInput.text != it.memo.orEmpty()) binding.noteInput.setText(it.memo)
                // amountInput on this page carries the formatted date, not an amount.
                binding.amountInput.setText(it.dateText)
                // Attachments are rebound only when their data is present.
                it.attachmentModels?.let(binding.attachments::bindViewData)
            }
        }
    }

    /**
     * Holds whichever step binding was inflated; onBindViewHolder tells them apart by type.
     */
    class Page(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
