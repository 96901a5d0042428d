/*
 * Opens ReleaseNotesActivity with the intent MainNavigateImpl builds, lays out its list and checks
 * three things: which note titles appear and in what order, that lastVersionReleaseNotesShown is
 * replaced by a new value, and that the OK button finishes the activity.
 */
package com.ixmero.main.releasenotes

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.main.R
import com.ixmero.main.navigation.MainNavigateImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReleaseNotesActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun listsTheNotesNewerThanTheLastSeenVersionAndClosesOnOk() {
        // The stored value decides which notes count as new. Opening the screen overwrites it with
        // the value asserted below.
        PrefNotCleanOnLogout.lastVersionReleaseNotesShown = 30000336
        // The main screen opens release notes through MainNavigate
        val screen = MainNavigateImpl().releaseNotesScreen() as ActivityScreen
        val activity = Robolectric.buildActivity(ReleaseNotesActivity::class.java, screen.createIntent(app)).setup().get()
        ShadowLooper.idleMainLooper()

        val list = activity.findViewById<RecyclerView>(R.id.rvReleaseNotes)
        // The RecyclerView is measured and laid out by hand at 1080 by 4000 so that its item views
        // exist to be read.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Titles are read from children in display order, so the assertion checks order as well as
        // content.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals(listOf("Version 3.0.419", "Version 3.0.337", "Version 3.0.480"), titles)
        assertEquals(30000988, PrefNotCleanOnLogout.lastVersionReleaseNotesShown)

        activity.findViewById<Button>(R.id.btnReleaseNotesOk).performClick()
        assertTrue(activity.isFinishing)
    }
}
