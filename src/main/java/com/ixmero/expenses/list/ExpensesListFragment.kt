/*
 * Lists expense totals per category and lets the user open a category or start a new expense.
 * ExpensesListPresenter loads the data on every resume and sends it to render. Render gives the
 * items to ExpenseStatisticAdapter and shows the empty layout when there are none. Taps on a
 * category and on the add button go through the router to screens built by ExpenseNavigate.
 */
package com.ixmero.expenses.list

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.expenses.R
import com.ixmero.expenses.databinding.FragmentExpensesListBinding
import com.ixmero.expenses.list.adapter.ExpenseStatisticAdapter
import com.ixmero.expenses.list.adapter.ExpenseStatisticAdapterItem
import com.ixmero.expenses.list.mvp.ExpensesListPresenter
import com.ixmero.expenses.list.mvp.ExpensesListView
import com.ixmero.expenses.list.mvp.model.ExpensesListViewData
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.CategoryExpenseListParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The expenses per category; a category opens its expenses, the button adds one. */
class ExpensesListFragment : BaseFullScreenFragment(R.layout.fragment_expenses_list), ExpensesListView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ExpensesListPresenter

    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    private val viewBinding by viewBinding(FragmentExpensesListBinding::bind)

    /**
     * The adapter is created with the fragment, so it lives longer than any one view.
     * onDestroyView detaches it.
     */
    private val adapter = ExpenseStatisticAdapter(::openCategory)

    @ProvidePresenter
    fun providePresenter(): ExpensesListPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.adapter = adapter
        // When router is null, the tap does nothing.
        viewBinding.floatingActionButton.setOnClickListener { router?.navigateTo(expenseNavigate.newExpenseScreen()) }
    }

    override fun onResume() {
        super.onResume()
        // The data is loaded on every resume, so totals are refreshed after returning from adding
        // an expense or from a category.
        presenter.load()
    }

    override fun onDestroyView() {
        // Detaching the adapter makes it drop the old RecyclerView, so the adapter kept by the
        // fragment does not hold the destroyed view.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    @Suppress("UNCHECKED_CAST")
    override fun render(viewData: ExpensesListViewData) {
        // A null list is treated as empty, and an empty list shows the empty layout.
        val items = viewData.expenseAdapterItems.orEmpty() as List<ExpenseStatisticAdapterItem>
        adapter.submitList(items)
        viewBinding.emptyBinding.root.setVisible(items.isEmpty())
    }

    private fun openCategory(item: ExpenseStatisticAdapterItem) {
        // An item with a null categoryUuid opens nothing.
        item.categoryUuid?.let { router?.navigateTo(expenseNavigate.categoryExpenseListScreen(CategoryExpenseListParams(it))) }
    }

    override fun showExpensesSelectScreen(expenseUuids: List<*>) = Unit

    override fun showCreateRequestScreen(expenseUuids: List<*>) = Unit

    companion object {
        fun newInstance() = ExpensesListFragment()
    }
}
