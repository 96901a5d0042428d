/*
 * Loads the current user's children, their match and one parent relative, then shows them on the
 * view. onFirstViewAttach triggers loadMatchState once; the coroutine in presenterScope fetches
 * the three pieces one after another and passes them as a single ChildrenMatchState to
 * showMatchState.
 */
package com.ixmero.circles.matchchildren.match.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.launch
import moxy.InjectViewState
import pandora.ChildRepository
import pandora.ChildrenMatchState
import pandora.ChildrenMatchView
import pandora.RelativeRepository
import pandora.RelativeType
import pandora.ShareRecipientService

@InjectViewState
class ChildrenMatchPresenter(
    val childRepository: ChildRepository,
    val relativeRepository: RelativeRepository,
    val matchRepository: ShareRecipientService,
    val userInfo: PrefUserInfo
) : BasePresenter<ChildrenMatchView>() {


    fun loadMatchState() {
        presenterScope().launch {
            val childId = userInfo.userId()
            val childs = childRepository.loadChildren(childId)
            val matchModel = matchRepository.loadMatch(childId)
            // firstOrNull leaves parent null when no PARENT relative comes back, so
            // ChildrenMatchState must accept a missing parent.
            val parent = relativeRepository.loadRelatives(listOf(RelativeType.PARENT), childId)
                .await().firstOrNull()

            viewState.showMatchState(
                ChildrenMatchState(
                    matchModel,
                    childs,
                    parent
                )
            )
        }
    }

    override fun onFirstViewAttach() {
        loadMatchState()
    }
}
