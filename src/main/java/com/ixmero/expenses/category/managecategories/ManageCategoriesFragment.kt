/*
 * Lists the expense categories and routes to the category editor. The presenter pushes the active
 * categories whenever its view attaches, and showCategories hands them to the list adapter. A row
 * tap and the toolbar action both go through edit and differ only in the uuid they pass.
 */
package com.ixmero.expenses.category.managecategories

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.expenses.R
import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import com.ixmero.expenses.category.adapter.ExpenseCategoryAdapter
import com.ixmero.expenses.category.managecategories.mvp.ManageCategoriesPresenter
import com.ixmero.expenses.category.managecategories.mvp.ManageCategoriesView
import com.ixmero.expenses.databinding.FragmentManageCategoriesBinding
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.EditCategoryParams
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The expense categories: a tap edits one, the toolbar's action adds one. */
class ManageCategoriesFragment : BaseFullScreenFragment(R.layout.fragment_manage_categories), SlideFragment,
    ManageCategoriesView {

    /**
     * Returned unchanged by providePresenter, so Moxy keeps the graph's instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ManageCategoriesPresenter

    @Inject
    lateinit var expenseNavigate: ExpenseNavigate

    private val viewBinding by viewBinding(FragmentManageCategoriesBinding::bind)

    /**
     * The click callback receives the tapped CategoryAdapterItem and opens the editor with its
     * uuid.
     */
    private val adapter = ExpenseCategoryAdapter(false) { edit(it.uuid) }

    @ProvidePresenter
    fun providePresenter(): ManageCategoriesPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.toolbar) {
            setTitle(R.string.expenses_manage_categories)
            setActionMode(AppToolbar.ActionMode.MENU)
            setOnCloseListener { exit() }
            setOnActionListener { edit(null) }
        }
        viewBinding.recyclerView.adapter = adapter
    }

    /**
     * The toolbar action passes null and a row passes its own uuid. If router is null, the tap
     * does nothing.
     */
    private fun edit(categoryUuid: String?) {
        router?.navigateTo(expenseNavigate.editCategoryScreen(EditCategoryParams(categoryUuid)))
    }

    override fun showCategories(items: List<CategoryAdapterItem>) = adapter.submitList(items)
}
