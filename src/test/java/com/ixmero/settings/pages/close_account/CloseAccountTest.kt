/*
 * Exercises closing an account end to end against CallsBackend. The close account page is opened
 * from a tab's router and driven through its view model's intents. The test then checks what the
 * backend received and what the device keeps. The helpers share one pattern: until idles the main
 * looper in a loop of up to 60 seconds, chatTab builds the signed-in host, and closeAccount walks
 * the steps to a dialog. signIn goes through the login screens with the code the backend recorded,
 * then builds MainActivity from the intent left queued. Two tests read the app's Room database
 * file to see the stored circles.
 */
package com.ixmero.settings.pages.close_account

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ixmero.android.AppApp
import com.ixmero.android.start.StartActivity
import com.ixmero.calls.CallsBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.circle.main.CircleFragment
import com.ixmero.circles.databinding.FragmentCircleBinding
import com.ixmero.circles.profile.edit_v2.EditProfileFragmentV2
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.login.LoginActivity
import com.ixmero.login.databinding.FragmentAuthBinding
import com.ixmero.login.databinding.FragmentVerificationBinding
import com.ixmero.login.openLogin
import com.ixmero.login.verification.VerificationFragment
import com.ixmero.main.activity.MainActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.settings.navigation.SettingsNavigateImpl
import com.ixmero.settings.pages.close_account_v3.CloseAccountFragment
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel.CloseAccountVMIntent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.ixmero.login.R as LoginR

/** Close account as the settings page opens it: the steps' texts from the backend, the reason sent with the deletion, the device after it. */
@RunWith(RobolectricTestRunner::class)
class CloseAccountTest {

    private val app = ApplicationProvider.getApplicationContext<AppApp>()

