/*
 * Loads an expense category or starts a new one, lets the view change its icon and title, then
 * validates it and sends it to the API as a create or an update, or deletes it. The shared
 * category field must be set by getData before any other method runs; only updateName checks that
 * it is set. Whether a save creates or updates is decided at save time by looking the uuid up in
 * local storage. Each finished save or delete tells the view to exit.
 */
package com.ixmero.expenses.editcategory.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.features.expense.ExpenseCategoryIcon
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiExpenseService
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import com.ixmero.data.utils.ioDispatcher
import com.ixmero.expenses.editcategory.mvp.model.EditCategoryViewModel
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class EditCategoryPresenter @Inject constructor(
    val expenseUtils: ExpenseUtils,
    private val expenseService: ApiExpenseService,
    private val expenseProvider: ExpenseProvider,
    private val expenseCategoryProvider: ExpenseCategoryProvider,
    private val validator: Validator,
) :
    BasePresenter<EditCategoryView>() {
    lateinit var category: ExpenseCategory

    fun getData(uuid: String?) {
        scope.launch {
            // A null uuid, or one with no stored match, falls back to ExpenseCategory("") as the
            // category being edited.
            category = uuid?.let { expenseCategoryProvider.getExpenseCategoryByUuid(it) } ?: ExpenseCategory("")
            viewState.showCategory(EditCategoryViewModel(getIconIndex(), category.title ?: "", isNewCategory()))
        }
    }

    fun updateIcon(icon: ExpenseCategoryIcon) {
        scope.launch {
            // The icon is stored as its lowercased categoryName in the default locale, which
            // getIconIndex maps back to an index.
            category = category.copy(picture = icon.categoryName.lowercase(Locale.getDefault()))
            viewState.showCategory(EditCategoryViewModel(getIconIndex(), category.title ?: "", isNewCategory()))
        }
    }

    /** The typed name; typing before the category is loaded changes nothing. */
    fun updateName(name: String) {
        if (::category.isInitialized) category = category.copy(title = name)
    }

    // A category counts as new until it is found in the local storage.
    private suspend fun isNewCategory(): Boolean {
        return withContext(ioDispatcher()) {
            // A blank uuid has never been saved, so the storage lookup is skipped.
            if (category.uuid.isBlank()) return@withContext true
            expenseCategoryProvider.getExpenseCategoryByUuid(category.uuid) == null
        }
    }

    private fun getIconIndex() = expenseUtils.getIconIndex(category.picture)

    fun isCanDelete(isCan: (Boolean) -> Unit) {
        scope.launch {
            // Deletion is allowed only when no stored expense refers to this category's uuid. The
            // callback runs inside the coroutine, not before this method returns.
            val canDelete = expenseProvider.getAllExpenses().map { it.categoryUuid }.contains(category.uuid).not()
            isCan.invoke(canDelete)
        }
    }

    fun deleteCategory() {
        // A category with a blank uuid was never sent, so there is nothing remote to delete.
        if (category.uuid.isBlank()) {
            viewState.exit()
            return
        }
        scope.launch {
            loadingWithProgress(expenseService.deleteExpenseCategory(category))
            viewState.exit()
        }
    }

    fun saveCategory() {
        scope.launch {
            // Validation runs before the storage lookup, so create or update is chosen only after
            // both checks have returned.
            validateCategory()
            if (isNewCategory()) {
                createCategory()
            } else {
                updateCategory()
            }
        }
    }

    private fun validateCategory() {
        validator.checkExpenseCategoryName(category.title)
        validator.checkExpenseCategoryIcon(category.picture)
    }

    private suspend fun createCategory() {
        // A fresh random uuid is assigned before sending, so the created category carries its id.
        category = category.copy(uuid = UUID.randomUUID().toString())
        loadingWithProgress(expenseService.createExpenseCategory(category))
        viewState.exit()
    }

    private suspend fun updateCategory() {
        loadingWithProgress(expenseService.updateExpenseCategory(category))
        viewState.exit()
    }

}
