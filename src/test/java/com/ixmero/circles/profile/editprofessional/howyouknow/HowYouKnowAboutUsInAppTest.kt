/*
 * Checks the how-you-heard field on the professional profile and the dialog it opens, running in a
 * signed-in host activity under Robolectric with CallsBackend. openDialog pushes the user's
 * account, parent and professional records, the last with an empty occupation, then opens the pro
 * edit screen from the circle tab. It taps the field and hands both the profile view and the
 * dialog view to the test once the dialog has its six rows. Tests pick a listed answer or type
 * their own words, hand them on and check the field, a reopened dialog or the stored professional
 * record. The controller field lets the recreate test find the fragments again.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circles.profile.editprofessional.EditProfileProfessionalFragment
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.circlesapi.navigation.params.EditProfileParams.CompleteProfileState.FOR_EDIT
import com.ixmero.common.ui.components.text.FloatingEditText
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

/** The pro profile's how-you-heard field opens its dialog; the answer picked there is what the profile saves. */
@RunWith(RobolectricTestRunner::class)
class HowYouKnowAboutUsInAppTest {

    /**
     * Clears stored user preferences before each test, so one test's values do not reach the next.
     */
    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Polls with the main looper idled between tries; exceptions count as false, and the test
     * fails after 60 seconds.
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
     * Adds every pair as a string property and returns the object, so records are built inline in
     * push.
     */
    private fun JsonObject.put(vararg pairs: Pair<String, String>) = apply { pairs.forEach { addProperty(it.first, it.second) } }

    /**
     * Set by openDialog; the recreate test uses it to recreate the activity and to reach the tab
     * afterwards.
     */
    private lateinit var controller: ActivityController<SignedInHostActivity>

