/*
 * The fragment keeps the shown rows and the picked uuids itself. After every change it reports the
 * current pick to the presenter. showExpenses resets both the rows and the pick from the
 * presenter's model. onExpensesSelected returns the pick to the opener and closes the screen.
 */
package com.ixmero.expenses.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.entity.expense.Expense
import com.ixmero.expenses.R
import com.ixmero.expenses.databinding.FragmentExpensesSelectBinding
import com.ixmero.expenses.databinding.ListItemExpensesSelectableBinding
import com.ixmero.expenses.select.adapter.ExpensesSelectAdapterItem
import com.ixmero.expenses.select.mvp.ExpensesSelectPresenter
import com.ixmero.expenses.select.mvp.ExpensesSelectView
import com.ixmero.expenses.select.mvp.model.ExpensesSelectViewModel
import com.ixmero.expensesapi.navigation.params.ExpenseSelectParams
import com.ixmero.navigation.SlideFragment
import com.ixmero.common.utils.TextTools
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/**
 * Expenses to pick (for a request): each row has a check box, the header one picks all; the toolbar's
 * action hands the pick to the opener's callback once the presenter accepts it.
 */
class ExpensesSelectFragment : BaseFullScreenFragment(R.layout.fragment_expenses_select), ExpensesSelectView, SlideFragment {

    /**
     * providePresenter returns this field, so it must already be injected when Moxy asks for the
     * presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ExpensesSelectPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    /**
     * Set in newInstance and read in onViewCreated to load the data.
     */
    private var params: ExpenseSelectParams by FragmentArgumentDelegate()
    /**
     * Defaults to a no-op; only newInstance replaces it.
     */
    private var resultCallback: (Any?) -> Unit = {}

    private val viewBinding by viewBinding(FragmentExpensesSelectBinding::bind)
    private var items: List<ExpensesSelectAdapterItem> = emptyList()
    /**
     * Uuids of the picked expenses. Membership here decides each row's check box, the header box
     * and what selectedExpenses returns.
     */
    private val selected = mutableSetOf<String>()
    private val adapter = Adapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(R.string.expenses_select_title)
            toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            toolbar.setOnCloseListener { exit() }
            // The toolbar action only asks the presenter. The pick reaches the opener later, when
            // the presenter calls onExpensesSelected.
            toolbar.setOnActionListener { presenter.selectPressed(selectedExpenses()) }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            checkBox.setOnClickListener {
                // Header box: checking it adds every shown uuid and unchecking it clears the whole
                // pick; picked() then syncs the rows and the presenter.
                if (checkBox.isChecked) selected += items.map { it.expense.uuid } else selected.clear()
                picked()
            }
        }
        // Loads each time the view is created; the rows arrive later through showExpenses.
        presenter.getData(params)
    }

    /**
     * Keeps the rows' order, not the order of picking. A picked uuid with no shown row is left
     * out.
     */
    private fun selectedExpenses(): List<Expense> = items.map { it.expense }.filter { it.uuid in selected }

    private fun picked() {
        // The header is checked only when there is at least one row and the pick count equals the
        // row count. With 3 rows and 2 picked it stays unchecked; with 0 rows it stays unchecked
        // even though 0 == 0.
        viewBinding.checkBox.isChecked = items.isNotEmpty() && selected.size == items.size
        adapter.notifyDataSetChanged()
        // Each change is reported to the presenter straight away.
        presenter.setSelectedExpenses(selectedExpenses())
    }

    override fun showExpenses(viewModel: ExpensesSelectViewModel) {
        items = viewModel.items
        // The presenter's model replaces the local pick rather than merging with it.
        selected.clear()
        selected += viewModel.selectedExpenses.map { it.uuid }
        viewBinding.emptyList.root.setVisible(items.isEmpty())
        viewBinding.checkBox.isChecked = items.isNotEmpty() && selected.size == items.size
        adapter.notifyDataSetChanged()
    }

    /**
     * Hands the list to the opener's callback before leaving the screen.
     */
    override fun onExpensesSelected(expenses: List<Expense>) {
        resultCallback(expenses)
        exit()
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemExpensesSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val item = items[position]
            titleText.text = item.expense.title
            // Empty relative names are dropped before joining with the default ", " separator.
            subtitleText.text = item.relativeNames.filter { it.isNotEmpty() }.joinToString()
            // The currency string goes in front of the formatted amount; a null amount is
            // formatted as 0.0.
            valueText.text = item.currency + TextTools.formatAmount(item.expense.amount ?: 0.0)
            image.setImageResource(item.icon)
            checkBox.setVisible(true)
            // Rows are recycled, so the box state is set from selected on every bind.
            checkBox.isChecked = item.expense.uuid in selected
            // One listener serves both the box and the whole row. remove returns false when the
            // uuid was not picked, and the uuid is then added, so each tap flips the row.
            val toggle = View.OnClickListener {
                if (!selected.remove(item.expense.uuid)) selected += item.expense.uuid
                picked()
            }
            checkBox.setOnClickListener(toggle)
            root.setOnClickListener(toggle)
        }
    }

    private class Holder(val binding: ListItemExpensesSelectableBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        fun newInstance(params: ExpenseSelectParams, resultCallback: (Any?) -> Unit) =
            ExpensesSelectFragment().also {
                // Both values are set on the new instance before it is returned to the navigator.
                it.params = params
                it.resultCallback = resultCallback
            }
    }
}
