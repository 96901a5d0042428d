/*
 * Lists the calls a presenter may make on the range-editing screen beyond those inherited from
 * BaseView.
 */
package com.ixmero.parentingtime.parentdayranges.edit.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.parentdayranges.edit.mvp.model.ParentDayRangesEditViewModel
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Methods without their own annotation, here render, keep only their latest call.
 */
@AddToEndSingle
interface ParentDayRangesEditView : BaseView {
    fun render(viewModel: ParentDayRangesEditViewModel)
    @OneExecution
    fun backToRangeListOrRoot()
    @OneExecution
    fun showDateRangeInvalidError()
}
