/*
 * Loads expenses, their categories and relatives, builds adapter items and pushes them to the
 * view, then checks the user's selection before reporting it back. `getData` stores `params` and
 * must run before `selectPressed` or `setSelectedExpenses`, which read the lateinit field. The
 * selection check runs these tests in order: emptiness against `allowEmpty`, the
 * `allowDifferentFamilies` bypass, then a comparison of the children's families.
 */
package com.ixmero.expenses.select.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.expenses.R
import com.ixmero.expenses.select.adapter.ExpensesSelectAdapterItem
import com.ixmero.expenses.select.mvp.model.ExpensesSelectViewModel
import com.ixmero.expensesapi.navigation.params.ExpenseSelectParams
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
@FragmentScope
class ExpensesSelectPresenter @Inject constructor(
  private val expenseProvider: ExpenseProvider,
  private val expenseCategoryProvider: ExpenseCategoryProvider,
  private val expenseUtils: ExpenseUtils,
  private val currencyInteractor: CurrencyInteractor,
  private val relativeProvider: RelativeProvider
) : BasePresenter<ExpensesSelectView>() {

  lateinit var params: ExpenseSelectParams

  fun getData(params: ExpenseSelectParams) {
    this.params = params

    scope.launch {
      // Deleted expenses are only filtered out when loading by uuids
      val allExpenses = if (params.expenseUuids != null) {
        expenseProvider.getExpensesByUuids(params.expenseUuids!!)
          .filter { it.deleted != true }
      } else {
        expenseProvider.getAllExpenses()
      }

      // Previously selected expenses are taken from the loaded list, so a saved uuid with no
      // loaded expense is dropped.
      val previousSelectedExpenses =
        params.selectedExpenseUuids?.let { uuids ->
          allExpenses.filter { expense ->
            uuids.contains(expense.uuid)
          }
        } ?: listOf()

      val categories = expenseCategoryProvider.getAllExpenseCategories()
      val relatives = relativeProvider.getAll()

      val expensesList = allExpenses.mapTo(mutableListOf()) { expense ->
        val category = categories.firstOrNull {
          expense.categoryUuid == it.uuid
        }

        // Each child or pet uuid maps to its relative, or to null if none matches, so the name and
        // type lists below stay the same length and order as the uuids.
        val expenseRelatives =
          (expense.childrenUuids.orEmpty() + expense.petUuids.orEmpty())
            .map { uuid ->
              relatives.firstOrNull { it.uuid == uuid }
            }

        ExpensesSelectAdapterItem(
          expense,
          if (currencyInteractor.needShowUsdCurrency()) "$" else "",
          expenseUtils.iconResId(category?.picture),
          expenseRelatives.map { it?.name ?: "" },
          expenseRelatives.map { it?.relationType ?: RelationType.CHILD }
        )
      }

      viewState.showExpenses(
        ExpensesSelectViewModel(expensesList, previousSelectedExpenses)
      )
    }
  }

  /**
   * Returns true when any selected child's familyUuid differs from the first one's. For example,
   * families A, A and B give true. An empty selection gives false.
   */
  private suspend fun hasExpensesFromDifferentFamilies(selectedExpenses: List<Expense>): Boolean {
    // Only the children are checked here; pets are ignored.
    val selectedRelativesUuids = selectedExpenses
      .mapNotNull { expense ->
        expense.childrenUuids
      }
      .flatten()
      .distinct()
      .filterNotNull()
    val selectedRelatives = relativeProvider.getByUuids(selectedRelativesUuids)
    val isSelectedFromTheSameFamily =
      selectedRelatives
        .firstOrNull()
        ?.familyUuid
        .let { firstFamilyUuid ->
          selectedRelatives.any {
            it.familyUuid != firstFamilyUuid
          }
        }
    return isSelectedFromTheSameFamily
  }

  fun selectPressed(selectedExpenses: List<Expense>) {
    scope.launch {
      when {
        (!params.allowEmpty) && (
            selectedExpenses.isEmpty()
            ) -> {
          viewState.showError(
            R.string.expenses_select_empty_error
          )
        }
        // This branch runs before the family check, so relatives are not loaded when different
        // families are allowed.
        params.allowDifferentFamilies -> {
          viewState.onExpensesSelected(
            selectedExpenses
          )
        }
        hasExpensesFromDifferentFamilies(selectedExpenses) -> {
          viewState.showError(
            R.string.expenses_select_different_families_error
          )
        }
        else -> {
          viewState.onExpensesSelected(selectedExpenses)
        }
      }
    }
  }

  fun setSelectedExpenses(selectedExpenses: List<Expense>) {
    // Overwrites the uuids on the shared params object, so a later getData with the same params
    // restores this selection.
    params.selectedExpenseUuids = selectedExpenses.map { it.uuid }
  }

}
