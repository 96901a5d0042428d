/*
 * Shows one chat's saved messages through the conversation's message adapter. The presenter loads
 * them once and calls showMessages, and Moxy's view state replays the latest call to a recreated
 * view. The adapter is built on the first call and reused after that, and an empty list shows the
 * note.
 */
package com.ixmero.chat.screen.saved

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentSavedMessagesBinding
import com.ixmero.chat.screen.chat.adapter.MessagesAdapter
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.chat.screen.saved.mvp.SavedMessagesPresenter
import com.ixmero.chat.screen.saved.mvp.SavedMessagesView
import com.ixmero.chatapi.navigation.params.SavedMessagesParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.utils.contentresolver.UriHelper
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The messages saved in a chat, drawn as the conversation draws them; an empty note when there are none. */
class SavedMessagesFragment : BaseFullScreenFragment(R.layout.fragment_saved_messages), SavedMessagesView {

    @Inject
    @InjectPresenter
    lateinit var presenter: SavedMessagesPresenter

    /**
     * Moxy takes the injected presenter from here, so it must be set before Moxy asks for it.
     */
    @ProvidePresenter
    fun providePresenter(): SavedMessagesPresenter = presenter

    private val viewBinding by viewBinding(FragmentSavedMessagesBinding::bind)
    var params: SavedMessagesParams by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing only leaves the screen; nothing is saved or changed.
        viewBinding.toolbar.setOnCloseListener { exit() }
    }

    override fun showMessages(messages: List<ChatMessage>, uriHelper: UriHelper) {
        viewBinding.run {
            // Made once per view from params.chat; the flag is true only for a CHAT-type chat, and
            // a later call cannot change it.
            if (recyclerView.adapter == null) recyclerView.adapter = MessagesAdapter(uriHelper, params.chat.type == Chat.Type.CHAT).also { it.chat = params.chat }
            (recyclerView.adapter as MessagesAdapter).submitMessages(messages)
            // Visible exactly when the list is empty: 0 messages show the note, and 1 or more hide
            // it.
            emptyText.setVisible(messages.isEmpty())
        }
    }

    companion object {
        /**
         * Params are set right after construction, before the fragment is attached.
         */
        fun newInstance(params: SavedMessagesParams) = SavedMessagesFragment().apply { this.params = params }
    }
}
