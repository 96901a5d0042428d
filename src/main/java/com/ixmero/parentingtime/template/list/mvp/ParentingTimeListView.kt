/*
 * Declares the list screen's view contract: rendering a whole list state, showing a share-success
 * dialog and opening a Cicerone screen, on top of the BaseView operations.
 */
package com.ixmero.parentingtime.template.list.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.template.list.mvp.model.ParentingTimeListViewModel
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ParentingTimeListView : BaseView {
    fun render(viewModel: ParentingTimeListViewModel)
    fun showSuccessShareDialog()
    fun openScreen(screen: Screen)
}
