/*
 * Drives the call-permissions screen end to end on a signed-in host activity. open pushes the
 * screen for one family member onto a circle tab through CallsNavigateImpl's router, and returns
 * the tab together with the screen's view model. Each test then sends intents straight to that
 * view model. It uses sheet and answer to wait for the bottom sheets the view model raises and to
 * dismiss them. It checks the view model's state, the records CallsBackend stores and, at the end,
 * what the backend returns as sent. answer sends its intent only after the expected sheet is
 * showing, so the order is always intent, popup, answering intent.
 */
package com.ixmero.calls

import androidx.fragment.app.FragmentActivity
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.calls.navigation.CallsNavigateImpl
import com.ixmero.calls.screen.permission_v2.CallsPermissionsFragmentV2
import com.ixmero.calls.screen.permission_v2.mvi.CallsPermissionsViewModel
import com.ixmero.calls.screen.permission_v2.mvi.ICallsPermissionsViewModel.CallsPermissionsVMIntent
import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.bottomsheets.OkBottomSheet
import com.ixmero.common.ui.bottomsheets.TwoButtonsBottomSheet
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.family.FamilyMemberProfile.CallRecordingType
import com.ixmero.data.entity.family.FamilyMemberProfile.CallType
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Call permissions as CallsNavigate opens them on a tab: changes, their confirmations, the save and the request. */
@RunWith(RobolectricTestRunner::class)
class CallsPermissionsTest {

    /**
     * Set by open and read by sheet, so sheet only works after open has run in the same test.
     */
    private lateinit var activity: FragmentActivity

    private fun open(server: CallsBackend): Pair<TabContainerFragment, CallsPermissionsViewModel> {
        // Both tests start from audio calls with no recording. The profile's ids are the second
        // elements of the backend's ann and bob pairs.
        val bob = FamilyMemberProfile("p1", server.ann.second, server.bob.second, name = "Bob", callType = CallType.AUDIO,
            callRecordingType = CallRecordingType.NONE)
        activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        // commitNow adds the tab synchronously, so getRouter on the next line works on an attached
        // fragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        tab.getRouter().navigateTo(CallsNavigateImpl().callsPermissionsScreen(CallsPermissionsParams(listOf(bob))))
        // The screen is pushed asynchronously. Waiting until it is resumed means its view model
        // exists before any intent is sent.
        until { tab.childFragmentManager.fragments.any { it is CallsPermissionsFragmentV2 && it.isResumed } }
        // single() fails the test if the navigation left no permissions fragment or more than one.
        return tab to tab.childFragmentManager.fragments.filterIsInstance<CallsPermissionsFragmentV2>().single().viewModel
    }

    /**
     * Looks for a fragment of type T among the activity's top-level fragments. singleOrNull gives
     * null both when none is shown and when several are, so a wait for non-null lasts until
     * exactly one is there.
     */
    private inline fun <reified T> sheet() = activity.supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    /** The user answers the popup shown: it closes and its button's intent reaches the view model. */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> answer(viewModel: CallsPermissionsViewModel, intent: CallsPermissionsVMIntent) {
        until { sheet<T>() != null }
        // dismissNow removes the sheet synchronously, so a later sheet<T>() sees only the next
        // popup of that type.
        sheet<T>()!!.dismissNow()
        viewModel.sendIntent(intent)
    }

    /**
     * Video calling is switched on, then video recording. That raises a TwoButtonsBottomSheet
     * rather than changing the recording type at once. After the confirmation and the save, an
     * OkBottomSheet must appear before anything is stored. The last TwoButtonsBottomSheet's accept
     * sends the request and closes the screen.
     */
    @Test
    fun `video calls recorded on video are saved to the backend after the confirmations, then the request is sent`() = CallsBackend().use { server ->
        val (tab, viewModel) = open(server)
        // A lambda rather than a value, because intents replace the state's profile and each
        // intent must carry the current one.
        val profile = { viewModel.stateFlow.value.profiles.single() }
        viewModel.sendIntent(CallsPermissionsVMIntent.OnRegularVideoToggleSwitched(profile(), true))
        viewModel.sendIntent(CallsPermissionsVMIntent.OnRecordingVideoToggleSwitched(profile(), true))
        until { sheet<TwoButtonsBottomSheet>() != null }
        // recording only starts once the user agrees in the popup
        assertEquals(CallRecordingType.NONE, profile().callRecordingType)
        answer<TwoButtonsBottomSheet>(viewModel, CallsPermissionsVMIntent.OnRecordingVideoConfirmed(profile(), isRecord = true))
        viewModel.sendIntent(CallsPermissionsVMIntent.OnSaveButtonClick)
        until { sheet<OkBottomSheet>() != null }
        // Saving alone stores nothing; the write waits for the OkBottomSheet's confirmation.
        assertTrue(server.backend.stored("family_member_profiles").isEmpty())

        answer<OkBottomSheet>(viewModel, CallsPermissionsVMIntent.OnSaveCallPermissionsConfirmed)
        until { server.backend.stored("family_member_profiles").isNotEmpty() }
        val saved = server.backend.stored("family_member_profiles").single()
        // Compares both fields as one pair, so a failure shows the call type and the recording
        // type together.
        assertEquals("video" to "video", saved["call_type"].asString to saved["call_recording_type"].asString)

        answer<TwoButtonsBottomSheet>(viewModel, CallsPermissionsVMIntent.OnSendRequestCallPermissionsChange(isAccept = true))
        until { tab.childFragmentManager.fragments.none { it is CallsPermissionsFragmentV2 } }
        // Reads the requests back as the ann account, with the first element of its pair sent as
        // the access token header.
        val request = Request.Builder().url(server.backend.baseUrl + "calls/permission_requests")
            .header("X-AppClose-Access-Token", server.ann.first).build()
        val sent = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // The response body is passed as the failure message so that it is printed if the check
        // fails. The body must hold the bob account's id and video recording.
        assertTrue(sent, sent.contains("\"member_account_uuid\":\"${server.bob.second}\"") && sent.contains("\"call_recording_type\":\"video\""))
    }

    /**
     * Confirmed audio recording is set first, then audio calls are switched off, and the recording
     * type must fall back to NONE. Exit with these unsaved changes must raise a
     * TwoButtonsBottomSheet while the screen stays on the tab and nothing reaches the backend.
     */
    @Test
    fun `turning calls off drops their recording, and leaving with changes asks first`() = CallsBackend().use { server ->
        val (tab, viewModel) = open(server)
        val profile = { viewModel.stateFlow.value.profiles.single() }
        viewModel.sendIntent(CallsPermissionsVMIntent.OnRecordingAudioConfirmed(profile(), isRecord = true))
        until { profile().callRecordingType == CallRecordingType.AUDIO }
        viewModel.sendIntent(CallsPermissionsVMIntent.OnRegularAudioToggleSwitched(profile(), false))
        // The test waits on callType, so the recording check runs only after the switch-off has
        // been applied.
        until { profile().callType == null }
        assertEquals(CallRecordingType.NONE, profile().callRecordingType)

        viewModel.sendIntent(CallsPermissionsVMIntent.Exit)
        until { sheet<TwoButtonsBottomSheet>() != null }
        assertTrue(tab.childFragmentManager.fragments.any { it is CallsPermissionsFragmentV2 })
        assertTrue(server.backend.stored("family_member_profiles").isEmpty())
    }
}
