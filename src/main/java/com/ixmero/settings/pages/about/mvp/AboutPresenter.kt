/*
 * Each time a view attaches, the presenter asks the Play update manager for update info and, once
 * that request succeeds, pushes the availability flag to the view state; no failure listener is
 * attached, so the view is not updated then.
 */
package com.ixmero.settings.pages.about.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class AboutPresenter @Inject constructor(
    private val appUpdateManager: AppUpdateManager
) : BasePresenter<AboutView>() {

    override fun attachView(view: AboutView) {
        super.attachView(view)
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            // Any other availability value, such as an update already in progress, gives false.
            val enabled = it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            viewState.setUpdateAvailable(enabled)
        }
    }

}
