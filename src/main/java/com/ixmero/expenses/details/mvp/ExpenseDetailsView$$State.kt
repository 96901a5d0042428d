/*
 * Records each render as a Moxy command, so a view that attaches later gets the latest one again.
 */
package com.ixmero.expenses.details.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ExpenseDetailsView$$State` : BaseViewState<ExpenseDetailsView>(), ExpenseDetailsView {
    /**
     * The AddToEndSingle strategy keeps only the newest render in the queue.
     */
    override fun render(viewData: ExpenseDetailsViewData) =
        send(object : ViewCommand<ExpenseDetailsView>("render", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: ExpenseDetailsView) = mvpView.render(viewData)
        })
}
