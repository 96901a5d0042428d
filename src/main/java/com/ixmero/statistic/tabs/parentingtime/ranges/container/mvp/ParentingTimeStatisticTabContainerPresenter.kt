/*
 * Loads the relative named by the tab params inside the presenter's coroutine scope, then renders
 * its name, relation type and avatar once through the Moxy view state, which replays that render
 * to a view that attaches later.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp.model.ParentingTimeStatisticTabContainerViewData
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabParams
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class ParentingTimeStatisticTabContainerPresenter @Inject constructor(
    private val relativeProvider: RelativeProvider
) : BasePresenter<ParentingTimeStatisticTabContainerView>() {

    fun start(params: ParentingTimeStatisticTabParams) {
        scope.launch {
            val relative = relativeProvider.findByUuid(params.relativeId)
            // If no relative matches, the view still renders, with an empty name, CHILD type and
            // null avatar.
            val name = relative?.name ?: ""
            val type = relative?.relationType ?: RelationType.CHILD
            val avatar = relative?.avatar
            val data = ParentingTimeStatisticTabContainerViewData(
                relationType = type,
                name = name,
                avatar = avatar
            )

            viewState.render(data)
        }
    }
}
