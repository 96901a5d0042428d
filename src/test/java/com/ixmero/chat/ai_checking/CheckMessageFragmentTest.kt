/*
 * Builds the tone-check screen by hand. A Retrofit GraphQL client aimed at BackendStandIn feeds
 * CheckMessageInteractorImpl. A factory gives the screen a CheckMessageViewModel built on that
 * interactor. TestHostActivity's inject hook hands the factory and ChatNavigateImpl to
 * CheckMessageFragment. The test reads the levels the backend returned from the Compose tree,
 * clicks the suggestion button, and checks the one Forward the host recorded.
 */
package com.ixmero.chat.ai_checking

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.navigation.ChatNavigateImpl
import com.ixmero.chat.screen.ai_checking.check.CheckMessageFragment
import com.ixmero.chat.screen.ai_checking.check.mvi.CheckMessageViewModel
import com.ixmero.chat.screen.ai_checking.suggest.SuggestedMessageFragment
import com.ixmero.chat.usecase.CheckMessageInteractorImpl
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import dagger.Lazy
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The tone check screen, opened through ChatNavigate as the conversation opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckMessageFragmentTest {

    /**
     * The empty rule launches no activity of its own. The test adds the fragment to its own host,
     * and the rule queries that Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn().start()
        // Points Server.PROD at the backend before any client is built. The test then takes the
        // GraphQL URL from AppCloseUrl.getServer().
        Server.PROD.baseUrl = backend.baseUrl
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `shows the levels the backend found and asks for a safer version of the same message`() {
        val api = Retrofit.Builder().baseUrl(AppCloseUrl.getServer().graphQlUrl).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java)
        val interactor = CheckMessageInteractorImpl(GraphQlServiceRetrofit(api))
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CheckMessageViewModel(Lazy { interactor }) as T
        }
        val navigate = ChatNavigateImpl()
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // Set before the fragment is added. Only a CheckMessageFragment gets the factory and
        // navigation; the as? cast lets any other fragment pass unchanged.
        activity.inject = { (it as? CheckMessageFragment)?.apply { viewModelFactory = factory; chatNavigate = Lazy { navigate } } }
        val params = CheckMessageParams("chat-1", "You are stupid and selfish, it is always your fault", false)

        // The fragment comes from the FragmentScreen that ChatNavigateImpl returns, so the params
        // reach it the way navigation packs them.
        val fragment = (navigate.checkMessageDetail(params) as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Each poll idles the main looper so the view model's result reaches Compose. 5000 ms
        // bounds the wait for the Insult label.
        compose.waitUntil(5000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodesWithText("Insult").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Confrontational").assertExists()
        // Insult and Confrontational are both at Medium, so exactly two Medium labels are shown.
        assertEquals(2, compose.onAllNodesWithText("Medium").fetchSemanticsNodes().size)
        compose.onAllNodesWithText("Threat").assertCountEquals(0)
        compose.onNodeWithText(params.message).assertExists()

        compose.onNodeWithText("Suggest a safer version").performClick()
        ShadowLooper.idleMainLooper()

        // The host records navigation commands, and exactly one Forward must be among them after
        // the click.
        val next = (activity.commands.single() as Forward).screen as FragmentScreen
        val suggestion = next.createFragment(activity.supportFragmentManager.fragmentFactory)
        assertTrue(suggestion is SuggestedMessageFragment)
        // The suggestion screen gets the same params the check screen was opened with.
        assertEquals(params, (suggestion as SuggestedMessageFragment).fragmentParams)
    }
}
