package com.ixmero.android.start.mvp

import android.app.Activity
import com.ixmero.login.branch.BranchInitializer
import io.branch.referral.BranchError
import javax.inject.Inject
import timber.log.Timber

/**
 * Starts the Branch session for the launching Intent and tells the view to go on once it is
 * initialised; a failed init goes on as well (without the referral data).
 */
class StartPresenter @Inject constructor(
    private val initializer: BranchInitializer
) : BranchInitializer.BranchInitializerCallback {

    private var view: StartView? = null

    fun attachView(view: StartView, activity: Activity) {
        this.view = view
        initializer.setCallback(this)
        initializer.startSession(activity)
    }

    fun detachView() {
        initializer.setCallback(null)
        view = null
    }

    override fun onInitFinished() {
        view?.openNextScreen()
    }

    override fun onInitFailed(branchError: BranchError, hasLink: Boolean) {
        Timber.w("branch init failed (link: $hasLink): ${branchError.message}")
    }
}
