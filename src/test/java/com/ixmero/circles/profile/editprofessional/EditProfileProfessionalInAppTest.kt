/*
 * Runs the professional profile screen in a signed-in host activity under Robolectric, against
 * CallsBackend. open pushes account, parent and professional records under the user's uuid and
 * starts the activity with the circle tab. After PrefUserInfo.updatesSince is written again, it
 * navigates to the pro edit screen and passes the screen's root view to the test once the company
 * field is filled. Tests type into EditTexts, click tvSave and poll the backend's stored
 * professionals. The recreate test reaches the fragments again through the controller field, which
 * open sets.
 */
package com.ixmero.circles.profile.editprofessional

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.circlesapi.navigation.params.EditProfileParams.CompleteProfileState.FOR_EDIT
import com.ixmero.common.ui.components.picker.PickerDialogFragment
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A professional's own profile, opened through the circles navigation, saved against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditProfileProfessionalInAppTest {

    /**
     * Clears stored user preferences before each test, so nothing one test left there shapes the
     * next.
     */
    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Same polling as in the other tests: the main looper is idled between tries, exceptions count
     * as false, and the test fails after 60 seconds.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", runCatching(condition).getOrDefault(false))
    }

    /**
     * Adds every pair as a string property and returns the same object, so a record can be built
     * inline inside push.
     */
    private fun JsonObject.put(vararg pairs: Pair<String, String>) = apply { pairs.forEach { addProperty(it.first, it.second) } }

    /**
     * Set by open and read by the recreate test, which needs the controller to recreate the
     * activity and to find the tab again afterwards.
     */
    private lateinit var controller: ActivityController<SignedInHostActivity>

    /** Ann (account, parent and professional kept at the backend) signed in; the circle tab's router opens her pro profile. */
    private fun open(b: CallsBackend, freeConsultation: String, test: (View) -> Unit) {
        // The second part of b.ann is the uuid that keys all three records. The first part is what
        // the relative tests send as the access token.
        val me = b.ann.second
        b.backend.push("accounts", "create", JsonObject().put("uuid" to me, "first_name" to "Ann", "last_name" to "Lee"))
        b.backend.push("parents", "create", JsonObject().put("uuid" to me, "country" to "US", "state" to "TX",
            "city" to "Austin", "zip_code" to "78701"))
        // free_consultation comes from the caller, so one test can open the screen with it blank.
        b.backend.push("professionals", "create", JsonObject().put("uuid" to me, "occupation" to "Lawyer",
            "company" to "Lee Law", "country" to "US", "state" to "TX", "city" to "Austin", "postal_code" to "78701",
            "address" to "1 Main St", "phone_number" to "15125550100", "phone_number_country" to "US",
            "email" to "office@leelaw.org", "free_consultation" to freeConsultation))
        // Emptied so the wait below ends only once the app has written it again after sign-in.
        PrefUserInfo.updatesSince = ""
        controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        until { PrefUserInfo.updatesSince.isNotBlank() }
        tab.getRouter().navigateTo(CirclesNavigateImpl().editProfileAsProScreen(EditProfileParams(FOR_EDIT)))
        var screen: View? = null
        // single() throws while there is no screen fragment, or more than one, and until treats
        // that as not yet. The company field matching the pushed company shows the form is filled.
        until {
            screen = tab.childFragmentManager.fragments.filterIsInstance<EditProfileProfessionalFragment>().single().requireView()
            screen!!.findViewById<EditText>(R.id.etCompanyName).text.toString() == "Lee Law"
        }
        test(screen!!)
        // Tears the activity down so the screen and its work end before the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Replaces the text of the EditText with the given id inside this view.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun `an edited occupation and company are saved at the backend`() = CallsBackend().use { b ->
        open(b, "30 minutes") { screen ->
            screen.type(R.id.etOccupation, "Mediator")
            screen.type(R.id.etCompanyName, "Lee Mediation")
            screen.findViewById<View>(R.id.tvSave).performClick()
            // Besides the edited occupation and company, the stored record must still carry the
            // number pushed as phone_number, now under phone, so the save keeps fields the test
            // did not touch.
            until {
                b.backend.stored("professionals").any {
                    it.get("occupation")?.asString == "Mediator" && it.get("company")?.asString == "Lee Mediation" &&
                        it.get("phone")?.asString == "15125550100"
                }
            }
        }
    }

    @Test
    fun `a blank free consultation is refused and the profile is not sent`() = CallsBackend().use { b ->
        open(b, "") { screen ->
            screen.type(R.id.etOccupation, "Mediator")
            screen.findViewById<View>(R.id.tvSave).performClick()
            until {
                val found = ArrayList<View>()
                ShadowDialog.getLatestDialog()?.window?.decorView
                    ?.findViewsWithText(found, "Free consultation is required", View.FIND_VIEWS_WITH_TEXT)
                found.isNotEmpty()
            }
            // No stored professional may carry the new occupation, which would mean the refused
            // profile was sent anyway.
            assertTrue(b.backend.stored("professionals").none { it.get("occupation")?.asString == "Mediator" })
        }
    }

    @Test
    fun `payment types picked in the picker dialog are saved at the backend`() = CallsBackend().use { b ->
        open(b, "30 minutes") { screen ->
            screen.findViewById<View>(R.id.etPaymentTypes).performClick()
            var picker: View? = null
            until {
                // Finds the fragment that owns the screen view; the picker is shown as a child of
                // that fragment.
                val screenFragment = FragmentManager.findFragment<EditProfileProfessionalFragment>(screen)
                picker = screenFragment.childFragmentManager.fragments.filterIsInstance<PickerDialogFragment>().single().requireView()
                // Waiting for the last option to have a row makes sure the list is laid out before
                // any row is clicked.
                picker!!.row("Credit card") != null
            }
            picker!!.row("Cash")!!.performClick()
            picker!!.row("Credit card")!!.performClick()
            // The picker's toolbar action confirms the picks and hands them back to the screen.
            picker!!.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
            // Picks are joined with ", " in list order: "Cash" and "Credit card" read "Cash,
            // Credit card".
            until { screen.findViewById<EditText>(R.id.etPaymentTypes).text.toString() == "Cash, Credit card" }
            screen.findViewById<View>(R.id.tvSave).performClick()
            until {
                // The stored payment_types must serialise to exactly this JSON array, order
                // included.
                b.backend.stored("professionals").any { it.get("payment_types")?.toString() == "[\"Cash\",\"Credit card\"]" }
            }
        }
    }

    @Test
    fun `a picker open when the screen is recreated closes, and the picker opened again hands its pick over`() = CallsBackend().use { b ->
        open(b, "30 minutes") { _ ->
            val screenOf = {
                (controller.get().supportFragmentManager.findFragmentByTag(NavigationTab.CIRCLE.name) as TabContainerFragment)
                    .childFragmentManager.fragments.filterIsInstance<EditProfileProfessionalFragment>().single()
            }
            screenOf().requireView().findViewById<View>(R.id.etPaymentTypes).performClick()
            // Recreation happens only after the picker is attached, so the test covers a picker
            // that is open at that moment.
            until { screenOf().childFragmentManager.fragments.any { it is PickerDialogFragment } }
            controller.recreate()
            var screen: View? = null
            until { screen = screenOf().requireView(); screen!!.findViewById<EditText>(R.id.etCompanyName).text.toString() == "Lee Law" }
            // After recreation the screen must hold no picker at all.
            assertTrue(screenOf().childFragmentManager.fragments.none { it is PickerDialogFragment })
            screen!!.findViewById<View>(R.id.etPaymentTypes).performClick()
            var picker: View? = null
            until {
                picker = screenOf().childFragmentManager.fragments.filterIsInstance<PickerDialogFragment>().single().requireView()
                picker!!.row("Cash") != null
            }
            // A pick from the reopened picker must still reach the recreated screen's field.
            picker!!.row("Cash")!!.performClick()
            picker!!.findViewById<View>(com.ixmero.common.R.id.toolbar_action_button).performClick()
            until { screen!!.findViewById<EditText>(R.id.etPaymentTypes).text.toString() == "Cash" }
        }
    }

    /**
     * Idles the looper first so pending layout and list binding run. It then returns the parent of
     * the first view showing the text, or null when there is none, which until treats as not yet.
     */
    private fun View.row(text: String): View? {
        shadowOf(Looper.getMainLooper()).idle()
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return (found.firstOrNull()?.parent as? View)
    }
}
