/*
 * Hosts the safe-messaging settings screen in a fragment. The view model is built lazily from an
 * injected factory. Content renders SafeMessagingScreen from the collected state and routes
 * intents to sendIntent. Each resume re-initialises the auto-check state from fragmentParams.
 */
package com.ixmero.chat.screen.ai_checking.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixmero.chat.screen.ai_checking.settings.mvi.ISafeMessagingViewModel
import com.ixmero.chat.screen.ai_checking.settings.mvi.SafeMessagingViewModel
import com.ixmero.chatapi.navigation.params.SafeMessagingParams
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject

class SafeMessagingFragment() :
    BaseComposeFragment<ISafeMessagingViewModel.SafeMessagingVMIntent, ISafeMessagingViewModel.SafeMessagingViewEvents, SafeMessagingViewModel>(),
    ISafeMessagingViewModel.SafeMessagingViewEvents,
    SlideFragment {

    var fragmentParams: SafeMessagingParams by FragmentArgumentDelegate()
    /**
     * Must be assigned before viewModel is first read; the lazy block resolves it through the
     * factory on first access, and an unassigned lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override val viewModel: SafeMessagingViewModel by lazy {
        // A ViewModelProvider scoped to this fragment returns the same instance while the
        // fragment's view model store lives.
        ViewModelProvider(this, viewModelFactory).get(SafeMessagingViewModel::class.java)
    }

    companion object {
        fun newInstance(params: SafeMessagingParams): Fragment = SafeMessagingFragment().also {
            // Params are set straight after construction, so they are present when onResume reads
            // them.
            it.fragmentParams = params
        }
    }

    @Composable
    override fun Content() {
        // collectAsState recomposes Content each time the view model emits a new state.
        val state by viewModel.state.collectAsState()

        SafeMessagingScreen(state = state, onIntent = viewModel::sendIntent)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one, so the auto-check state is re-read
        // whenever the user returns to this screen.
        viewModel.initAutocheckState(fragmentParams)
    }
}
