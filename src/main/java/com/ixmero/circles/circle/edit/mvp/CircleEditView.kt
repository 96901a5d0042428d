/*
 * Only the latest showCircleData call is kept for replay. showDeleteConfirmDialog runs once and is
 * never replayed.
 */
package com.ixmero.circles.circle.edit.mvp

import com.ixmero.circles.circle.edit.mvp.model.CircleEditViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CircleEditView : BaseView {
    @AddToEndSingle
    fun showCircleData(viewData: CircleEditViewData)

    @OneExecution
    fun showDeleteConfirmDialog()
}
