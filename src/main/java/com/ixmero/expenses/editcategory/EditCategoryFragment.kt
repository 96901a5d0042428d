/*
 * Shows the form for one expense category and sends every change to EditCategoryPresenter. The
 * presenter replies with showCategory. The category is loaded once from params.categoryUuid.
 * Typing the name, picking an icon in SelectIconDialog, saving and deleting are all passed to the
 * presenter. The fragment then shows whatever EditCategoryViewModel the presenter sends back.
 */
package com.ixmero.expenses.editcategory

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.features.expense.ExpenseCategoryIcon
import com.ixmero.expenses.R
import com.ixmero.expenses.databinding.FragmentEditCategoryBinding
import com.ixmero.expenses.editcategory.mvp.EditCategoryPresenter
import com.ixmero.expenses.editcategory.mvp.EditCategoryView
import com.ixmero.expenses.editcategory.mvp.model.EditCategoryViewModel
import com.ixmero.expenses.editcategory.selecticon.SelectIconDialog
import com.ixmero.expensesapi.navigation.params.EditCategoryParams
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Creates or edits an expense category: its name and icon; a stored category no expense uses can be deleted. */
class EditCategoryFragment : BaseFullScreenFragment(R.layout.fragment_edit_category), SlideFragment, EditCategoryView {

    @Inject
    @InjectPresenter
    lateinit var presenter: EditCategoryPresenter

    /**
     * EditCategoryFragment.newInstance sets this, and onCreate reads categoryUuid from it.
     */
    var params: EditCategoryParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentEditCategoryBinding::bind)

    @ProvidePresenter
    fun providePresenter(): EditCategoryPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category is loaded only on first creation. After recreation, Moxy keeps the
        // presenter and replays its last showCategory.
        if (savedInstanceState == null) presenter.getData(params.categoryUuid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            toolbar.setOnCloseListener { exit() }
            toolbar.setOnActionListener { presenter.saveCategory() }
            // Every change is sent. showCategory writes the name back only when it differs, so
            // this does not loop.
            editText.editText.doAfterTextChanged { presenter.updateName(it.toString()) }
            constraintLayout.setOnClickListener {
                // The dialog is added to this fragment's childFragmentManager, which is the
                // dialog's parentFragmentManager. That is why the listener below is registered
                // there.
                SelectIconDialog.newInstance(presenter.category.picture).show(childFragmentManager, SelectIconDialog.RESULT_KEY)
            }
            textView.setOnClickListener {
                // The presenter gives its answer through the callback, so the delete is decided
                // only after the check returns.
                presenter.isCanDelete { if (it) presenter.deleteCategory() else showError(R.string.expenses_category_in_use) }
            }
        }
        // The listener is tied to the view's lifecycle. A result without the key, or with an
        // unknown icon name, throws.
        childFragmentManager.setFragmentResultListener(SelectIconDialog.RESULT_KEY, viewLifecycleOwner) { _, result ->
            presenter.updateIcon(ExpenseCategoryIcon.valueOf(result.getString(SelectIconDialog.RESULT_KEY)!!))
        }
    }

    override fun showCategory(viewModel: EditCategoryViewModel) = with(viewBinding) {
        // The same form is used for both cases, and isNew picks the title.
        toolbar.setTitle(if (viewModel.isNew) R.string.expenses_category_new else R.string.expenses_category_edit)
        if (editText.text != viewModel.name) editText.setText(viewModel.name)
        // iconIndex is a position in ExpenseCategoryIcon.entries. Its key is mapped to a drawable
        // by expenseUtils.
        firstImageView.setImageResource(presenter.expenseUtils.iconResId(ExpenseCategoryIcon.entries[viewModel.iconIndex].key))
        firstImageView.contentDescription = ExpenseCategoryIcon.entries[viewModel.iconIndex].categoryName
        // The delete action is shown only for a category that is already stored.
        textView.setVisible(!viewModel.isNew)
    }

    companion object {
        fun newInstance(params: EditCategoryParams) = EditCategoryFragment().apply { this.params = params }
    }
}
