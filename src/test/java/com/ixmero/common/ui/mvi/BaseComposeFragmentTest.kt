/*
 * Builds a minimal counter screen on BaseComposeFragment and BaseViewModel to test the base
 * classes. A Compose button sends an intent, and the view model's handleIntent updates state,
 * dispatches a view event or throws. Each test hosts a fresh CounterFragment in TestHostActivity,
 * whose commands list records navigation. The main looper is then idled so the work sendIntent
 * queues runs before the checks.
 */
package com.ixmero.common.ui.mvi

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.widget.TextView
import com.github.terrakok.cicerone.Back
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.api.exception.SubscriptionRequiredException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * One intent per base-class path: state update, view event, failure.
 */
sealed interface CounterIntent {
    data object Add : CounterIntent
    data object Close : CounterIntent
    data object Fail : CounterIntent
}

interface CounterEvents : BaseComposeView

class CounterViewModel : BaseViewModel<CounterIntent, CounterEvents>() {
    /**
     * Starts at 0; Content collects it, so each Add redraws the button text.
     */
    val count = MutableStateFlow(0)

    override suspend fun handleIntent(intent: CounterIntent) {
        when (intent) {
            CounterIntent.Add -> count.update { it + 1 }
            // The event runs on the screen; the test expects exit() to reach the host as a single
            // Back.
            CounterIntent.Close -> dispatchViewEvent { exit() }
            // The thrown exception is left to the base class, which the last test expects to show
            // the subscription prompt.
            CounterIntent.Fail -> throw SubscriptionRequiredException("", 402000)
        }
    }
}

class CounterFragment : BaseComposeFragment<CounterIntent, CounterEvents, CounterViewModel>(), CounterEvents {
    override val viewModel by lazy { CounterViewModel() }

    @Composable
    override fun Content() {
        val count by viewModel.count.collectAsState()
        Button(onClick = { viewModel.sendIntent(CounterIntent.Add) }) {
            Text("Count $count", color = AppCloseTheme.colors.onPrimary)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseComposeFragmentTest {

    /**
     * An empty rule, because Robolectric builds the activity and the rule only finds and clicks
     * nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun start(): Pair<TestHostActivity, CounterFragment> {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val fragment = CounterFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun `screen draws its state in the theme and intents reach the view model`() {
        start()
        // Clicking "Count 0" sends Add; after recomposition the text reads "Count 1".
        compose.onNodeWithText("Count 0").performClick()
        compose.onNodeWithText("Count 1").assertExists()
    }

    @Test
    fun `view model events reach the resumed screen`() {
        val (activity, fragment) = start()
        fragment.viewModel.sendIntent(CounterIntent.Close)
        // Queued work runs only when the main looper is idled.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.commands.single() is Back)
    }

    @Test
    fun `a failed intent shows the subscription prompt`() {
        val (activity, fragment) = start()
        fragment.viewModel.sendIntent(CounterIntent.Fail)
        ShadowLooper.idleMainLooper()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals(activity.getString(com.ixmero.common.R.string.common_subscription_required_message), message)
    }
}
