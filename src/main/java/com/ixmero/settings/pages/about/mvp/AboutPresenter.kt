package com.ixmero.settings.pages.about.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.google.android.play.core.appupdate.AppUpdateManager
import moxy.InjectViewState

@FragmentScope
@InjectViewState
class AboutPresenter(
    private val appUpdateManager: AppUpdateManager
) : BasePresenter<AboutView>() {

    override fun attachView(view: AboutView) {
        // Success-only listener: if the request fails, setUpdateAvailable is never called on this
        // attach.
        super.attachView(view)
        appUpdateManager.b().addOnSuccessListener {
            val enabled = it.d() == 2
            viewState.setUpdateAvailable(enabled)
        }
    }

}
