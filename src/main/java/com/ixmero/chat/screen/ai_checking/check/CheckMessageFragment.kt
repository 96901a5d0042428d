/*
 * Shows the message-checking screen: it draws a Compose screen from the view model's state flow
 * and sends user intents back to the view model. It also implements the view-events interface the
 * base class is typed with, so it can show dialogs, navigate and return a result. When the view is
 * created, it passes the params from newInstance to the view model. When a message is selected, it
 * publishes a fragment result under resultCodeKey and replaces itself with the conversation for
 * the params' chatId.
 */
package com.ixmero.chat.screen.ai_checking.check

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
import com.ixmero.chat.screen.ai_checking.check.mvi.CheckMessageViewModel
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode
import com.ixmero.chat.screen.ai_checking.isOriginalKey
import com.ixmero.chat.screen.ai_checking.resultCodeKey
import com.ixmero.chat.screen.ai_checking.textKey
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.common.ui.mvi.BaseComposeFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.showDialog
import com.ixmero.data.api.responses.graphql.MessageCriteria
import com.ixmero.navigation.SlideFragment
import dagger.Lazy
import javax.inject.Inject

class CheckMessageFragment()
    :
    BaseComposeFragment<ICheckMessageViewMode.CheckMessageVMIntent, ICheckMessageViewMode.CheckMessageViewEvents, CheckMessageViewModel>(),
    ICheckMessageViewMode.CheckMessageViewEvents,
    SlideFragment {

    @Inject
    lateinit var chatNavigate: Lazy<ChatNavigate>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after injection or reading viewModelFactory throws.
     * Obtained through this fragment's view model store, so it is kept across recreation and cleared with it.
     */
    private val _viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(CheckMessageViewModel::class.java) }
    /**
     * Set by newInstance before the fragment is attached. It is read in onViewCreated and again in
     * onSelectedMessage for the chat id.
     */
    var fragmentParams: CheckMessageParams by FragmentArgumentDelegate()

    override val viewModel: CheckMessageViewModel get() = _viewModel

    override fun onAutoCheckChanged(isAutoCheckOn: Boolean) {
        // The title is the same whichever way the setting changed; only the message resource
        // depends on the new value.
        showDialog(
            title = getString(R.string.E0),
            message = getString(if (isAutoCheckOn) R.string.D0 else R.string.C0)
        )
    }

    override fun showCriteriaInfo(criteria: MessageCriteria) {
        // Each case yields a pair of title and message resources. INSULT and EXPLICIT_LANGUAGE
        // have no title of their own and fall back to R.string.b below. The when is used as an
        // expression without else, so a new MessageCriteria constant will not compile until it
        // gets a case here.
        val (title, message) =
            when (criteria) {
                MessageCriteria.INSULT -> null to R.string.H0
                MessageCriteria.EXPLICIT_LANGUAGE -> null to R.string.I0
                MessageCriteria.CONFFRONTATIONAL -> R.string.M0 to R.string.L0
                MessageCriteria.THREAT -> R.string.K0 to R.string.J0
                MessageCriteria.IDENTITY_ATTACK -> R.string.G0 to R.string.F0
            }
        showDialog(
            title = title?.let { getString(it) } ?: getString(R.string.b),
            message = getString(message)
        )
    }

    @Composable
    override fun Content() {
        // Every new state emitted by the flow causes recomposition with that state.
        val state by viewModel.stateFlow.collectAsState()
        CheckMessageScreen(
            state = state,
            onIntent = viewModel::sendIntent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, while the view model is kept across recreation,
        // so initialize can be called more than once on the same instance.
        viewModel.initialize(
            params = fragmentParams
        )
    }

    override fun openCheckMessage(params: CheckMessageParams) {
        // Pushes another check screen on top of this one; if router is null, nothing happens.
        router?.navigateTo(chatNavigate.get().checkMessage(params = params))
    }

    override fun onSelectedMessage(selectedMessage: String) {
        // isOriginalKey is always true from this path, whatever text was chosen.
        setFragmentResult(
            requestKey = resultCodeKey,
            result = bundleOf(
                textKey to selectedMessage,
                isOriginalKey to true
            )
        )
        // replaceScreen drops this screen instead of going back, opening the conversation for the
        // same chatId with null as the second argument.
        router?.replaceScreen(chatNavigate.get().chatConversation(ChatConversationParams(fragmentParams.chatId, null)))
    }

    companion object {
        fun newInstance(params: CheckMessageParams): Fragment = CheckMessageFragment().apply { fragmentParams = params }
    }
}
