/*
 * Marker interface with no members, implemented by the amount, category, children and details view
 * data.
 */
package com.ixmero.expenses.wizard.mvp.model

interface ExpenseWizardViewData
