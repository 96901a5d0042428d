/*
 * Feeds referring parameters to a BranchInitializer as JSON and reads the results back from a real
 * PrefBranchIoLinking. It also checks which link hosts isSupportedLink accepts, and checks that
 * startSession produces a trace line, caught through a planted Timber tree. setUp initialises
 * Kotpref before it builds the preferences, so every test starts with a new initializer over them.
 */
package com.ixmero.login.branch

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.utils.PerformanceTraceHelper
import com.ixmero.login.analytics.LaunchPerformanceReporter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** What a Branch link hands over is kept for the screens that use it; only the app's link hosts count. */
@RunWith(RobolectricTestRunner::class)
class BranchInitializerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var pref: PrefBranchIoLinking
    private lateinit var initializer: BranchInitializer

    @Before
    fun setUp() {
        // Kotpref needs its context before any of its models is created or read.
        Kotpref.init(context)
        pref = PrefBranchIoLinking()
        // The collaborators are real, not mocked: ResourceUtilsImpl wraps the same application
        // context that the hosts test reads its strings from.
        initializer = BranchInitializer(pref, LaunchPerformanceReporter(PerformanceTraceHelper()), ResourceUtilsImpl(context))
    }

    @Test
    fun inviteLinkKeepsTheCodeAndMarksTheInviteActive() {
        // An invite link carries five fields, and each one lands in its own preference below.
        initializer.handleReferringParams(
            JSONObject("""{"type":"invite","code":"C1","account_uuid":"u1","relation_type":"parent","target_email":"a@b.example"}""")
        )

        assertEquals("C1", pref.getInviteCode())
        assertTrue(pref.isInviteActive())
        assertEquals("u1", pref.inviteAccountUuid)
        assertEquals("parent", pref.inviteRelationType)
        assertEquals("a@b.example", pref.targetEmail)
    }

    @Test
    fun verifyLinkKeepsTheCodeForItsKindOnly() {
        // A verify link names its kind in verify_type, so the code "123" is stored only under that
        // kind, as savedPhone.
        initializer.handleReferringParams(JSONObject("""{"type":"verify","verify_type":"phone_number","code":"123"}"""))

        assertEquals("123", pref.savedPhone)
        // savedEmail stays empty, because the phone_number kind writes only the phone slot.
        assertEquals("", pref.savedEmail)
        // A verify link leaves the invite state untouched: it is not active and has no target
        // email.
        assertFalse(pref.isInviteActive())
        assertEquals("", pref.targetEmail)
    }

    @Test
    fun onlyTheAppsLinkHostsAreSupported() {
        // The hosts are read from the string resources instead of being written in the test, so
        // the test follows those resources.
        val app = context.getString(com.ixmero.login.R.string.m)
        val test = context.getString(com.ixmero.login.R.string.o)
        val refused = context.getString(com.ixmero.login.R.string.A)

        assertTrue(initializer.isSupportedLink(Uri.parse("https://$app/abc")))
        assertTrue(initializer.isSupportedLink(Uri.parse("https://$test/abc")))
        // A host made of the third resource, a dot and the accepted app host is refused, so a bare
        // suffix match on the app host would fail this assertion.
        assertFalse(initializer.isSupportedLink(Uri.parse("https://$refused.$app/abc")))
        assertFalse(initializer.isSupportedLink(Uri.parse("https://example.org/abc")))
        // A null Uri gives false instead of throwing.
        assertFalse(initializer.isSupportedLink(null))
    }

    @Test
    fun aSessionIsTimedFromItsStartToItsInit() {
        val logged = mutableListOf<String>()
        // Collects every logged message so the trace can be searched after the session starts.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        try {
            initializer.startSession(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
            // Work posted to the main looper runs only when the looper is idled, and that must
            // happen before the tree is uprooted or its log line is lost.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        } finally {
            // Uprooted in finally, so a failing start does not leave the tree planted for later
            // tests.
            Timber.uproot(tree)
        }
        // Only the prefix and the suffix are fixed, so the middle of the line may vary. The
        // captured list is the failure message.
        assertTrue(logged.toString(), logged.any { it.startsWith("trace Branch_init: ") && it.endsWith("{With_link=true}") })
    }
}
