/*
 * Commands a presenter sends to the merge screen. Under the class-level AddToEndSingle, render and
 * updateSelectedRelativeName keep their latest call for a re-attached view, while navigateToScreen
 * and showRelativeInfoDetailsScreen run once and are then dropped.
 */
package com.ixmero.circles.relative.info.merge.mvp

import com.ixmero.circles.relative.info.merge.mvp.model.RelativeInfoMergeViewData
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.relative.RelationType
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface RelativeInfoMergeView : BaseView {

	fun render(viewState: RelativeInfoMergeViewData)

	@OneExecution
	fun navigateToScreen(screen: Screen)

	@OneExecution
	fun showRelativeInfoDetailsScreen(params: AddEditRelativeInfoParams)

	fun updateSelectedRelativeName(selectedUserName: String?, relationType: RelationType)
}
