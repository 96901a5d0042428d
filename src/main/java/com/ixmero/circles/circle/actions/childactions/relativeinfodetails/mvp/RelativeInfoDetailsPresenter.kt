/*
 * Shows one relative info along with the relatives it is shared with, and lets the user delete it.
 * loadInfoDetails fetches the info and stores it in the info field. deleteRelativeInfo reads that
 * field, so it does nothing until a load or setInfo has stored a non-null info.
 */
package com.ixmero.circles.circle.actions.childactions.relativeinfodetails.mvp

import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.model.exception.LogException
import moxy.InjectViewState
import pandora.ApiRelativeInfoService
import pandora.RelativeInfoDetailsState
import pandora.RelativeInfoDetailsView
import pandora.RelativeInfoProvider
import pandora.RelativesSummary
import pandora.ShareInfoRelativesSource
import pandora.await
import pandora.d

@InjectViewState
class RelativeInfoDetailsPresenter(private val relativeInfoRepository: RelativeInfoProvider,
                                   private val relativeInfoDeleter: ApiRelativeInfoService,
                                   private val shareRepository: ShareInfoRelativesSource) : BasePresenter<RelativeInfoDetailsView>() {

  /**
   * Set by loadInfoDetails or setInfo; null means there is nothing to delete yet.
   */
  private var info: RelativeInfo? = null


  /**
   * Deletes the current info and closes the screen
   */
  fun deleteRelativeInfo() {

    if (info != null) {
      scope.d {
        execute(relativeInfoDeleter.deleteRelativeInfo(getInfo()!!))
        viewState.exit()
      }
    }
  }

  fun getInfo(): RelativeInfo? {
    return this.info
  }

  fun setInfo(info: RelativeInfo?) {
    this.info = info
  }


  /**
   * Loads the info and the relatives it is shared with, and shows them
   * @param params: AddEditRelativeInfoParams
   */
  fun loadInfoDetails(params: AddEditRelativeInfoParams) {

    scope.d {
      // A missing relativeInfoUuid throws LogException. A null lookup result ends the block before
      // setInfo runs, which keeps the previous info and shows nothing.
      setInfo(relativeInfoRepository.getRelativeInfo(params.relativeInfoUuid ?: throw LogException("params.relativeInfoUuid is null")).await()
          ?: return@d)

      val infoRelatives = shareRepository.getRelatives(getInfo()!!.shareInfo)

      // Names are joined with the default ", " separator, and the avatars stay in the same order
      // as the names.
      viewState.showInfoDetails(
          RelativeInfoDetailsState(info = getInfo()!!,
              relativesSummary = RelativesSummary(
                  infoRelatives.map { it.name }.joinToString(),
                  avatars = infoRelatives.map { it.avatar }),
              isEditable = params.isEditable))
    }
  }
}
