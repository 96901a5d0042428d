/*
 * Shows the expenses of one category and lets the user turn some of them into a reimbursement
 * request. The category uuid comes from the fragment arguments. On every resume the presenter
 * loads the list and pushes a CategoryExpenseViewData to render. The submit button starts a
 * two-step flow: the presenter sends all the category's uuids to the select screen, and the picked
 * subset comes back through the presenter to open request creation.
 */
package com.ixmero.expenses.category.expensecatrgorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.entity.request.RequestType
import com.ixmero.expenses.R
import com.ixmero.expenses.category.expensecatrgorylist.mvp.CategoryExpenseAdapterItem
import com.ixmero.expenses.category.expensecatrgorylist.mvp.CategoryExpenseListPresenter
import com.ixmero.expenses.category.expensecatrgorylist.mvp.CategoryExpenseListView
import com.ixmero.expenses.category.expensecatrgorylist.mvp.CategoryExpenseViewData
import com.ixmero.expenses.databinding.FragmentCategoryExpenseListBinding
import com.ixmero.expenses.databinding.ListItemExpensesSelectableBinding
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.CategoryExpenseListParams
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.expensesapi.navigation.params.ExpenseSelectParams
import com.ixmero.navigation.SlideFragment
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import com.ixmero.requests.wizard.expensesPicked
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The expenses of one category; an expense opens its details, "Send a request" a reimbursement of those picked. */
class CategoryExpenseListFragment : BaseFullScreenFragment(R.layout.fragment_category_expense_list), SlideFragment,
    CategoryExpenseListView {

    /**
     * Injected by the graph and also marked for Moxy. providePresenter returns this same instance,
     * so injection must happen before Moxy asks for the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CategoryExpenseListPresenter

    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    @Inject
    lateinit var requestNavigate: RequestNavigate

    /**
     * Stored in the fragment arguments, so it survives recreation. newInstance sets it before the
     * fragment is shown.
     */
    var params: CategoryExpenseListParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentCategoryExpenseListBinding::bind)

    /**
     * Created with the fragment rather than the view, and handed to each new RecyclerView in
     * onViewCreated.
     */
    private val adapter = Adapter()

    @ProvidePresenter
    fun providePresenter(): CategoryExpenseListPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnCloseListener { exit() }
        viewBinding.recyclerView.adapter = adapter
        viewBinding.button.setOnClickListener { presenter.onSubmitClick() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up expenses that were edited or deleted on screens opened
        // from here, such as the details screen.
        presenter.load(params.categoryUuid)
    }

    override fun render(viewData: CategoryExpenseViewData) {
        viewBinding.toolbar.setTitle(viewData.categoryName)
        // The button shows only when the category has at least one expense, so submit is not
        // offered for an empty list.
        viewBinding.button.setVisible(viewData.showSubmit)
        adapter.submitList(viewData.adapterItems)
    }

    override fun showExpensesSelectScreen(expenseUuids: List<String>) {
        // The picked uuids come back through expensesPicked to presenter.onExpensesSelected, which
        // calls showCreateRequest. If router is null, nothing happens.
        router?.navigateTo(expenseNavigate.expenseSelectScreen(ExpenseSelectParams(expenseUuids, allowEmpty = false),
            expensesPicked(presenter::onExpensesSelected)))
    }

    override fun showCreateRequest(expenseUuids: List<String>) {
        router?.navigateTo(requestNavigate.createRequestScreen(RequestCreateParams(RequestType.REIMBURSEMENT, expenseUuids)))
    }

    private inner class Adapter : ListAdapter<CategoryExpenseAdapterItem, Holder>(object :
        DiffUtil.ItemCallback<CategoryExpenseAdapterItem>() {
        /**
         * Rows are matched by uuid and redrawn only when a field of the data-class item differs.
         */
        override fun areItemsTheSame(a: CategoryExpenseAdapterItem, b: CategoryExpenseAdapterItem) = a.uuid == b.uuid
        override fun areContentsTheSame(a: CategoryExpenseAdapterItem, b: CategoryExpenseAdapterItem) = a == b
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemExpensesSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(getItem(position))
    }

    private inner class Holder(private val binding: ListItemExpensesSelectableBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CategoryExpenseAdapterItem) = with(binding) {
            titleText.text = item.title
            subtitleText.text = item.dateText
            valueText.text = item.amountText
            image.setImageResource(item.icon)
            // The listener is set again on every bind, so a recycled row always opens the expense
            // it currently shows.
            root.setOnClickListener {
                router?.navigateTo(expenseNavigate.expenseDetailsScreen(ExpenseDetailsParams(item.uuid)))
            }
        }
    }

    companion object {
        fun newInstance(params: CategoryExpenseListParams) = CategoryExpenseListFragment().apply { this.params = params }
    }
}
