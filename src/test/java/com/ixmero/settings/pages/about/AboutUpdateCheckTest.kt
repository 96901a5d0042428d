package com.ixmero.settings.pages.about

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.settings.pages.about.mvp.AboutPresenter
import com.ixmero.settings.pages.about.mvp.AboutView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The About screen's update check against the Play app-update library's fake store. */
@RunWith(RobolectricTestRunner::class)
class AboutUpdateCheckTest {

    private class RecordingView : AboutView {
        val shown = mutableListOf<Boolean>()
        override fun setUpdateAvailable(enabled: Boolean) { shown += enabled }
        override fun showLoading(loading: Boolean) = Unit
        override fun showError(error: Throwable) = Unit
        override fun showError(message: String) = Unit
        override fun showError(errorResId: Int) = Unit
        override fun showMessage(message: String) = Unit
        override fun showMessage(messageResId: Int) = Unit
        override fun hideKeyboard() = Unit
        override fun exit() = Unit
        override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) = Unit
        override fun showOtherSideSubscriptionUnavailable() = Unit
        override fun withContext(function: (Context) -> Unit) = Unit
        override fun withActivity(function: (Activity) -> Unit) = Unit
    }

    private fun check(store: FakeAppUpdateManager): List<Boolean> {
        val view = RecordingView()
        AboutPresenter(store).attachView(view)
        ShadowLooper.idleMainLooper()
        return view.shown
    }

    @Test
    fun `a newer version in the store is offered, none when the app is current`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val newer = FakeAppUpdateManager(context).apply { setUpdateAvailable(30001000) }
        assertEquals(listOf(true), check(newer))

        val current = FakeAppUpdateManager(context).apply { setUpdateNotAvailable() }
        assertEquals(listOf(false), check(current))
    }
}
