/*
 * Hosts the suggested-message screen in a fragment and drives it from SuggestedMessageViewModel.
 * The fragment reads CheckMessageParams, asks the view model for a suggestion once the view
 * exists, and renders the collected state through Compose. It also receives view-model events
 * through SuggestedMessageViewEvents. Exit, regenerate and auto-check changes show dialogs. Using
 * a message publishes a fragment result and replaces this screen with the chat conversation.
 */
package com.ixmero.chat.screen.ai_checking.suggest

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.ixmero.chat.R
import com.ixmero.chat.screen.ai_checking.idKey
import com.ixmero.chat.screen.ai_checking.isOriginalKey
import com.ixmero.chat.screen.ai_checking.isSendAutomaticallyKey
import com.ixmero.chat.screen.ai_checking.resultCodeKey
import com.ixmero.chat.screen.ai_checking.suggest.mvi.ISuggestedMessageViewModel.SuggestedMessageVMIntent
import com.ixmero.chat.screen.ai_checking.suggest.mvi.ISuggestedMessageViewModel.SuggestedMessageViewEvents
import com.ixmero.chat.screen.ai_checking.suggest.mvi.SuggestedMessageViewModel
import com.ixmero.chat.screen.ai_checking.textKey
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.showDialog
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject

internal class SuggestedMessageFragment :
    BaseComposeFragment<
        SuggestedMessageVMIntent,
        SuggestedMessageViewEvents,
        SuggestedMessageViewModel,
    >(),
    SuggestedMessageViewEvents,
    SlideFragment {
    companion object {
        /**
         * Sets fragmentParams before the fragment is shown, because onViewCreated and onUseMessage
         * both read it.
         */
        fun newInstance(params: CheckMessageParams): Fragment =
            SuggestedMessageFragment().apply {
                fragmentParams = params
            }
    }

    var fragmentParams: CheckMessageParams by FragmentArgumentDelegate()

    @Inject
    lateinit var chatNavigate: dagger.Lazy<ChatNavigate>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created on first access, so viewModelFactory must already be injected by
     * then.
     */
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SuggestedMessageViewModel::class.java) }

    override fun onExit() {
        showDialog(getString(R.string.k1))
    }

    override fun onAutoCheckChanged(isAutoCheckOn: Boolean) {
        // The dialog's second text is chosen from the new auto-check value, on or off.
        showDialog(getString(R.string.E0), getString(if (isAutoCheckOn) R.string.D0 else R.string.C0))
    }

    @Composable
    override fun Content() {
        // Each new state emission triggers a recomposition of the screen.
        val state by viewModel.state.collectAsState()
        SuggestedMessageScreen(
            state = state,
            handleIntent = viewModel::sendIntent,
        )

        // The indicator is emitted after the screen content, so it is drawn on top of it while
        // loading.
        if (state.isScreenLoading) {
            AppProgressIndicator()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every onViewCreated, including after the view is recreated, so the
        // suggestion request is sent again each time.
        viewModel.requestSuggestion(fragmentParams)
    }

    override fun onRegenerate() {
        showDialog(getString(R.string.W0), getString(R.string.V0))
    }

    override fun onUseMessage(
        selectedMessage: String,
        messageId: String?,
        isOriginal: Boolean,
        isAutoSending: Boolean,
    ) {
        // A null messageId is sent as an empty string. The receiver reads the selection under
        // resultCodeKey.
        setFragmentResult(
            resultCodeKey,
            bundleOf(
                textKey to selectedMessage,
                idKey to messageId.orEmpty(),
                isOriginalKey to isOriginal,
                isSendAutomaticallyKey to isAutoSending,
            ),
        )

        // chatNavigate is resolved only here. If router is null, the navigation is skipped while
        // the result has already been set. The conversation opens for the same chatId with a null
        // second argument.
        router?.replaceScreen(chatNavigate.get().chatConversation(ChatConversationParams(fragmentParams.chatId, null)))
    }
}
