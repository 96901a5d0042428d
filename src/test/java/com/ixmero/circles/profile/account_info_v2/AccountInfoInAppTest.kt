/*
 * Opens the compose account-info screen through CirclesNavigateImpl in a circle host activity,
 * then follows its verify, change and add actions into the login module's phone and e-mail
 * screens. setUp gives each test its own CallsBackend and writes the account and parent rows the
 * screen shows; tearDown closes that backend. The until and shown helpers poll compose and the
 * fragment manager. The tests fill the bound fragment views, confirm dialogs and enter the code
 * the backend recorded as sent.
 */
package com.ixmero.circles.profile.account_info_v2

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.circles.invite_code.CircleHostActivity
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.login.databinding.FragmentChangeEmailBinding
import com.ixmero.login.databinding.FragmentChangePhoneBinding
import com.ixmero.login.databinding.FragmentTfaTabEnterBinding
import com.ixmero.login.tfa.TwoFactorEmailAuthFragment
import com.ixmero.login.tfa.TwoFactorPhoneAuthFragment
import com.ixmero.login.tfa.changeemail.ChangeEmailFragment
import com.ixmero.login.tfa.changephone.ChangePhoneFragment
import com.ixmero.login.tfa.entercode.TfaEnterCodeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.Instant

/** Account info, opened through CirclesNavigateImpl with the app's graph: the user's contacts as kept, and where their actions lead. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoInAppTest {
    /**
     * An empty compose rule attaches to whatever composition is on screen, here one in an activity
     * started by Robolectric rather than by the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<AppApp>()
    /**
     * Created per test in setUp and closed in tearDown.
     */
    private lateinit var server: CallsBackend
    /**
     * The signed-in account's uuid, taken as the second value of the backend's pair.
     */
    private lateinit var ann: String

    @Before
    fun setUp() {
        // Cleared before the backend starts, so no pref from an earlier test carries over.
        PrefUserInfo.clear()
        server = CallsBackend()
        ann = server.ann.second
        PrefUserInfo.updatesSince = Instant.now().toString() // kept since an earlier start: no full update clears the rows below
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            // The parent row holds an unverified phone and a searchable flag, and the first test
            // expects to see the kept values.
            db.accountDao.insertAccounts(listOf(Account(ann, firstName = "Ann", lastName = "Lee", createdAt = Instant.parse("2024-03-05T10:00:00Z"))))
            db.parentDao.insertAll(listOf(Parent(ann, phoneNumber = "+15550100", verifiedPhoneNumber = false, email = "ann@example.org",
                city = "Austin", state = "TX", zipCode = "78701", country = "United States", searchable = true)))
        }
        db.close()
    }

    @After
    fun tearDown() = server.close()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        // Exceptions from the condition, such as a compose assertion or a failed cast, count as
        // not yet reached. The final check calls condition directly, so a throw there fails the
        // test with its own error.
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * assertExists throws when no node has the text, and runCatching turns that into false.
     */
    private fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    /**
     * apply returns the activity only after the screen shows the stored e-mail address, so tests
     * start from a rendered screen.
     */
    private fun open() = Robolectric.buildActivity(CircleHostActivity::class.java).setup().get().apply {
        getRouter().navigateTo(CirclesNavigateImpl().accountInfoScreen())
        until { shown("ann@example.org") }
    }

    @Test
    fun `shows the kept contacts with their verified marks, place and date, and an unverified phone's verify opens changing the phone and its code`() {
        val activity = open()
        // Each expected text is also the assertion message, so a failure names the missing one.
        // Not verified follows from verifiedPhoneNumber being false.
        listOf("+15550100", "Not verified", "Austin, TX 78701, United States", "Mar 5, 2024", "On").forEach { assertTrue(it, shown(it)) }
        compose.onNodeWithText("Verify").performClick()
        // The login screens replace the content container, so the current screen is always read
        // from android.R.id.content.
        until { activity.supportFragmentManager.findFragmentById(android.R.id.content) is ChangePhoneFragment }
        FragmentChangePhoneBinding.bind(activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()).apply {
            // A formatted number is entered, and the submit is expected to lead to the phone
            // two-factor screen.
            phoneInput.setText("+1 (555) 765-4321")
            submitButton.performClick()
        }
        until { activity.supportFragmentManager.findFragmentById(android.R.id.content) is TwoFactorPhoneAuthFragment }
    }

    @Test
    fun `change email sends a code to the new address, and the newest code (after a resend) entered on the two-factor screen stores it, shown on return`() {
        val activity = open()
        // Index 1 takes the second node with the Change text, which this test relies on being the
        // e-mail's.
        compose.onAllNodesWithText("Change")[1].performClick()
        until { activity.supportFragmentManager.findFragmentById(android.R.id.content) is ChangeEmailFragment }
        FragmentChangeEmailBinding.bind(activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()).apply {
            emailInput.setText("new@example.org")
            submitButton.performClick()
        }
        // A confirmation dialog comes before the code is sent; its positive button continues.
        until { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A lambda, so the fragment is looked up anew each time the container may have changed.
        val tfa = { activity.supportFragmentManager.findFragmentById(android.R.id.content) as TwoFactorEmailAuthFragment }
        // The code entry is a child fragment of the two-factor screen. Exactly one is expected,
        // and its view must exist before binding.
        until { tfa().childFragmentManager.fragments.filterIsInstance<TfaEnterCodeFragment>().single().view != null }
        FragmentTfaTabEnterBinding.bind(tfa().childFragmentManager.fragments.filterIsInstance<TfaEnterCodeFragment>().single().requireView()).apply {
            // first keeps the code sent before the resend. The wait below ends once the backend
            // records a different one, and that newest code is then entered.
            val first = server.backend.sentCode("new@example.org")
            infoText10.performClick() // resend
            until { server.backend.sentCode("new@example.org") != first }
            codeInput.setText(server.backend.sentCode("new@example.org"))
            submitButton.performClick()
        }
        // Success returns to the account info screen, which must then show the new address.
        until { activity.supportFragmentManager.findFragmentById(android.R.id.content) is AccountInfoFragmentV2 }
        until { shown("new@example.org") }
    }

    @Test
    fun `add backup email opens its address and code screens, and the confirmed address is stored`() {
        val activity = open()
        compose.onNodeWithText("Add").performClick()
        until { activity.supportFragmentManager.findFragmentById(android.R.id.content) is ChangeEmailFragment }
        FragmentChangeEmailBinding.bind(activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()).apply {
            emailInput.setText("ann.b@example.org")
            submitButton.performClick()
        }
        until { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val tfa = { activity.supportFragmentManager.findFragmentById(android.R.id.content) as TwoFactorEmailAuthFragment }
        until { tfa().childFragmentManager.fragments.filterIsInstance<TfaEnterCodeFragment>().single().view != null }
        FragmentTfaTabEnterBinding.bind(tfa().childFragmentManager.fragments.filterIsInstance<TfaEnterCodeFragment>().single().requireView()).apply {
            codeInput.setText(server.backend.sentCode("ann.b@example.org"))
            submitButton.performClick()
        }
        until { activity.supportFragmentManager.findFragmentById(android.R.id.content) is AccountInfoFragmentV2 }
        // The screen is opened again through the router, and the test waits for the backup address
        // to appear on it.
        activity.getRouter().navigateTo(CirclesNavigateImpl().accountInfoScreen())
        until { shown("ann.b@example.org") }
    }
}
