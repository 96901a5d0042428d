/*
 * Fetches a user's action details for one family when the view attaches, then pushes the returned
 * name and the user's contact info to the view state. The fetch is awaited inside the presenter's
 * coroutine scope.
 */
package com.ixmero.circles.circle.actions.myactions.base.mvp

import com.ixmero.circles.circle.actions.myactions.base.MyActionsParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.launch
import pandora.ActionsRepository
import pandora.ContactInfoLoader
import pandora.MyActionsView
import pandora.MyActionsViewState
import pandora.awaitResponse

class MyActionsPresenter constructor(
    private val params: MyActionsParams,
    private val actionsRepository: ActionsRepository,
    private val userInfo: PrefUserInfo,
    private val contactInfoLoader: ContactInfoLoader
) : BasePresenter<MyActionsView>() {

    /**
     * Every attach, including a reattach, starts a fresh load.
     */
    override fun attachView(view: MyActionsView?) {
        super.attachView(view)
        loadActions()
    }

    fun loadActions() {
        presenterScope().launch {
            val ue = actionsRepository.fetchDetails(params.familyUuid, userInfo.userId)
            val response = awaitResponse(ue)
            // A null response yields an empty name, but contact info is still loaded.
            viewState.showInfo(MyActionsViewState(
                response?.name ?: "",
                contactInfoLoader.loadContactInfo(userInfo.userId)
            ))
        }
    }
}
