/*
 * Drives the wallet profile edit form on a Robolectric host against a running BackendStandIn
 * server, and checks which profile fields reach it. Each test signs in with a subscription, stores
 * a profile in the local database after the first sync, and opens the form through openEdit. It
 * then edits fields, taps N0 and waits for IpayouAccountFragment before reading the profile
 * document the server holds. The stored profile's status decides which fields can be edited and
 * which are sent.
 */
package com.ixmero.ipayou.wallet

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.ipayou.R
import com.ixmero.ipayou.account.IpayouAccountFragment
import com.ixmero.ipayou.editprofile.IpayouEditProfileFragment
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The wallet profile's edit form (IpayouNavigate.openSettings) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IpayouEditProfileTest {

    /**
     * The profile is stored only after the first sync, since that sync would overwrite it. The
     * helper then waits for the form and for D to read "Ann", so the stored profile is loaded
     * before any input. A profile with any other first name would make the last wait time out.
     */
    private fun openEdit(profile: IpayouProfile): Pair<TabContainerFragment, View> {
        val tab = openOnWalletTab(IpayouNavigateImpl().openSettings()) { storeWalletProfile(profile) }
        until { tab.shown() is IpayouEditProfileFragment }
        val view = tab.shown()!!.requireView()
        until { view.findViewById<FloatingEditText>(R.id.D).text == "Ann" }
        return tab to view
    }

    private fun View.input(id: Int) = findViewById<FloatingEditText>(id)

    /**
     * Returns ann's profile document, or null while nothing has been saved. A key that is absent
     * from it reads as null through Gson's JsonObject.get.
     */
    private fun held(backend: BackendStandIn) = backend.document("ann@example.org", "/ipayou/profile") as JsonObject?

    @Test
    fun `an unverified wallet changes only its name, and the screen closes once the backend took it`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            val (tab, view) = openEdit(IpayouProfile("profile-1", firstName = "Ann", lastName = "Lee", address1 = "1 Main St",
                status = IpayouProfile.Status.UNVERIFIED))
            // With an UNVERIFIED status H cannot be edited, and the name change goes in through D.
            assertFalse(view.input(R.id.H).isEditable())
            view.input(R.id.D).editText.setText("Anna")
            view.findViewById<View>(R.id.N0).performClick()
            until { tab.shown() is IpayouAccountFragment }
            // Only the changed name is sent: address1 stays absent on the server even though the
            // stored profile has one.
            assertEquals("Anna", held(backend)!!.get("firstname").asString)
            assertNull(held(backend)!!.get("address1"))
        }
    }

    @Test
    fun `a verified wallet needs an address to save, the address and the picked state are sent, the name is kept`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            val (tab, view) = openEdit(IpayouProfile("profile-1", firstName = "Ann", lastName = "Lee", status = IpayouProfile.Status.VERIFIED))
            // For a VERIFIED profile the rule flips: D cannot be edited, and saving with no
            // address shows a dialog instead of sending.
            assertFalse(view.input(R.id.D).isEditable())
            view.findViewById<View>(R.id.N0).performClick()
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The ?. is needed because no document exists yet, so held returns null.
            assertNull(held(backend)?.get("address1"))
            ShadowDialog.getLatestDialog().dismiss()

            view.input(R.id.H).editText.setText("1 Main St"); view.input(R.id.M).editText.setText("Austin")
            view.input(R.id.R).editText.setText("73301")
            view.input(R.id.P).performClick()
            // Waits for the state list dialog; item 43 is then clicked, and it must read "Texas"
            // (checked next) and reach the server as "TX".
            until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView != null }
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 43, 0) // Texas
            until { view.input(R.id.P).text == "Texas" }
            view.findViewById<View>(R.id.N0).performClick()
            until { tab.shown() is IpayouAccountFragment }
            assertEquals(listOf("1 Main St", "Austin", "TX", "73301"),
                listOf("address1", "city", "state", "zip_code").map { held(backend)!!.get(it).asString })
            // firstname is absent, so the kept name was not sent for a verified wallet.
            assertNull(held(backend)!!.get("firstname"))
        }
    }
}
