package com.ixmero.requests

import android.widget.EditText
import com.github.terrakok.cicerone.Back
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.navigation.SharedFragmentsResultImpl
import com.ixmero.requests.requestdetails.decline.DeclineRequestFragment
import com.ixmero.requests.requestdetails.decline.DeclineRequestResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Declining a request: the typed reason is handed back to the request screen, cancel hands back nothing. */
@RunWith(RobolectricTestRunner::class)
class DeclineRequestFragmentTest {

    private val results = SharedFragmentsResultImpl()
    private val key = DeclineRequestFragment::class.java.simpleName

    private fun open(): Pair<TestHostActivity, DeclineRequestFragment> {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        activity.inject = { (it as DeclineRequestFragment).sharedFragmentsResult = results }
        val fragment = DeclineRequestFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun declineHandsBackTheTrimmedReasonAndCancelHandsBackNothing() {
        val (activity, fragment) = open()
        fragment.requireView().findViewById<EditText>(R.id.E).setText("  Not this weekend \n")
        fragment.requireView().findViewById<android.view.View>(R.id.X0).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(DeclineRequestResult("Not this weekend")), results.consumeResults(key))
        assertTrue(activity.commands.single() is Back)

        val (cancelActivity, cancelled) = open()
        cancelled.requireView().findViewById<EditText>(R.id.E).setText("changed my mind")
        cancelled.requireView().findViewById<android.view.View>(R.id.i).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(results.consumeResults(key).isEmpty())
        assertTrue(cancelActivity.commands.single() is Back)
    }
}
