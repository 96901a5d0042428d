/*
 * Declares the calls that render widget data and relative info and that show a share confirmation,
 * on top of BaseView.
 */
package com.ixmero.circles.relative.info.child.base.addedit.mvp

import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoViewData
import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoWidgetViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * By default a new call replaces the queued command of the same kind, so a reattached view sees
 * only the latest call.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ChildInfoAddEditView : BaseView {
    fun renderWidgets(widgetViewData: ChildInfoWidgetViewData)
    fun renderRelativeInfo(viewData: ChildInfoViewData)
    fun showShareInfoConfirmDialog()
}
