/*
 * Pairs sharing picker models with shared-to emails, both as nullable untyped lists.
 */
package com.ixmero.expenses.edit.mvp.model

data class ExpenseShareViewData(
    val sharingPickerModels: List<Any>?,
    val sharedToEmails: List<Any>?,
)
