/*
 * Carries a nullable, untyped category list for the wizard's category step.
 */
package com.ixmero.expenses.wizard.mvp.model

data class ExpenseWizardCategoryViewData(val categories: List<*>?) : ExpenseWizardViewData
