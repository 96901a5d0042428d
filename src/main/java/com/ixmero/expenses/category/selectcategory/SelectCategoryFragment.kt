/*
 * Shows the active categories with the current one marked, and returns the tapped one to the
 * caller. The presenter loads the list on each view attach and owns the result: a tap goes to
 * presenter.selectCategory, which posts the result and closes the screen. The button under the
 * list opens ManageCategoriesFragment.
 */
package com.ixmero.expenses.category.selectcategory

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.expenses.R
import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import com.ixmero.expenses.category.adapter.ExpenseCategoryAdapter
import com.ixmero.expenses.category.managecategories.ManageCategoriesFragment
import com.ixmero.expenses.category.selectcategory.mvp.SelectCategoryPresenter
import com.ixmero.expenses.category.selectcategory.mvp.SelectCategoryView
import com.ixmero.expenses.databinding.FragmentSelectCategoryBinding
import com.ixmero.expensesapi.navigation.params.SelectCategoryParams
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Picks the category of an expense. */
class SelectCategoryFragment : BaseFullScreenFragment(R.layout.fragment_select_category), SlideFragment,
    SelectCategoryView {

    @Inject
    @InjectPresenter
    lateinit var presenter: SelectCategoryPresenter

    /**
     * SelectCategoryModule hands these params to the presenter, so newInstance must set them
     * before the graph builds the presenter.
     */
    var params: SelectCategoryParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentSelectCategoryBinding::bind)

    private val adapter = ExpenseCategoryAdapter(true) { presenter.selectCategory(it) }

    @ProvidePresenter
    fun providePresenter(): SelectCategoryPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnCloseListener { exit() }
        viewBinding.recyclerView.adapter = adapter
        // The included button is made visible and labelled as the entry to category management.
        with(viewBinding.button) {
            root.setVisible(true)
            label.setText(R.string.expenses_manage_categories)
            // The presenter reloads on each view attach, so categories added there appear once
            // this screen's view attaches again.
            root.setOnClickListener { router?.navigateTo(fragmentScreen { ManageCategoriesFragment() }) }
        }
    }

    override fun showCategories(items: List<CategoryAdapterItem>) = adapter.submitList(items)

    companion object {
        fun newInstance(params: SelectCategoryParams) = SelectCategoryFragment().apply { this.params = params }
    }
}
