/*
 * Drives the email and phone change screens inside a real LoginActivity. setUp starts a
 * CallsBackend and seeds the Room file with one parent that has a current phone, a main email and
 * a backup email. It closes that database and only then opens the login, so the screens see that
 * row. Each test opens a screen through LoginNavigateImpl and the activity's router, types into
 * the bound views, and polls with idleUntil for an error, a dialog or the callback passed in the
 * params. server.backend.sentCode tells whether a code went to an address: the tests treat null as
 * no code sent.
 */
package com.ixmero.login.tfa

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Screen
import com.ixmero.calls.CallsBackend
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.entity.parent.Parent
import com.ixmero.db.AppDatabase
import com.ixmero.login.LoginActivity
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentChangeEmailBinding
import com.ixmero.login.databinding.FragmentChangePhoneBinding
import com.ixmero.login.idleUntil
import com.ixmero.login.openLogin
import com.ixmero.login.tfa.changeemail.ChangeEmailFragment
import com.ixmero.login.tfa.changephone.ChangePhoneFragment
import com.ixmero.login.navigation.LoginNavigateImpl
import com.ixmero.loginapi.navigation.params.ChangeEmailParams
import com.ixmero.loginapi.navigation.params.ChangePhoneParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Changing the account's email or phone in the app's graph: the stand-in sends the new address a code, the caller gets its mfa token. */
@RunWith(RobolectricTestRunner::class)
class ChangeContactTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val navigate = LoginNavigateImpl()
    private lateinit var server: CallsBackend
    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        server = CallsBackend()
        // Same file name that the other tests here open for the app's data.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            // The parent row is keyed by the second element of server.ann, and its addresses are
            // the ones the refusals below compare against.
            db.parentDao.insertAll(listOf(Parent(server.ann.second, phoneNumber = "+15551234567", email = "ann@example.org", backupEmail = "ann.b@example.org")))
        }
        // Closed before openLogin, so this builder's connection is released before the app opens
        // the same file.
        db.close()
        activity = openLogin()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Navigates, runs the posted fragment transaction, and returns what the container holds. The
     * !! fails the test if nothing is shown.
     */
    private fun open(screen: Screen): androidx.fragment.app.Fragment {
        activity.getRouter().navigateTo(screen)
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.container)!!
    }

    /**
     * Nullable, because the tests only check that the change screen has left the container.
     */
    private fun shownScreen() = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun `a new main email is confirmed, gets a code, and the caller gets its mfa token`() {
        val created = mutableListOf<Pair<String, String?>>()
        // The caller's callback receives the new email and the token, which are collected here for
        // the assertions.
        val params = ChangeEmailParams(null, SendCodeRequest.Type.EMAIL, ChangeEmailParams.Mode.PRIMARY_UPDATING) { email, token ->
            created += email to token
        }
        val fragment = open(navigate.changeEmailScreen(params))
        val binding = FragmentChangeEmailBinding.bind(fragment.requireView())

        // A leading space and capitals still give the current main email, so the refusal with
        // R.string.V shows that the input is trimmed and compared case-insensitively.
        binding.emailInput.setText(" Ann@Example.org")
        binding.submitButton.performClick()
        idleUntil { binding.emailInput.inputLayout.error != null }
        assertEquals(app.getString(R.string.V), binding.emailInput.inputLayout.error.toString())
        // The current backup address is refused as a new main address, with R.string.U.
        binding.emailInput.setText("ann.b@example.org")
        binding.submitButton.performClick()
        idleUntil { binding.emailInput.inputLayout.error != null }
        assertEquals(app.getString(R.string.U), binding.emailInput.inputLayout.error.toString())
        // No code went to a refused address, so the checks run before any request reaches the
        // backend.
        assertNull(server.backend.sentCode("ann.b@example.org"))

        binding.emailInput.setText("new@example.org")
        binding.submitButton.performClick()
        // A new, valid address first shows a confirmation AlertDialog, and nothing is sent until
        // its positive button is pressed.
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The callback runs exactly once, with the typed address and a non-null token.
        idleUntil { created.isNotEmpty() }
        assertEquals("new@example.org", created.single().first)
        assertNotNull(created.single().second)
        assertNotNull(server.backend.sentCode("new@example.org"))
        // On success the change screen is replaced or popped from the container.
        assertTrue(shownScreen() !is ChangeEmailFragment)
    }

    @Test
    fun `the backup email screen shows the current backup address and refuses the main one`() {
        // Backup mode with the BACKUP_EMAIL type and no callback argument.
        val params = ChangeEmailParams(null, SendCodeRequest.Type.BACKUP_EMAIL, ChangeEmailParams.Mode.BACKUP_UPDATING)
        val binding = FragmentChangeEmailBinding.bind(open(navigate.changeEmailScreen(params)).requireView())
        val current = app.getString(R.string.login_current_backup_email, "ann.b@example.org")
        // Polls, because the description is not filled in yet when the screen opens. It must then
        // show the seeded backup address in the login_current_backup_email text.
        idleUntil { binding.descriptionText.text.toString() == current }

        // In backup mode the current main address is refused, with R.string.l, and no code is sent
        // to it.
        binding.emailInput.setText("ann@example.org")
        binding.submitButton.performClick()
        idleUntil { binding.emailInput.inputLayout.error != null }
        assertEquals(app.getString(R.string.l), binding.emailInput.inputLayout.error.toString())
        assertNull(server.backend.sentCode("ann@example.org"))
    }

    @Test
    fun `a new phone number gets a code as typed digits and the caller opens the code entry, the current one is refused`() {
        val created = mutableListOf<Pair<SendCodeRequest, SendCodeResponse>>()
        val fragment = open(navigate.changePhoneScreen(ChangePhoneParams { request, response -> created += request to response }))
        val binding = FragmentChangePhoneBinding.bind(fragment.requireView())
        // The hint shows the seeded current number once it has loaded.
        idleUntil { binding.phoneInput.hint == "+15551234567" }

        // The same digits as the current +15551234567, written with spaces, brackets and dashes,
        // are refused as login_phone_used, so the formatting is stripped before the comparison.
        binding.phoneInput.setText("+1 (555) 123-4567")
        binding.submitButton.performClick()
        idleUntil { binding.phoneInput.error != null }
        assertEquals(app.getString(R.string.login_phone_used), binding.phoneInput.error.toString())
        // "12" gives a dialog instead of a callback, so nothing reaches the caller.
        binding.phoneInput.setText("12")
        binding.submitButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        assertTrue(created.isEmpty())

        // "+1 (555) 765-4321" is sent as "+15557654321": the plus sign and the digits are kept,
        // and the rest is dropped.
        binding.phoneInput.setText("+1 (555) 765-4321")
        binding.submitButton.performClick()
        idleUntil { created.isNotEmpty() }
        assertEquals(SendCodeRequest(SendCodeRequest.Type.PHONE, "+15557654321"), created.single().first)
        // The token is taken from the response itself, so only the masked number is fixed: the
        // plus sign, seven stars, and the last four digits.
        assertEquals(SendCodeResponse(created.single().second.mfaToken, "+*******4321"), created.single().second)
        assertNotNull(server.backend.sentCode("+15557654321"))
        // After a success the phone screen leaves the container.
        assertTrue(shownScreen() !is ChangePhoneFragment)
    }
}
