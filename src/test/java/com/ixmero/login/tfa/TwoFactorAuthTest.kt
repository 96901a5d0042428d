/*
 * Signs in through LoginActivity with an account whose second factor the backend has enabled. The
 * email code goes through the backend.sendCode helper. The test then waits for the send tab inside
 * TwoFactorAuthFragment, asks for a phone code, and enters first a wrong code and then the code
 * the backend recorded. Only the right code stores an access token, records the account uuid and
 * starts MainActivity. page() searches the child fragments of TwoFactorAuthFragment, so the tab
 * checks can be polled.
 */
package com.ixmero.login.tfa

import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.LoginActivity
import com.ixmero.login.LoginBackend
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentTfaTabEnterBinding
import com.ixmero.login.databinding.FragmentTfaTabSendBinding
import com.ixmero.login.idleUntil
import com.ixmero.login.openLogin
import com.ixmero.login.tfa.entercode.TfaEnterCodeFragment
import com.ixmero.login.tfa.sendcode.TfaSendCodeFragment
import com.ixmero.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in with a second factor, from the e-mail step of the app's login against the stand-in's two-factor answers. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorAuthTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var backend: LoginBackend

    @Before
    fun setUp() {
        backend = LoginBackend()
        // Cleared, so an empty token below means that none was stored in this test.
        PrefUserInfo.accessToken = ""
    }

    @After
    fun closeBackend() = backend.close()

    /**
     * Gives null while the container holds another screen or the tab does not exist yet, so
     * idleUntil can poll it.
     */
    private inline fun <reified T> LoginActivity.page(): T? = (supportFragmentManager.findFragmentById(R.id.container) as? TwoFactorAuthFragment)
        ?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    @Test
    fun `the e-mail code of an account with a second factor opens the phone code, and only its right code opens main with a token and the account's uuid`() {
        // Turns on the second factor for this email, with this phone as its target.
        backend.standIn.enableTfa("ann@example.org", "+15551234567")
        val activity = openLogin()
        backend.sendCode(activity, "ann@example.org").apply {
            codeInput.setText(backend.standIn.sentCode("ann@example.org"))
            actionButton.performClick()
        }
        idleUntil { activity.page<TfaSendCodeFragment>()?.view != null }
        // A correct email code alone stores no access token while the second factor is pending.
        assertEquals("", PrefUserInfo.accessToken)
        val send = FragmentTfaTabSendBinding.bind(activity.page<TfaSendCodeFragment>()!!.requireView())
        // The phone is shown masked: "+15551234567" becomes "+*******4567", with the plus sign,
        // seven stars and the last four digits.
        assertEquals(app.getString(R.string.login_tfa_send_phone, "+*******4567"), send.primaryText.text.toString())
        send.sendButton.performClick()

        // Waits for both the backend's record of the phone code and the enter tab.
        idleUntil { backend.standIn.sentCode("+15551234567") != null && activity.page<TfaEnterCodeFragment>()?.view != null }
        val enter = FragmentTfaTabEnterBinding.bind(activity.page<TfaEnterCodeFragment>()!!.requireView())
        // "000000" is assumed not to be the recorded code, so it must give the wrong-code text and
        // store no token.
        enter.codeInput.setText("000000")
        enter.submitButton.performClick()
        idleUntil { enter.infoText9.text.isNotEmpty() }
        assertEquals(app.getString(R.string.login_wrong_code), enter.infoText9.text.toString())
        assertEquals("", PrefUserInfo.accessToken)

        enter.codeInput.setText(backend.standIn.sentCode("+15551234567"))
        enter.submitButton.performClick()
        // The login activity finishing marks the handover to main.
        idleUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(PrefUserInfo.accessToken.isNotEmpty())
        // The stored uuid must match the uuid field of the backend's own account record for this
        // email.
        assertEquals(backend.standIn.accounts.getValue("ann@example.org")["uuid"].asString, PrefUserInfo.accountUuid)
    }
}
