package com.ixmero.settings.pages.close_account

import android.os.Looper
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.settings.navigation.SettingsNavigateImpl
import com.ixmero.settings.pages.close_account_v3.CloseAccountFragment
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel.CloseAccountVMIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Close account as the settings page opens it: the steps' texts from the backend, the reason sent with the deletion. */
@RunWith(RobolectricTestRunner::class)
class CloseAccountTest {

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue("condition not reached", condition())
    }

    @Test
    fun `the six steps lead to the deletion with the chosen reason`() = CallsBackend().use { server ->
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CHAT.name).commitNow()
        tab.getRouter().navigateTo(SettingsNavigateImpl().accountScreen)
        until { tab.childFragmentManager.fragments.any { it is CloseAccountFragment && it.isResumed } }
        val viewModel = tab.childFragmentManager.fragments.filterIsInstance<CloseAccountFragment>().single().viewModel
        val state = viewModel.state
        until { state.value.currentStep == 1 && !state.value.isFullScreenLoading }
        assertEquals("Step 1", state.value.closeAccountContent)

        // step 1 waits for the court-order answer
        viewModel.sendIntent(CloseAccountVMIntent.OnStep1ContinueClick)
        viewModel.sendIntent(CloseAccountVMIntent.OnStep1CourtOrderedSelected(false))
        viewModel.sendIntent(CloseAccountVMIntent.OnStep1ContinueClick)
        until { state.value.currentStep == 2 }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep2ContinueClick)
        until { state.value.currentStep == 3 }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep3ProceedClick)
        until { state.value.currentStep == 4 && state.value.customReasons.size == 1 }
        // "other" needs 15 characters of the user's own text
        viewModel.sendIntent(CloseAccountVMIntent.OnStep4OptionSelected(state.value.customReasons[0]))
        viewModel.sendIntent(CloseAccountVMIntent.OnStep4CustomReasonChanged("  too short  "))
        until { !state.value.isNextConfirmEnabled }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep4CustomReasonChanged("We moved to paper"))
        until { state.value.isNextConfirmEnabled }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep4ContinueClick)
        until { state.value.currentStep == 5 }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep5ConfirmClick)
        until { state.value.currentStep == 6 }
        viewModel.sendIntent(CloseAccountVMIntent.OnStep6CloseAccountClick)

        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sent = server.post("profile/delete", "{}", server.ann.first)
        assertEquals("other" to "We moved to paper", sent["reason_name"].asString to sent["custom_reason"].asString)
    }
}
