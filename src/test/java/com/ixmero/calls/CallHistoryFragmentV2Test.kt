package com.ixmero.calls

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.calls.screen.historyV2.CallHistoryFragmentV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The recorded calls the backend lists, newest first; calls not recorded are not in it. */
@RunWith(RobolectricTestRunner::class)
class CallHistoryFragmentV2Test {
    private val backend = CallsBackend()

    @After
    fun tearDown() = backend.close()

    private fun open(): CallHistoryFragmentV2 {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = CallHistoryFragmentV2.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Lays the list out at 1080×1920 so its rows exist, then joins two text views of each row with
     * " / ".
     */
    private fun CallHistoryFragmentV2.rows(): List<String> = requireView().findViewById<RecyclerView>(R.id.E).let { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.q).text.toString() + " / " + row.findViewById<TextView>(R.id.t).text
        }
    }

    @Test
    fun `recorded calls are listed newest first with who called`() {
        // The first account creates chat1 with the second as a member, over a socket as its own
        // device would.
        backend.send(backend.ann.first, "chats", "create", """{"uuid":"chat1","members":[{"uuid":"${backend.bob.second}"}]}""")
        backend.post("calls", """{"chat_uuid":"chat1","record":true}""", backend.bob.first)
        // The 5 ms sleeps keep the three creation times apart, so newest-first order is well
        // defined; only the first and last calls are recorded.
        Thread.sleep(5)
        backend.post("calls", """{"chat_uuid":"chat1","record":false}""", backend.bob.first)
        Thread.sleep(5)
        backend.post("calls", """{"chat_uuid":"chat1","record":true}""", backend.ann.first)

        val fragment = open()

        until { fragment.requireView().findViewById<TextView>(R.id.P).text == "2 calls" }
        // Two rows for the two recorded calls: the newest, made by the app's own account, reads
        // You, and the older one, made by the second account, reads Unknown.
        assertEquals(listOf("You / Audio call, 0:00", "Unknown / Audio call, 0:00"), fragment.rows())
    }

    @Test
    fun `no recorded calls shows the empty notice`() {
        // Only an unrecorded call exists, so the list must come out empty.
        backend.post("calls", """{"chat_uuid":"chat1","record":false}""", backend.ann.first)

        val fragment = open()

        until { fragment.requireView().findViewById<TextView>(R.id.P).text == "0 calls" }
        assertTrue(fragment.requireView().findViewById<View>(R.id.O).isVisible)
    }
}
