/*
 * Declares the screen calls a presenter can make on the merge view, on top of BaseView; the state
 * class decides which of these calls are replayed after the view is recreated.
 */
package com.ixmero.parentingtime.mergeparentdays.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.mergeparentdays.mvp.model.ParentTimeMergeViewData
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle interface ParentTimeMergeView : BaseView {
    fun render(data: ParentTimeMergeViewData)
    fun enableMergeButton(enabled: Boolean)
    fun showAcceptDialog(data: Flow)
    fun navigateToScreen(screen: Screen)
}
