/*
 * Tests the KBA questionnaire screen, IpayouKbaFragment, opened on the wallet tab against a local
 * BackendStandIn. openKba signs in and, if a question set is given, opens a KBA session for it at
 * the backend and stores a wallet profile with status KBA under the returned uuid before the
 * screen opens. It then waits until the screen shows two question rows. Tests pick answers through
 * pick, submit with g, and check what the backend recorded through document: the sent answers and
 * the profile's resulting status.
 */
package com.ixmero.ipayou.kba

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.ipayou.R
import com.ixmero.ipayou.documents.UploadDocumentsFragment
import com.ixmero.ipayou.wallet.openOnWalletTab
import com.ixmero.ipayou.wallet.shown
import com.ixmero.ipayou.wallet.signInSubscribed
import com.ixmero.ipayou.wallet.storeWalletProfile
import com.ixmero.ipayou.wallet.until
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The KBA identity check (IpayouKbaFragment on the wallet tab) against the backend's KBA session. */
@RunWith(RobolectricTestRunner::class)
class IpayouKbaInAppTest {

    private val ann = "ann@example.org"

    /**
     * Each question marks exactly one answer correct, so pick(0, 0) and pick(1, 1) are the right
     * answers.
     */
    private val questions = """[
        {"id": "q1", "text": "Which street have you lived on?", "answers": [{"id": "a1", "text": "Main St", "correct": true}, {"id": "a2", "text": "Oak Ave"}]},
        {"id": "q2", "text": "Which car have you owned?", "answers": [{"id": "b1", "text": "Ford"}, {"id": "b2", "text": "Honda", "correct": true}]}
    ]"""

    /** The screen as the wallet opens it, once its questions are listed; [session] null: the backend has none. */
    private fun openKba(backend: BackendStandIn, session: JsonArray?): TabContainerFragment {
        signInSubscribed(backend)
        // A null session opens nothing at the backend and stores no profile, which the load-error
        // test relies on.
        val profileUuid = session?.let { backend.openKbaSession(ann, it) }
        return openOnWalletTab(fragmentScreen { IpayouKbaFragment() }) {
            profileUuid?.let { storeWalletProfile(IpayouProfile(it, status = IpayouProfile.Status.KBA)) }
        }.also { container ->
            until { container.shown() is IpayouKbaFragment && container.shown()!!.view != null }
            // Only waits for rows when questions were supplied; without a session the list is
            // expected to stay empty.
            if (session != null) until { container.view().findViewById<RecyclerView>(R.id.g1).childCount == 2 }
        }
    }

    private fun TabContainerFragment.view() = shown()!!.requireView()

    /**
     * The first index selects the question's row in g1, the second the radio button inside that
     * row's R0 group.
     */
    private fun View.pick(question: Int, answer: Int) = (findViewById<RecyclerView>(R.id.g1).getChildAt(question)
        .findViewById<RadioGroup>(R.id.R0).getChildAt(answer) as RadioButton).performClick()

    /**
     * runCatching yields null while there is no dialog, it is not an AlertDialog, or it has no
     * message, so until can keep polling.
     */
    private fun dialogMessage() = runCatching {
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
    }.getOrNull()

    @Test
    fun `one answer per question, the right ones verify the account`() {
        BackendStandIn().start().use { backend ->
            val view = openKba(backend, JsonParser.parseString(questions).asJsonArray).view()
            val submit = view.findViewById<View>(R.id.g)
            view.pick(0, 1)
            view.pick(0, 0) // a changed answer still counts once: one of two questions answered
            // Submit stays disabled until every question has an answer.
            assertFalse(submit.isEnabled)
            view.pick(1, 1)
            submit.performClick()

            until { dialogMessage() == "Your account has been verified" }
            // The backend recorded one entry per question, in list order, each holding the last
            // answer picked.
            val sent = backend.document(ann, "/ipayou/kba/result")!!.asJsonObject.getAsJsonArray("answers")
            assertEquals(listOf("q1" to "a1", "q2" to "b2"), sent.map { it.asJsonObject.let { a -> a["question_id"].asString to a["answer_id"].asString } })
            assertEquals("verified", backend.document(ann, "/ipayou/profile")!!.asJsonObject["status"].asString)
        }
    }

    @Test
    fun `a wrong answer leads on to the verification step the account is at, the documents`() {
        BackendStandIn().start().use { backend ->
            val container = openKba(backend, JsonParser.parseString(questions).asJsonArray)
            container.view().pick(0, 0)
            // The first answer is correct and the second is wrong (Ford), which is enough to fail
            // the check.
            container.view().pick(1, 0)
            container.view().findViewById<View>(R.id.g).performClick()

            until { container.shown() is UploadDocumentsFragment }
            // The backend moved the profile to "document", and the app followed it to
            // UploadDocumentsFragment.
            assertEquals("document", backend.document(ann, "/ipayou/profile")!!.asJsonObject["status"].asString)
        }
    }

    @Test
    fun `without a session the screen says the questions could not be loaded`() {
        BackendStandIn().start().use { backend ->
            val view = openKba(backend, null).view()
            until { dialogMessage() == view.context.getString(R.string.kba_session_load_error) }
            // With no questions loaded, submit must stay disabled.
            assertFalse(view.findViewById<View>(R.id.g).isEnabled)
        }
    }
}
