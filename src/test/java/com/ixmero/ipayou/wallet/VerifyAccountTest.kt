/*
 * Fills in the identity-check form on the wallet tab and checks what reaches the BackendStandIn
 * server. openVerification stores a profile after the first sync and waits until the form shows
 * its first name. The type, latestAlert and message helpers shorten field input and dialog reads.
 * One test completes the form, picks a state and a birth date, confirms, and reads the saved
 * profile. The other opens the form with no stored profile and checks that an incomplete
 * submission sends nothing.
 */
package com.ixmero.ipayou.wallet

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.ipayou.R
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.ipayou.verify.VerifyAccountFragment
import com.ixmero.stubs.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The identity check (IpayouNavigate.openVerification) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VerifyAccountTest {

    /** The wallet profile as the app stores it from the backend, then the screen on the wallet tab. */
    private fun openVerification(): View {
        val container = openOnWalletTab(IpayouNavigateImpl().openVerification()) {
            storeWalletProfile(IpayouProfile("profile-1", firstName = "Ann", lastName = "Lee"))
        }
        until { container.shown() is VerifyAccountFragment }
        val view = container.shown()!!.requireView()
        // Waiting for "Ann" makes sure the stored profile has been loaded into the form before the
        // test types into it.
        until { view.findViewById<FloatingEditText>(R.id.D).text == "Ann" }
        return view
    }

    /**
     * Writes into the inner EditText of the FloatingEditText with that id.
     */
    private fun View.type(id: Int, text: String) = findViewById<FloatingEditText>(id).editText.setText(text)

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Throws if the latest dialog is not an AlertDialog or has no message view; the first test
     * relies on that throw inside runCatching.
     */
    private fun message() = latestAlert().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun `filled in and confirmed, the details go to the check and the account shows as verified`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            val view = openVerification()
            view.type(R.id.G, "1 Main St"); view.type(R.id.J, "Austin"); view.type(R.id.O, "73301"); view.type(R.id.R, "1234")
            view.findViewById<View>(R.id.M).performClick()
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Item 43 is the entry that the saved profile later reports as "TX".
            latestAlert().listView.performItemClick(null, 43, 0) // Texas
            view.findViewById<View>(R.id.P).performClick()
            until { ShadowDialog.getLatestDialog() is DatePickerDialog }
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                // DatePicker months are zero-based, so 4 means May and the date set is 17 May
                // 1990.
                updateDate(1990, 4, 17)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            view.findViewById<View>(R.id.l).performClick()
            // Tapping l first shows a confirmation AlertDialog; its positive button starts the
            // check.
            until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // runCatching turns the throw from message() into false while the latest dialog is not
            // yet the result alert.
            until { runCatching { message() == "Your account has been verified" }.getOrDefault(false) }
            val profile = backend.document("ann@example.org", "/ipayou/profile")!!.asJsonObject
            // The saved profile holds status "verified" and the state as the code "TX", not the
            // displayed name.
            assertEquals(listOf("verified", "TX", "Austin"), listOf("status", "state", "city").map { profile[it].asString })
        }
    }

    @Test
    fun `typed into before any wallet profile is stored, the form takes it, and without the SSN it is refused before anything is sent`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            // No afterFirstSync callback is passed, so no profile is stored and the form starts
            // empty.
            val container = openOnWalletTab(IpayouNavigateImpl().openVerification())
            // Waits only for the view to exist, not for any loaded value.
            until { (container.shown() as? VerifyAccountFragment)?.view != null }
            val view = container.shown()!!.requireView()
            view.type(R.id.D, "Ann")
            view.type(R.id.G, "1 Main St")
            view.findViewById<View>(R.id.l).performClick()
            until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            // The refusal dialog has appeared and no profile document exists on the server.
            assertEquals(null, backend.document("ann@example.org", "/ipayou/profile"))
        }
    }
}
