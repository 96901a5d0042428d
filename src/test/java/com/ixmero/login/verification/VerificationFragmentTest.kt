package com.ixmero.login.verification

import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.LoginBackend
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentVerificationBinding
import com.ixmero.login.idleUntil
import com.ixmero.login.openLogin
import com.ixmero.login.navigation.LoginNavigateImpl
import com.ixmero.loginapi.navigation.params.VerificationParams
import com.ixmero.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The code step of the login, reached from the email step through the app's login navigation. */
@RunWith(RobolectricTestRunner::class)
class VerificationFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private lateinit var backend: LoginBackend

    @Before
    fun setUp() {
        backend = LoginBackend()
        PrefUserInfo.sessionToken = ""
        PrefUserInfo.accessToken = ""
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `the code sent to the email signs in and the login hands over to main`() {
        val activity = openLogin()
        val binding = backend.sendCode(activity, "ann@example.org")
        idleUntil { binding.infoText8.text.contains("ann@example.org") }
        val code = backend.standIn.sentCode("ann@example.org")!!
        binding.codeInput.setText(code.take(5))
        assertFalse(binding.actionButton.isEnabled)
        binding.codeInput.setText(code)
        assertTrue(binding.actionButton.isEnabled)
        binding.actionButton.performClick()

        idleUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(PrefUserInfo.accessToken.isNotEmpty())
        assertEquals("", PrefNotCleanOnLogout.lastLoginEmail)
    }

    @Test
    fun `a code that came with the link is submitted at once, and a wrong one is told under the code and keeps the login open`() {
        val activity = openLogin()
        activity.getRouter().navigateTo(LoginNavigateImpl().verificationScreen(VerificationParams("kim@example.org", "123456")))
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is VerificationFragment }
        val binding = FragmentVerificationBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        idleUntil { binding.infoText9.text.isNotEmpty() }
        assertEquals(app.getString(R.string.login_wrong_code), binding.infoText9.text.toString())
        assertEquals("123456", binding.codeInput.text.toString())
        assertEquals("", PrefUserInfo.accessToken)
        assertFalse(activity.isFinishing)
    }
}
