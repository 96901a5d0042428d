/*
 * Loads a chat's history once the view exists and hands it to messagesView. Messages come from the
 * pagination interactor and members from the chat interactor, keyed by accountUuid, and
 * PagingHelper turns both into view data. params must be set before the view is created
 * (newInstance does this), and the injected fields must be set before onViewCreated runs.
 */
package com.ixmero.chat.screen.chat.historychat

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentHistoryChatBinding
import com.ixmero.chat.screen.chat.PagingHelper
import com.ixmero.chat.screen.chat.mvp.ChatPaginationInteractor
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.utils.contentresolver.UriHelper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** A chat's history, read only: its messages as the conversation draws them, without input. */
class HistoryChatFragment : BaseFragment(R.layout.fragment_history_chat) {

    @Inject
    lateinit var pagingHelper: PagingHelper

    @Inject
    lateinit var paginationInteractor: ChatPaginationInteractor

    @Inject
    lateinit var chatInteractor: ChatInteractor

    @Inject
    lateinit var uriHelper: UriHelper

    private val binding by viewBinding(FragmentHistoryChatBinding::bind)
    var params: ChatConversationParams by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine is tied to the view lifecycle, so the load is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                val messages = paginationInteractor.loadRange()
                // If two members share an accountUuid, associateBy keeps the later one.
                val members = chatInteractor.loadChatMembers(params.chatUuid, withMe = true, fullName = false).associateBy { it.accountUuid }
                // The trailing lambda given to show does nothing on this screen.
                binding.messagesView.show(pagingHelper.viewData(params.chatUuid, messages, members), uriHelper) {}
            }.onFailure {
                // runCatching also catches cancellation; rethrowing it lets the coroutine stop
                // instead of showing an error.
                if (it is CancellationException) throw it
                showError(it)
            }
        }
    }

    companion object {
        fun newInstance(params: ChatConversationParams) = HistoryChatFragment().apply { this.params = params }
    }
}
