/*
 * Maps each expense navigation request onto a Cicerone screen, built from a lambda given to
 * fragmentScreen. Most screens forward their params object unchanged to the fragment's
 * newInstance. The two list entries take none, and the select screen also carries a result
 * callback back to its caller.
 */
package com.ixmero.expenses.navigation

import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.expenses.select.ExpensesSelectFragment
import com.ixmero.expenses.category.expensecatrgorylist.CategoryExpenseListFragment
import com.ixmero.expenses.category.selectcategory.SelectCategoryFragment
import com.ixmero.expenses.details.ExpenseDetailsFragment
import com.ixmero.expenses.edit.ExpenseEditFragment
import com.ixmero.expenses.list.ExpensesListFragment
import com.ixmero.expenses.wizard.ExpenseWizardFragment
import com.ixmero.expenses.editcategory.EditCategoryFragment
import com.github.terrakok.cicerone.Screen
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.expensesapi.navigation.params.CategoryExpenseListParams
import com.ixmero.expensesapi.navigation.params.EditCategoryParams
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.expensesapi.navigation.params.ExpenseEditParams
import com.ixmero.expensesapi.navigation.params.ExpenseSelectParams
import com.ixmero.expensesapi.navigation.params.ExpensesListParams
import com.ixmero.expensesapi.navigation.params.SelectCategoryParams
import javax.inject.Inject
import kotlin.jvm.functions.Function1

/** The expense screens as Cicerone screens. */
class ExpenseNavigateImpl @Inject constructor() : ExpenseNavigate {

    /**
     * Builds the same fragment as expensesListScreen; this entry takes no params.
     */
    override fun mainExpensesScreen(): Screen = fragmentScreen { ExpensesListFragment.newInstance() }

    /**
     * A new expense opens the step wizard, which takes no params.
     */
    override fun newExpenseScreen(): Screen = fragmentScreen { ExpenseWizardFragment.newInstance() }

    /**
     * The params object reaches the fragment factory unchanged; what it carries is read there.
     */
    override fun categoryExpenseListScreen(params: CategoryExpenseListParams): Screen =
        fragmentScreen { CategoryExpenseListFragment.newInstance(params) }

    override fun expenseDetailsScreen(params: ExpenseDetailsParams): Screen =
        fragmentScreen { ExpenseDetailsFragment.newInstance(params) }

    override fun expenseEditScreen(params: ExpenseEditParams): Screen = fragmentScreen { ExpenseEditFragment.newInstance(params) }

    /**
     * The params are not passed on, so the fragment is built exactly as mainExpensesScreen builds
     * it.
     */
    override fun expensesListScreen(params: ExpensesListParams): Screen = fragmentScreen { ExpensesListFragment.newInstance() }

    override fun editCategoryScreen(params: EditCategoryParams): Screen =
        fragmentScreen { EditCategoryFragment.newInstance(params) }

    override fun selectCategoryScreen(params: SelectCategoryParams): Screen =
        fragmentScreen { SelectCategoryFragment.newInstance(params) }

    /**
     * The callback is wrapped in a Kotlin (Any?) -> Unit. Whatever the select fragment hands back,
     * which is its list of picked expenses, reaches the caller unchanged.
     */
    override fun expenseSelectScreen(params: ExpenseSelectParams, resultCallback: Function1<Any?, Unit>): Screen =
        fragmentScreen { ExpensesSelectFragment.newInstance(params) { resultCallback.invoke(it) } }
}
