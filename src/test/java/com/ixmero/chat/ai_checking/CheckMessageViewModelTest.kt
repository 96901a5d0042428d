/*
 * Tests the tone-check view models without any screen. setUp points Server.PROD at a new
 * BackendStandIn and builds the GraphQL client and the CheckMessageInteractorImpl that all view
 * models in a test share. until polls a condition while idling the main looper, so work the view
 * models post to the main thread can run. The first test checks the levels returned for one
 * message. The second switches auto-check on for one chat through CheckMessageViewModel, then
 * reads it back through SafeMessagingViewModel for that chat and for another.
 */
package com.ixmero.chat.ai_checking

import android.os.Looper
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.screen.ai_checking.check.mvi.CheckMessageViewModel
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode.CheckMessageVMIntent
import com.ixmero.chat.screen.ai_checking.settings.mvi.SafeMessagingViewModel
import com.ixmero.chat.usecase.CheckMessageInteractorImpl
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.chatapi.navigation.params.SafeMessagingParams
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.api.responses.graphql.MessageCriteria
import com.ixmero.data.api.responses.graphql.ToxicityLevel
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import dagger.Lazy
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The AI tone check: the view models send the message and settings through the interactor to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckMessageViewModelTest {
    private lateinit var backend: BackendStandIn
    private lateinit var interactor: CheckMessageInteractorImpl

    @Before
    fun setUp() {
        backend = BackendStandIn().start()
        Server.PROD.baseUrl = backend.baseUrl
        val api = Retrofit.Builder()
            .baseUrl(AppCloseUrl.getServer().graphQlUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiGraphQl::class.java)
        // One interactor per test. In the second test, both kinds of view model share it and the
        // backend, so a setting written through one is read through the other.
        interactor = CheckMessageInteractorImpl(GraphQlServiceRetrofit(api))
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Polls every 10 ms for up to 60 seconds and idles the main looper each round. The condition
     * is checked once more in the final assertion, which fails with condition not reached if it
     * still does not hold.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    @Test
    fun checkShowsEachCriterionLevelOfTheSentMessage() {
        val viewModel = CheckMessageViewModel(Lazy { interactor })

        viewModel.initialize(CheckMessageParams("chat-1", "You are stupid and selfish, it is always your fault", false))

        // Waits for the check result; the assertions after it read one snapshot of the state.
        until { viewModel.stateFlow.value.checkMessageData != null }
        val state = viewModel.stateFlow.value
        assertFalse(state.isLoading)
        // For this message, INSULT and CONFFRONTATIONAL come back MEDIUM and THREAT comes back
        // ZERO.
        assertEquals(ToxicityLevel.MEDIUM, state.checkMessageData?.criteria?.get(MessageCriteria.INSULT))
        assertEquals(ToxicityLevel.MEDIUM, state.checkMessageData?.criteria?.get(MessageCriteria.CONFFRONTATIONAL))
        assertEquals(ToxicityLevel.ZERO, state.checkMessageData?.criteria?.get(MessageCriteria.THREAT))
        assertFalse(state.isAutoCheck)
    }

    @Test
    fun autoCheckSwitchIsStoredPerChatAndReadBackBySafeMessagingSettings() {
        val check = CheckMessageViewModel(Lazy { interactor })
        check.initialize(CheckMessageParams("chat-2", "hello", false))
        // The switch is sent only after the first check has answered.
        until { check.stateFlow.value.checkMessageData != null }

        check.sendIntent(CheckMessageVMIntent.OnAutoCheckSwitchChecked(true))
        // Both must hold: the switch is on, and no request is still loading.
        until { check.stateFlow.value.isAutoCheck && !check.stateFlow.value.isLoading }

        val settings = SafeMessagingViewModel(Lazy { interactor })
        // initialState is false here, so a true result can only come from what was stored for
        // chat-2.
        settings.initAutocheckState(SafeMessagingParams("chat-2", initialState = false))
        until { !settings.state.value.isLoading }
        assertTrue(settings.state.value.isAutoCheckEnabled)

        val other = SafeMessagingViewModel(Lazy { interactor })
        // The reverse case: nothing was switched for chat-3 and initialState is true, yet the
        // result must be false, so the stored value for that chat wins.
        other.initAutocheckState(SafeMessagingParams("chat-3", initialState = true))
        until { !other.state.value.isLoading }
        assertFalse(other.state.value.isAutoCheckEnabled)
    }
}
