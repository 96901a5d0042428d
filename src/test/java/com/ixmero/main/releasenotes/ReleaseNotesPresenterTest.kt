/*
 * Runs ReleaseNotesPresenter against a fake interactor and a recording view. A successful load
 * hands the notes to the view, and a throwing load shows nothing. In both cases
 * lastVersionReleaseNotesShown moves to the same value. open() attaches the view and idles the
 * main looper, so the load has finished before the view is read.
 */
package com.ixmero.main.releasenotes

import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.main.releasenotes.mvp.ReleaseNotesPresenter
import com.ixmero.main.releasenotes.mvp.`ReleaseNotesView$$State`
import com.ixmero.main.releasenotes.mvp.model.ReleaseNotesViewData
import com.ixmero.mainapi.usecase.ReleaseNotesInteractor
import com.ixmero.mainapi.usecase.model.ReleaseNotesModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReleaseNotesPresenterTest {

    /**
     * Extending the generated ReleaseNotesView$$State lets attachView take it directly. Only
     * showReleaseNotes is recorded, so a failed load leaves shown null.
     */
    private class RecordingView : `ReleaseNotesView$$State`() {
        var shown: ReleaseNotesViewData? = null
        override fun showReleaseNotes(releaseNotesViewData: ReleaseNotesViewData) {
            shown = releaseNotesViewData
        }
        override fun showError(e: Throwable) = Unit
        override fun showLoading(loading: Boolean) = Unit
    }

    private fun interactor(load: () -> List<ReleaseNotesModel>) = object : ReleaseNotesInteractor {
        override fun getReleaseNotes() = load()
        // Always reports new notes, so each outcome depends only on the load lambda.
        override fun hasNewReleaseNotes() = true
    }

    private fun open(load: () -> List<ReleaseNotesModel>): RecordingView {
        val presenter = ReleaseNotesPresenter(PrefNotCleanOnLogout, interactor(load))
        val view = RecordingView()
        presenter.attachView(view)
        ShadowLooper.idleMainLooper()
        return view
    }

    @Before
    fun setUp() {
        // Kotpref needs a context before any PrefNotCleanOnLogout access. The field is reset to 0
        // so each run starts with nothing seen.
        Kotpref.init(ApplicationProvider.getApplicationContext())
        PrefNotCleanOnLogout.lastVersionReleaseNotesShown = 0
    }

    @Test
    fun notesAreShownOnceAndMarkedSeenEvenWhenLoadingFails() {
        val notes = listOf(ReleaseNotesModel("Version 3.0.419", "Fixes"))
        assertEquals(notes, open { notes }.shown?.releaseNotes)
        assertEquals(30000988, PrefNotCleanOnLogout.lastVersionReleaseNotesShown)

        // Resetting again proves that the failed load, not the earlier success, stores the value.
        PrefNotCleanOnLogout.lastVersionReleaseNotesShown = 0
        assertNull(open { error("no notes") }.shown)
        assertEquals(30000988, PrefNotCleanOnLogout.lastVersionReleaseNotesShown)
    }
}
