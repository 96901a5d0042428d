/*
 * Opens the subscription screen from SettingsNavigateImpl on the circle tab of the signed-in app
 * while CallsBackend is in use. The test then waits on the fragment's view-model state. The status
 * stays null until loading ends, after which the test expects EXPIRED with purchase possible and
 * loading finished.
 */
package com.ixmero.common.ui.subscription

import androidx.fragment.app.Fragment
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.subscription.info.SubscriptionInfoFragment
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.settings.navigation.SettingsNavigateImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The subscription page as the settings open it, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionInfoTest {

    /**
     * Returns the fragment the tab's router currently shows in tabContainer, or null before
     * anything is there.
     */
    private fun TabContainerFragment.screen(): Fragment? =
        childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    @Test
    fun `an unpaid account's page loads the expired subscription that can be bought`() {
        CallsBackend().use {
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
            tab.getRouter().navigateTo(SettingsNavigateImpl().subscriptionScreen)
            CallsBackend.until { tab.screen() is SubscriptionInfoFragment }
            val state = (tab.screen() as SubscriptionInfoFragment).viewModel.state
            // The state is read through the same StateFlow-like value each time, so the wait sees
            // the update once the status arrives.
            CallsBackend.until { state.value.status != null }
            assertEquals(AppCloseSubscriptionStatus.EXPIRED, state.value.status)
            // Both flags are checked in one assertion, so a failure does not say which of them was
            // wrong.
            assertTrue(state.value.canBePurchased && !state.value.isLoading)
        }
    }
}
