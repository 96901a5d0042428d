/*
 * Loads one relative info entry by uuid, resolves who it is shared with and shows the details; it
 * can also delete the loaded entry and close the screen. deleteInfo depends on initRelativeInfo
 * having stored relativeInfo first.
 */
package com.ixmero.circles.relative.info.details.mvp

import com.ixmero.circles.relative.info.details.mvp.model.RelativeInfoDetailsViewModel
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.data.api.ApiRelativeInfoService
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.model.exception.LogException
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class RelativeInfoDetailsPresenter @Inject constructor(
    private val relativeInfoProvider: RelativeInfoProvider,
    private val apiRelativeInfoService: ApiRelativeInfoService,
    private val shareInteractor: ShareInteractor
) : BasePresenter<RelativeInfoDetailsView>() {

    /**
     * Set only after a successful lookup; while it is null, deleteInfo does nothing.
     */
    var relativeInfo: RelativeInfo? = null

    fun initRelativeInfo(params: AddEditRelativeInfoParams) {
        scope.launch {
            if(params.relativeInfoUuid == null) {
                throw LogException("params.relativeInfoUuid is null")
            }
            // An unknown uuid ends the load silently, leaving the view unchanged and relativeInfo
            // null.
            val info = relativeInfoProvider.findByUuid(params.relativeInfoUuid!!) ?: return@launch

            relativeInfo = info
            val shareUser = shareInteractor.getSharedRelatives(relativeInfo!!.shareInfo)

            viewState.showRelativeInfoDetails(
                RelativeInfoDetailsViewModel(relativeInfo!!, ValueParamsModel(
                    shareUser.map { it.name }.joinToString(),
                    avatars = shareUser.map { it.avatar to it.relationType }),
                    params.showToolbarMenu))
        }
    }

    fun deleteInfo() {
        if (relativeInfo == null) return

        scope.launch {
            val execute = apiRelativeInfoService.deleteRelativeInfo(relativeInfo!!)
            // Exit happens only after the delete call completes; if await throws, the screen stays
            // open.
            execute.await()
            viewState.exit()
        }
    }
}
