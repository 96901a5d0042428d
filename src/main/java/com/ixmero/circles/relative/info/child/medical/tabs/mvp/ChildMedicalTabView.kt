/*
 * The one call ChildMedicalTabPresenter makes on its view; AddToEndSingleStrategy keeps only the
 * newest showTabInfo for replay.
 */
package com.ixmero.circles.relative.info.child.medical.tabs.mvp

import com.ixmero.circles.relative.info.child.medical.tabs.mvp.model.ChildMedicalTabViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChildMedicalTabView : BaseView {
    fun showTabInfo(viewData: ChildMedicalTabViewData)
}
