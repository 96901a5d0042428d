/*
 * Moxy view contract for the check-in list: render the list model, open a range picker for the
 * given instants and confirm an export, with AddToEndSingleStrategy as the default command
 * strategy.
 */
package com.ixmero.circles.checkin.list.mvp

import com.ixmero.circles.checkin.list.mvp.model.CheckInListModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.threeten.bp.Instant

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CheckInListView : BaseView {
    fun render(model: CheckInListModel)

    fun showSelectRangeDialog(from: Instant, to: Instant)

    fun showExportSuccess()
}
