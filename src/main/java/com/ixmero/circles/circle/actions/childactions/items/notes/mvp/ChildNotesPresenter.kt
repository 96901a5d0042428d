/*
 * Fetches one relative by uuid, then observes its "extra" infos for the given owner and sends the
 * view a ChildNotesState on each update.
 */
package com.ixmero.circles.circle.actions.childactions.items.notes.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import moxy.InjectViewState
import pandora.ChildNotesState
import pandora.ChildNotesView
import pandora.RelativeInfoProvider
import pandora.RelativeRepository
import pandora.await
import pandora.d
import pandora.ee
import pandora.wd

@InjectViewState
class ChildNotesPresenter(
        private val relativeRepository: RelativeRepository,
        private val relativeInfoRepository: RelativeInfoProvider) :
    BasePresenter<ChildNotesView>() {

  fun observeRelatives(owner: wd, relativeUuid: String) {
    scope.d {
      // The relative is read only once, so every later info update reuses this value until
      // observeRelatives is called again.
      var relative = relativeRepository.getRelative(relativeUuid).await()
      // Drop observers left by an earlier call before observing again
      relativeInfoRepository.infosFor("extra", relativeUuid).removeObservers(owner)
      relativeInfoRepository.infosFor("extra", relativeUuid).observe(owner, ee { infos ->
        viewState.showChildInfo(
            ChildNotesState(relative?.name ?: "",
                relative?.avatar,
                infos ?: emptyList()))
      })
    }
  }

}
