/*
 * Drives the email step of the login against a running BackendStandIn server, reached through
 * LoginBackend, which also marks the device online. setUp resets the stored last email, session
 * token and intro flag, so each test starts from a fresh login, and tearDown stops the server. The
 * tests open the login host through openLogin, take the AuthFragment from its container and work
 * its view through FragmentAuthBinding. One confirms an email and reaches code entry, one checks
 * validation and what shows on opening, and one stops the server to see how a failed request is
 * reported.
 */
package com.ixmero.login.auth

import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.LoginBackend
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentAuthBinding
import com.ixmero.login.idleUntil
import com.ixmero.login.openLogin
import com.ixmero.login.intro.IntroDialog
import com.ixmero.login.verification.VerificationFragment
import com.ixmero.loginapi.navigation.params.LoginFeatureParams
import com.ixmero.loginapi.navigation.params.VerificationParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The email step of the login, opened by the starter in the login host of the app's graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthFragmentTest {

    /**
     * Used only to resolve string resources for the expected texts.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var backend: LoginBackend

    @Before
    fun setUp() {
        backend = LoginBackend()
        // Cleared so that only the second test, which sets its own value first, sees a prefilled
        // email.
        PrefNotCleanOnLogout.lastLoginEmail = ""
        PrefUserInfo.sessionToken = ""
        PrefFirstActions.needShowIntro = true
    }

    @After
    fun tearDown() = backend.close()

    /**
     * The auth screen must be in R.id.container as soon as openLogin returns; the cast fails
     * otherwise.
     */
    private fun openAuth(params: LoginFeatureParams): AuthFragment =
        openLogin(params).supportFragmentManager.findFragmentById(R.id.container) as AuthFragment

    private fun latestAlert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun `a confirmed email gets a sign-in code and opens the code entry`() {
        val fragment = openAuth(LoginFeatureParams(showIntro = false))
        val binding = FragmentAuthBinding.bind(fragment.requireView())

        binding.emailInput.setText("ann@example.org")
        binding.fabButton.performClick()
        // Idling lets the confirmation dialog appear before it is read.
        ShadowLooper.idleMainLooper()
        val confirm = latestAlert()
        assertEquals(app.getString(R.string.login_auth_confirm_message, "ann@example.org"),
            confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Confirming sends the request, and idleUntil then waits for the response to put the code
        // screen in place.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        idleUntil { fragment.parentFragmentManager.findFragmentById(R.id.container) is VerificationFragment }
        assertEquals(VerificationParams("ann@example.org", null), (fragment.parentFragmentManager.findFragmentById(R.id.container) as VerificationFragment).params)
        // A successful send stores a session token and remembers the email as the last login.
        assertTrue(PrefUserInfo.sessionToken.isNotEmpty())
        assertEquals("ann@example.org", PrefNotCleanOnLogout.lastLoginEmail)
    }

    @Test
    fun `an invalid email sends nothing, the last login is prefilled, the start message and the intro show once`() {
        PrefNotCleanOnLogout.lastLoginEmail = "kim@example.org"
        val fragment = openAuth(LoginFeatureParams("Your session has expired", showIntro = true))
        val binding = FragmentAuthBinding.bind(fragment.requireView())

        assertEquals("kim@example.org", binding.emailInput.text.toString())
        // The start message appears as a toast.
        assertEquals("Your session has expired", ShadowToast.getTextOfLatestToast())
        // The prefilled email is valid, so the button starts enabled.
        assertTrue(binding.fabButton.isEnabled)
        // With showIntro = true and needShowIntro set, the IntroDialog is shown in the fragment's
        // child manager.
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("intro") as? IntroDialog)

        binding.emailInput.setText("kim@")
        // An incomplete address disables the button. performClick still runs its click handler,
        // which shows the invalid-email dialog and sends nothing.
        assertFalse(binding.fabButton.isEnabled)
        binding.fabButton.performClick()
        ShadowLooper.idleMainLooper()
        val error: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.login_auth_invalid_email),
            error.findViewById<TextView>(android.R.id.message).text.toString())
        assertTrue(fragment.parentFragmentManager.findFragmentById(R.id.container) is AuthFragment)
        // The session token stays empty, so no code request went through.
        assertEquals("", PrefUserInfo.sessionToken)

        // With the preference cleared, showIntro = true no longer shows the intro: the params and
        // the preference must both ask for it.
        PrefFirstActions.needShowIntro = false
        assertNull(openAuth(LoginFeatureParams(showIntro = true)).childFragmentManager.findFragmentByTag("intro"))
    }

    @Test
    fun `when the code cannot be sent the error is shown and the email can be sent again`() {
        val fragment = openAuth(LoginFeatureParams(showIntro = false))
        val binding = FragmentAuthBinding.bind(fragment.requireView())
        // Stopping the server before the send makes the request fail with the no-connection error.
        backend.close()

        binding.emailInput.setText("ann@example.org")
        binding.fabButton.performClick()
        ShadowLooper.idleMainLooper()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Two dialogs are expected, the confirmation and then the error, so the count reaches two
        // only once the failure is reported.
        idleUntil { ShadowDialog.getShownDialogs().size == 2 }
        val shownError = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(app.getString(com.ixmero.common.R.string.common_error_no_connection), shownError)
        assertTrue(fragment.parentFragmentManager.findFragmentById(R.id.container) is AuthFragment)
        assertEquals("", PrefUserInfo.sessionToken)
        // After the failure the button, progress bar and input are back in their idle state, so
        // the email can be sent again.
        assertTrue(binding.fabButton.isShown)
        assertFalse(binding.progressBar.isShown)
        assertTrue(binding.emailInput.isEnabled)
    }
}