    /** Ann, a professional with no occupation yet, opens her pro profile from the circle tab and taps the field. */
    private fun openDialog(b: CallsBackend, test: (profile: View, dialog: View) -> Unit) {
        val me = b.ann.second
        b.backend.push("accounts", "create", JsonObject().put("uuid" to me, "first_name" to "Ann", "last_name" to "Lee"))
        b.backend.push("parents", "create", JsonObject().put("uuid" to me, "country" to "US", "state" to "TX",
            "city" to "Austin", "zip_code" to "78701"))
        // Occupation is pushed empty. Tests that save set one on the screen first.
        b.backend.push("professionals", "create", JsonObject().put("uuid" to me, "occupation" to "",
            "company" to "Lee Law", "country" to "US", "state" to "TX", "city" to "Austin", "postal_code" to "78701",
            "address" to "1 Main St", "phone_number" to "15125550100", "phone_number_country" to "US",
            "email" to "office@leelaw.org", "free_consultation" to "30 minutes"))
        // Emptied so the wait below ends only after the app writes it again following sign-in.
        PrefUserInfo.updatesSince = ""
        controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        until { PrefUserInfo.updatesSince.isNotBlank() }
        tab.getRouter().navigateTo(CirclesNavigateImpl().editProfileAsProScreen(EditProfileParams(FOR_EDIT)))
        lateinit var profile: EditProfileProfessionalFragment
        // single() throws until exactly one profile fragment exists, which until retries. The
        // filled company field shows the form is loaded.
        until {
            profile = tab.childFragmentManager.fragments.filterIsInstance<EditProfileProfessionalFragment>().single()
            profile.requireView().findViewById<EditText>(R.id.etCompanyName).text.toString() == "Lee Law"
        }
        val field = profile.requireView().findViewById<EditText>(R.id.etHowDidYouKnowAboutUs)
        // The field must be visible before it is tapped, so the test covers the field as the user
        // sees it.
        assertTrue(field.isShown)
        field.performClick()
        lateinit var dialog: View
        // The dialog counts as ready only once six child views are laid out; single() makes the
        // wait retry until one dialog fragment exists.
        until {
            dialog = profile.childFragmentManager.fragments.filterIsInstance<HowYouKnowAboutUsDialogFragment>().single().requireView()
            dialog.findViewById<RecyclerView>(R.id.G4).childCount == 6
        }
        test(profile.requireView(), dialog)
        // Tears the activity down after the test body so nothing of the screen runs into the next
        // test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the parent of the one view showing the text. single() throws when the text is
     * missing or shown more than once, so the match must be unique.
     */
    private fun View.row(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single().parent as View
    }

    @Test
    fun `a listed source picked in the dialog is saved with the profile`() = CallsBackend().use { b ->
        openDialog(b) { profile, dialog ->
            profile.findViewById<EditText>(R.id.etOccupation).setText("Mediator")
            dialog.row("Friend").performClick()
            val next = dialog.findViewById<View>(R.id.b6)
            // The wait allows the enabled state to be updated after the pick before next is
            // clicked.
            until { next.isEnabled }
            next.performClick()
            // Handing the answer on writes it into the profile's field and closes the dialog flow.
            until { profile.findViewById<EditText>(R.id.etHowDidYouKnowAboutUs).text.toString() == "Friend" }
            // consent already given, so the save ends by closing the screen
            b.post("usercentrics", """{"controller_id":"C-1","date_time":"2026-12-16T08:00:00Z","settings_id":"S-1"}""", b.ann.first)
            profile.findViewById<View>(R.id.tvSave).performClick()
            // The save closing the screen shows as the profile view leaving the window.
            until { !profile.isAttachedToWindow }
            // The stored professional must carry both the typed occupation and the picked answer
            // under how_did_know.
            assertTrue(b.backend.stored("professionals").any {
                it.get("occupation")?.asString == "Mediator" && it.get("how_did_know")?.asString == "Friend"
            })
        }
    }

    @Test
    fun `own words need text before they can be handed on`() = CallsBackend().use { b ->
        openDialog(b) { profile, dialog ->
            val next = dialog.findViewById<View>(R.id.b6)
            val words = dialog.findViewById<FloatingEditText>(R.id.Y0).editText
            // Own words are typed one after another: "A podcast" enables next, "   " (spaces only)
            // disables it, and "Radio" enables it again.
            words.setText("A podcast")
            until { next.isEnabled }
            words.setText("   ")
            until { !next.isEnabled }
            words.setText("Radio")
            until { next.isEnabled }
            next.performClick()
            until { profile.findViewById<EditText>(R.id.etHowDidYouKnowAboutUs).text.toString() == "Radio" }
            // Opened again, the saved words come back as own words, ready to hand on.
            profile.findViewById<EditText>(R.id.etHowDidYouKnowAboutUs).performClick()
            until {
                val again = FragmentManager.findFragment<EditProfileProfessionalFragment>(profile).childFragmentManager
                    .fragments.filterIsInstance<HowYouKnowAboutUsDialogFragment>().single().requireView()
                // Own words restored into the dialog must also leave next enabled, so they can be
                // handed on without retyping.
                again.findViewById<FloatingEditText>(R.id.Y0).text == "Radio" && again.findViewById<View>(R.id.b6).isEnabled
            }
        }
    }

    @Test
    fun `the dialog open when the screen is recreated closes, and opened again it hands the answer over`() = CallsBackend().use { b ->
        openDialog(b) { _, _ ->
            val profileOf = {
                (controller.get().supportFragmentManager.findFragmentByTag(NavigationTab.CIRCLE.name) as TabContainerFragment)
                    .childFragmentManager.fragments.filterIsInstance<EditProfileProfessionalFragment>().single()
            }
            // openDialog has already opened the dialog, so recreation happens while it is shown.
            controller.recreate()
            until { profileOf().requireView().findViewById<EditText>(R.id.etCompanyName).text.toString() == "Lee Law" }
            // No how-you-heard dialog may survive recreation as a child of the new profile
            // fragment.
            assertTrue(profileOf().childFragmentManager.fragments.none { it is HowYouKnowAboutUsDialogFragment })
            profileOf().requireView().findViewById<EditText>(R.id.etHowDidYouKnowAboutUs).performClick()
            lateinit var dialog: View
            until {
                dialog = profileOf().childFragmentManager.fragments.filterIsInstance<HowYouKnowAboutUsDialogFragment>().single().requireView()
                dialog.findViewById<RecyclerView>(R.id.G4).childCount == 6
            }
            dialog.row("Friend").performClick()
            val next = dialog.findViewById<View>(R.id.b6)
            until { next.isEnabled }
            next.performClick()
            // A pick in the reopened dialog must still reach the recreated profile's field.
            until { profileOf().requireView().findViewById<EditText>(R.id.etHowDidYouKnowAboutUs).text.toString() == "Friend" }
        }
    }
}
