/*
 * Holds the amount step's nullable text and a flag for showing currency.
 */
package com.ixmero.expenses.wizard.mvp.model

data class ExpenseWizardAmountViewData(
    val amount: String?,
    val needShowCurrency: Boolean
) : ExpenseWizardViewData
