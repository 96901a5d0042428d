/*
 * Exercises LocationPickerDialogFragment as FindProfessionalFragment opens it inside a signed-in
 * SignedInHostActivity, with a fresh CallsBackend for each test. findProfessional builds the host,
 * adds the CIRCLE tab, waits for the backend to see the account join, and navigates to the screen.
 * openPicker then clicks a view on that screen and waits for the picker by its fragment tag. The
 * picker's geocoder is shadowed so each search returns a prepared list, nothing, or an error. A
 * confirmed pick is then checked on the screen that opened the picker.
 */
package com.ixmero.common.ui.components.locationpicker

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.net.ConnectivityManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.professionalfind.FindProfessionalFragment
import com.ixmero.common.R
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The map place picker as find professional opens it from its place row, signed in as ann against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LocationPickerInAppTest {

    /**
     * The one geocoder result used by both tests. Its feature name and first address line become
     * the two lines of a result row. The feature name alone is what the picked label and the
     * opening screen show afterwards.
     */
    private val park = Address(Locale.US).apply {
        featureName = "Central Park"
        setAddressLine(0, "New York, NY 10024")
        latitude = 40.78
        longitude = -73.96
    }

    @Before
    fun setUp() {
        // Clearing stored user info first keeps account state from one test out of the next.
        // Location and Wi-Fi state permissions go to the application before any activity is built.
        PrefUserInfo.clear()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
    }

    private fun findProfessional(calls: CallsBackend): FindProfessionalFragment {
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        until { calls.backend.joined("ann@example.org") }
        tab.getRouter().navigateTo(fragmentScreen { FindProfessionalFragment.newInstance() })
        // Looked up again on every poll, because the fragment in tabContainer changes after
        // navigation. The as? cast yields null until a FindProfessionalFragment is the one shown.
        fun current() = tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? FindProfessionalFragment
        until { current()?.view != null }
        return current()!!
    }

    /** Taps the place row and waits for the picker it opens. */
    private fun FindProfessionalFragment.openPicker(): LocationPickerDialogFragment {
        requireView().findViewById<android.view.View>(com.ixmero.circles.R.id.g4).performClick()
        fun picker() = childFragmentManager.findFragmentByTag("LocationPickerDialogFragment") as? LocationPickerDialogFragment
        until { picker()?.view != null }
        return picker()!!
    }

    /**
     * Fills the query box and fires the IME search action, which starts the lookup. Results arrive
     * asynchronously, so callers wait with until before reading the list.
     */
    private fun LocationPickerDialogFragment.search(text: String) = requireView().findViewById<EditText>(R.id.location_picker_query).run {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun LocationPickerDialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun `a place found by its address and confirmed shows on find professional's place row`() {
        CallsBackend().use { calls ->
            val screen = findProfessional(calls)
            val picker = screen.openPicker()
            shadowOf(picker.geocoder).setFromLocation(listOf(park))
            picker.search("central park")
            val results = picker.requireView().findViewById<ListView>(R.id.location_picker_results)
            until { results.adapter?.count == 1 }
            // A result row is the feature name and the first address line joined by a newline.
            assertEquals("Central Park\nNew York, NY 10024", results.adapter.getItem(0))
            results.performItemClick(null, 0, 0)
            assertEquals("Central Park", picker.text(R.id.location_picker_picked))
            picker.requireView().findViewById<Button>(R.id.location_picker_confirm).performClick()

            // Confirming dismisses the picker, so its tag leaves the screen's child fragment
            // manager before the screen's text is read.
            until { screen.childFragmentManager.findFragmentByTag("LocationPickerDialogFragment") == null }
            assertEquals("Central Park", screen.requireView().findViewById<TextView>(com.ixmero.circles.R.id.v6).text.toString())
        }
    }

    @Test
    fun `the picker reopens at the picked place and tells when nothing is found, the geocoder fails or the device is offline`() {
        CallsBackend().use { calls ->
            val screen = findProfessional(calls)
            var picker = screen.openPicker()
            // With nothing picked yet, confirm starts out disabled.
            assertTrue(!picker.requireView().findViewById<Button>(R.id.location_picker_confirm).isEnabled)
            shadowOf(picker.geocoder).setFromLocation(listOf(park))
            picker.search("central park")
            until { picker.requireView().findViewById<ListView>(R.id.location_picker_results).adapter?.count == 1 }
            picker.requireView().findViewById<ListView>(R.id.location_picker_results).performItemClick(null, 0, 0)
            picker.requireView().findViewById<Button>(R.id.location_picker_confirm).performClick()
            until { screen.childFragmentManager.findFragmentByTag("LocationPickerDialogFragment") == null }

            // Reopening after a confirmed pick shows that pick again with confirm enabled, and no
            // new search is needed.
            picker = screen.openPicker()
            assertEquals("Central Park", picker.text(R.id.location_picker_picked))
            assertTrue(picker.requireView().findViewById<Button>(R.id.location_picker_confirm).isEnabled)

            // An empty geocoder result is reported in the status text.
            shadowOf(picker.geocoder).setFromLocation(emptyList())
            picker.search("nowhere")
            until { picker.text(R.id.location_picker_status) == "No place found" }
            // The geocoder's error message appears in the status text as given.
            shadowOf(picker.geocoder).setErrorMessage("grpc failed")
            picker.search("central park")
            until { picker.text(R.id.location_picker_status) == "grpc failed" }

            val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
            // Empty network capabilities on the active network make the device look offline. The
            // offline status is set synchronously during search, so it is checked without waiting.
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
            picker.search("central park")
            assertEquals("No internet connection", picker.text(R.id.location_picker_status))
        }
    }
}
