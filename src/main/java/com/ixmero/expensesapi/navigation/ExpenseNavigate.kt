/*
 * Declares factories that build Cicerone Screen objects for each expenses destination, taking that
 * destination's parameter object where one is needed. Implementations only return screens; the
 * interface holds no state, so its methods can be called in any order.
 */
package com.ixmero.expensesapi.navigation

import com.ixmero.expensesapi.navigation.params.CategoryExpenseListParams
import com.ixmero.expensesapi.navigation.params.EditCategoryParams
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.expensesapi.navigation.params.ExpenseEditParams
import com.ixmero.expensesapi.navigation.params.ExpenseSelectParams
import com.ixmero.expensesapi.navigation.params.ExpensesListParams
import com.ixmero.expensesapi.navigation.params.SelectCategoryParams
import com.github.terrakok.cicerone.Screen
import kotlin.jvm.functions.Function1

interface ExpenseNavigate {
    /**
     * This and newExpenseScreen are the only factories that take no parameters.
     */
    fun mainExpensesScreen(): Screen
    fun newExpenseScreen(): Screen
    fun categoryExpenseListScreen(params: CategoryExpenseListParams): Screen
    fun expenseDetailsScreen(params: ExpenseDetailsParams): Screen
    fun expenseEditScreen(params: ExpenseEditParams): Screen
    fun expensesListScreen(params: ExpensesListParams): Screen
    fun editCategoryScreen(params: EditCategoryParams): Screen
    fun selectCategoryScreen(params: SelectCategoryParams): Screen
    /**
     * Unlike every other factory, this one also takes a callback that receives one untyped,
     * nullable result and returns Unit.
     */
    fun expenseSelectScreen(params: ExpenseSelectParams, resultCallback: Function1<Any?, Unit>): Screen
}
