/*
 * Stands in front of ChildMedicalTabView for the presenter: each call becomes a
 * ShowTabInfoCommand, which Moxy applies to attached views and can replay to a view that attaches
 * later.
 */
package com.ixmero.circles.relative.info.child.medical.tabs.mvp

import com.ixmero.circles.relative.info.child.medical.tabs.mvp.model.ChildMedicalTabViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues ChildMedicalTabView commands and replays them to a view that attaches later. */
open class `ChildMedicalTabView$$State` : BaseViewState<ChildMedicalTabView>(), ChildMedicalTabView {

    /**
     * Wraps the call in a command instead of reaching any view directly.
     */
    override fun showTabInfo(viewData: ChildMedicalTabViewData) = send(ShowTabInfoCommand(viewData))

    /**
     * Under AddToEndSingleStrategy only the latest showTabInfo is kept, so a view that re-attaches
     * gets just the newest tab state.
     */
    inner class ShowTabInfoCommand(val viewData: ChildMedicalTabViewData) :
        ViewCommand<ChildMedicalTabView>("showTabInfo", AddToEndSingleStrategy::class.java) {
        // Replays the stored data unchanged.
        override fun apply(view: ChildMedicalTabView) = view.showTabInfo(viewData)
    }
}
