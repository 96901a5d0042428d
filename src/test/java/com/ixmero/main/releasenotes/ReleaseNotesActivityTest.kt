package com.ixmero.main.releasenotes

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.common.utils.SystemUtils
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.main.MainTestApp
import com.ixmero.main.R
import com.ixmero.main.navigation.MainNavigateImpl
import com.ixmero.main.releasenotes.mvp.ReleaseNotesPresenter
import com.ixmero.main.releasenotes.usecase.ReleaseNotesInteractorImpl
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = MainTestApp::class)
class ReleaseNotesActivityTest {

    private val app = ApplicationProvider.getApplicationContext<MainTestApp>()

    @Test
    fun listsTheNotesNewerThanTheLastSeenVersionAndClosesOnOk() {
        PrefNotCleanOnLogout.lastVersionReleaseNotesShown = 30000336
        val interactor = ReleaseNotesInteractorImpl(PrefNotCleanOnLogout, ResourceUtilsImpl(app), SystemUtils(app))
        // ReleaseNotesActivity (a DaggerAppCompatActivity) injects its fragment through its own injector
        val fragmentInjector = AndroidInjector.Factory<Any> {
            AndroidInjector { (it as ReleaseNotesFragment).presenter = ReleaseNotesPresenter(PrefNotCleanOnLogout, interactor) }
        }
        app.inject = {
            if (it is ReleaseNotesActivity) DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                it, DispatchingAndroidInjector_Factory.newInstance<Any>(mapOf(ReleaseNotesFragment::class.java to Provider { fragmentInjector }), emptyMap()),
            )
        }

        // The main screen opens release notes through MainNavigate
        val screen = MainNavigateImpl().releaseNotesScreen() as ActivityScreen
        val activity = Robolectric.buildActivity(ReleaseNotesActivity::class.java, screen.createIntent(app)).setup().get()
        ShadowLooper.idleMainLooper()

        val list = activity.findViewById<RecyclerView>(R.id.rvReleaseNotes)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals(listOf("Version 3.0.419", "Version 3.0.337", "Version 3.0.480"), titles)
        assertEquals(30000988, PrefNotCleanOnLogout.lastVersionReleaseNotesShown)

        activity.findViewById<Button>(R.id.btnReleaseNotesOk).performClick()
        assertTrue(activity.isFinishing)
    }
}
