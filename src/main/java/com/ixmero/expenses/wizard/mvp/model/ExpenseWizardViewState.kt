package com.ixmero.expenses.wizard.mvp.model

/** The wizard's pages in pager order: the amount, its category, who it is for, the details. */
enum class ExpenseWizardViewState(val pageNumber: Int) {
    AMOUNT(0),
    CATEGORY(1),
    CHILDREN(2),
    DETAILS(3)
}
