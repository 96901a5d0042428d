/*
 * Loads release notes once, when the first view attaches, and hands them to the view wrapped in
 * ReleaseNotesViewData. It also records 30000988 as the last version whose notes were shown. That
 * record is written both after a successful load and in onError, so either way hasNewReleaseNotes
 * stops reporting notes afterwards.
 */
package com.ixmero.main.releasenotes.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.main.releasenotes.mvp.model.ReleaseNotesViewData
import com.ixmero.mainapi.usecase.ReleaseNotesInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class ReleaseNotesPresenter @Inject constructor(
    private val prefNotCleanOnLogout: PrefNotCleanOnLogout,
    private val releaseNotesInteractor: ReleaseNotesInteractor,
) : BasePresenter<ReleaseNotesView>() {

    private fun loadReleaseNotes() {
       scope().launch {
           val list = releaseNotesInteractor.getReleaseNotes()
           prefNotCleanOnLogout.lastVersionReleaseNotesShown = 30000988
           viewState.showReleaseNotes(releaseNotesViewData = ReleaseNotesViewData(list))
       }
    }

    override fun onError(error: Throwable) {
        prefNotCleanOnLogout.lastVersionReleaseNotesShown = 30000988
        super.onError(error)
    }

    override fun onFirstViewAttach() {
        loadReleaseNotes()
    }
}
