/*
 * Declares what the expense edit presenter can ask its screen to do, on top of the shared BaseView
 * calls: render expense data, attachments and the share widget, open a date picker at an Instant,
 * and navigate to a Cicerone Screen.
 */
package com.ixmero.expenses.edit.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.expenses.edit.mvp.model.ExpenseEditViewData
import com.ixmero.expenses.edit.mvp.model.ExpenseShareViewData
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.threeten.bp.Instant

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ExpenseEditView : BaseView {
    fun render(viewData: ExpenseEditViewData)
    fun renderAttachments(attachments: List<*>)
    fun renderShareWidget(widgetViewData: ExpenseShareViewData)
    fun showDatePickerDialog(instant: Instant)
    fun openScreen(screen: Screen)
}