    /**
     * Each round idles the main looper and sleeps 10 ms, for up to 60 seconds of wall time. The
     * last check fails the test with "condition not reached" if the condition never held.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue("condition not reached", condition())
    }

    /** The signed-in app's chat tab on a host, as the main screen holds it, once the app holds its account. */
    private fun chatTab(): Pair<ActivityController<SignedInHostActivity>, TabContainerFragment> {
        val host = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        val tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CHAT.name).commitNow()
        until { PrefUserInfo.updatesSince.isNotBlank() } // the signed-in app holds its account
        return host to tab
    }

    /** Opens close account from [tab]'s settings page and walks its six steps, the reason "other" in the user's words, to the deletion. */
    private fun closeAccount(tab: TabContainerFragment) {
        // The test expects accountScreen to lead to CloseAccountFragment, and waits until that
        // fragment is resumed before reading its view model.
        tab.getRouter().navigateTo(SettingsNavigateImpl().accountScreen)
        until { tab.childFragmentManager.fragments.any { it is CloseAccountFragment && it.isResumed } }
        val viewModel = tab.childFragmentManager.fragments.filterIsInstance<CloseAccountFragment>().single().viewModel
        // Every check reads state.value again, so each until sees the latest state and not a copy
        // taken here.
        val state = viewModel.state
        // Step 1's text comes from the backend, so it is only compared once the full-screen
        // loading has ended.
        until { state.value.currentStep == 1 && !state.value.isFullScreenLoading }
        assertEquals("Step 1", state.value.closeAccountContent)

        // step 1 waits for the court-order answer
        viewModel.sendIntent(CloseAccountVMIntent.OnStep1ContinueClick)
        viewModel.sendIntent(CloseAccountVMIntent.OnStep1CourtOrderedSelected(false))
        // Continue is sent again now that the court-order answer is false. The next line waits for
        // the step to become 2.
        viewModel.sendIntent(CloseAccountVMIntent.OnStep1ContinueClick)
        until { state.value.currentStep == 2 }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep2ContinueClick)
        until { state.value.currentStep == 3 }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep3ProceedClick)
        // Step 4 must hold exactly one custom reason before one is picked, and index 0 is that
        // reason.
        until { state.value.currentStep == 4 && state.value.customReasons.size == 1 }
        // "other" needs 15 characters of the user's own text
        viewModel.sendIntent(CloseAccountVMIntent.OnStep4OptionSelected(state.value.customReasons[0]))
        // "too short" is 9 characters, or 13 with its spaces. That is under 15 either way, so
        // confirm stays disabled.
        viewModel.sendIntent(CloseAccountVMIntent.OnStep4CustomReasonChanged("  too short  "))
        until { !state.value.isNextConfirmEnabled }
        // This text is 17 characters, above the 15 required, so the wait below expects confirm to
        // turn on.
        viewModel.sendIntent(CloseAccountVMIntent.OnStep4CustomReasonChanged("We moved to paper"))
        until { state.value.isNextConfirmEnabled }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep4ContinueClick)
        until { state.value.currentStep == 5 }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep5ConfirmClick)
        until { state.value.currentStep == 6 }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep6CloseAccountClick)
        // closeAccount returns as soon as a dialog shows. The first test finds the deletion
        // already on the backend at that point, without pressing any dialog button. The second
        // close test presses the positive button.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** [email] signs in on the login screens with the code the backend sent; the main screen opens after the login ([signedIn] runs before). */
    private fun signIn(server: CallsBackend, email: String, signedIn: () -> Unit = {}): ActivityController<MainActivity> {
        val login = openLogin()
        FragmentAuthBinding.bind(login.supportFragmentManager.findFragmentById(LoginR.id.container)!!.requireView()).apply {
            emailInput.setText(email)
            fabButton.performClick()
        }
        // An AlertDialog must show after the email is submitted. Its positive button is pressed to
        // move on to the verification fragment.
        until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { login.supportFragmentManager.findFragmentById(LoginR.id.container) is VerificationFragment }
        FragmentVerificationBinding.bind(login.supportFragmentManager.findFragmentById(LoginR.id.container)!!.requireView()).apply {
            // The code is whatever the backend recorded as sent to this address, so no fixed code
            // is assumed.
            codeInput.setText(server.backend.sentCode(email))
            actionButton.performClick()
        }
        // The login activity finishing marks the sign-in as done. signedIn runs after that and
        // before MainActivity exists.
        until { login.isFinishing }
        signedIn()
        // WorkManager.initialize may only run once per process, so it is guarded by isInitialized.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // MainActivity is built from the last intent the app started, which is the one the login
        // left queued. If nothing was started, nextStartedActivity is null.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** The main screen asks to complete the profile: its circle tab shows the profile's edit screen. */
    private fun MainActivity.asksForProfile() =
        currentFragment()?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) is EditProfileFragmentV2 &&
            currentFragment()?.tab == NavigationTab.CIRCLE

    @Test
    fun `the six steps lead to the deletion with the chosen reason`() = CallsBackend().use { server ->
        closeAccount(chatTab().second)
        // document returns what the backend recorded for this account at the path. The !! fails
        // the test if the deletion was never posted.
        val sent = server.backend.document("ann@example.org", "/profile/delete")!!.asJsonObject
        assertEquals("other" to "We moved to paper", sent["reason_name"].asString to sent["custom_reason"].asString)
    }

    /**
     * The profile gets a name before the host starts. A later prompt to complete a profile can
     * then only come from a new account.
     */
    @Test
    fun `a closed account's address signs in to a new account, which is asked to complete its profile`() = CallsBackend().use { server ->
        server.post("profile", """{"firstname":"Ann","lastname":"Lee"}""", server.ann.first, "PATCH")
        val (host, tab) = chatTab()
        closeAccount(tab)
        // The old token is now turned away: a profile update with it gets code 401000.
        assertEquals(401000, server.post("profile", "{}", server.ann.first, "PATCH")["code"].asInt)
        // the app leaves the signed-in screens for the login, where the same address is entered again
        host.pause().stop().destroy()
        // The host is torn down, and the test waits until the backend no longer counts the address
        // as joined before signing in again.
        until { !server.backend.joined("ann@example.org") }
        val main = signIn(server, "ann@example.org").get()
        // The same address now holds a different account uuid from the closed one.
        assertNotEquals(server.ann.second, PrefUserInfo.accountUuid)
        until { main.asksForProfile() }
        app.dependencies.wsConnector.get().stopService()
    }

    @Test
    fun `a closed account leaves nothing on the device, the next account gets its own circle and is asked to complete its profile`() = CallsBackend().use { server ->
        server.post("families/lee-home", """{"uuid":"lee-home","name":"Lee home"}""", server.ann.first, "PUT")
        // Each account gets its own circle on the backend before either one signs in.
        server.post("families/roe-home", """{"uuid":"roe-home","name":"Roe home"}""", server.bob.first, "PUT")
        // Opened on the same file name as the app's database, so the test reads the circles the
        // app stored.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        // A lambda, so each call reads the table again.
        val circles = { runBlocking { db.familyDao.getAll() }.map { it.name } }
        val ann = signIn(server, "ann@example.org")
        // Waits for both the profile prompt and exactly ann's circle in the database.
        until { ann.get().asksForProfile() && circles() == listOf("Lee home") }
        // MainActivity's current tab container is passed in, so close account opens on the main
        // screen's own router.
        closeAccount(ann.get().currentFragment()!!)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the positive button, the main activity must finish.
        until { ann.get().isFinishing }
        assertEquals(StartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className) // the app starts again
        // The database no longer holds any circle after the close.
        assertEquals(emptyList<String>(), circles())
        ann.pause().stop().destroy()
        until { !server.backend.joined("ann@example.org") }
        val bob = signIn(server, "bob@example.org").get()
        until { bob.asksForProfile() }
        // Only bob's own circle is stored, so nothing of the closed account was carried over.
        assertEquals(listOf("Roe home"), circles())
        db.close()
        app.dependencies.wsConnector.get().stopService()
    }

    @Test
    fun `after a log out, an existing account signing in on the same device is not asked to complete its profile`() = CallsBackend().use { server ->
        listOf(server.ann.first to "Ann", server.bob.first to "Bob").forEach { (token, name) ->
            server.post("profile", """{"firstname":"$name","lastname":"Reed"}""", token, "PATCH")
            // Both accounts get a named profile and a circle, so neither one should be asked to
            // complete a profile.
            server.post("families/$name-home", """{"uuid":"$name-home","name":"$name's home"}""", token, "PUT")
        }
        // the circle tab as the user looks at it: the circle's user, or the profile form
        fun MainActivity.circleOrProfile(): String {
            // Selects the circle tab through the bottom navigation, as a tap would.
            findViewById<BottomNavigationView>(com.ixmero.main.R.id.bottomNavigation)!!.selectedItemId = NavigationTab.CIRCLE.itemResId
            val circle = { currentFragment()?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? CircleFragment }
            // Waits for either outcome, the form or a non-empty relative name, and then reports
            // which one appeared.
            until { asksForProfile() || circle()?.view?.let { FragmentCircleBinding.bind(it).content.tvRelativeName.text.isNotEmpty() } == true }
            return if (asksForProfile()) "profile form" else FragmentCircleBinding.bind(circle()!!.requireView()).content.tvRelativeName.text.toString()
        }
        val ann = signIn(server, "ann@example.org")
        // The circle shows the account's own name with its "(you)" suffix, not the form.
        assertEquals("Ann Reed (you)", ann.get().circleOrProfile())
        ann.get().logout(isAuthError = false)
        until { ann.get().isFinishing }
        assertEquals(StartActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        ann.pause().stop().destroy()
        until { !server.backend.joined("ann@example.org") }
        // the routing on the main screen waits for this sign-in's own first update: nothing of Ann's says it is done
        val bob = signIn(server, "bob@example.org") { assertEquals(emptyList<Boolean>(), app.dependencies.firstUpdateInfoProvider.get().getFirstUpdateInProgressFlow().replayCache) }.get()
        assertEquals("Bob Reed (you)", bob.circleOrProfile())
        app.dependencies.wsConnector.get().stopService()
    }

    @Test
    fun `an account closed from another device ends the session when the app comes back to the foreground`() = CallsBackend().use { server ->
        server.post("families/lee-home", """{"uuid":"lee-home","name":"Lee home"}""", server.ann.first, "PUT")
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        val circles = { runBlocking { db.familyDao.getAll() }.map { it.name } }
        // This test builds MainActivity directly instead of going through signIn, so it sets up
        // WorkManager itself.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // Built from a plain intent, with no login, so it runs with the account the app already
        // holds, which the circle wait below confirms.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        until { circles() == listOf("Lee home") }
        // Paused and stopped but not destroyed, so start and resume later bring back the same
        // activity.
        main.pause().stop()
        until { !server.backend.joined("ann@example.org") }
        // server.signIn hands out a separate token for the address. The close is posted with that
        // token, not with the one the app holds.
        server.post("profile/delete", """{"reason_name":"other"}""", server.signIn("ann@example.org").first) // her other device
        main.start().resume() // the socket joins again with her token, which the backend refuses
        // Finishing shows the session ended, and the circles are cleared just as after a close
        // made on this device.
        until { main.get().isFinishing }
        assertEquals(emptyList<String>(), circles())
        // StartActivity is run from the intent the finishing activity started, and it must go on
        // to LoginActivity.
        Robolectric.buildActivity(StartActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        db.close()
    }
}
