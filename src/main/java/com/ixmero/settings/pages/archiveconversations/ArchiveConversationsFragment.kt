/*
 * Shows archived conversations in a full-screen list and switches to an empty placeholder when
 * there are none. The presenter pushes each new view model through renderState, which swaps the
 * whole list into the adapter. Tapping a row opens that chat on the chat conversation screen,
 * tapping the unarchive control forwards the conversation id straight to the presenter, and the
 * toolbar close button leaves the screen. renderState depends on initUi having built the adapter
 * during onViewCreated.
 */
package com.ixmero.settings.pages.archiveconversations

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.navigation.SlideFragment
import com.ixmero.settings.R
import com.ixmero.settings.databinding.FragmentArchiveConversationsBinding
import com.ixmero.settings.pages.archiveconversations.adapter.ArchiveConversationsAdapter
import com.ixmero.settings.pages.archiveconversations.mvp.ArchiveConversationsPresenter
import com.ixmero.settings.pages.archiveconversations.mvp.ArchiveConversationsView
import com.ixmero.settings.pages.archiveconversations.mvp.model.ArchiveConversationsViewModel
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ArchiveConversationsFragment : BaseFullScreenFragment(R.layout.fragment_archive_conversations), SlideFragment,
    ArchiveConversationsView {

    /**
     * Dagger fills this field, and providePresenterInstance hands that same instance to Moxy
     * rather than letting Moxy build its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ArchiveConversationsPresenter

    @Inject
    lateinit var chatNavigate: ChatNavigate

    /**
     * Assigned only in initUi; a renderState call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ArchiveConversationsAdapter

    private val viewBinding: FragmentArchiveConversationsBinding by viewBinding(FragmentArchiveConversationsBinding::bind)

    @ProvidePresenter
    fun providePresenterInstance(): ArchiveConversationsPresenter = presenter

    private fun initUi() {
        // The presenter method reference binds the presenter instance held at this moment, so
        // initUi must run after injection.
        adapter = ArchiveConversationsAdapter(
            onItemClick = this::showConversation,
            onUnarchiveClick = presenter::unarchiveConversation
        )

        viewBinding.recyclerView.adapter = adapter
    }

    private fun initListeners() {
        viewBinding.toolbar.setOnCloseListener { exit() }
    }

    override fun renderState(viewModel: ArchiveConversationsViewModel) {
        // The list is still replaced when it is empty, so stale rows are cleared behind the
        // placeholder.
        viewBinding.emptyView.root.setVisible(viewModel.conversations.isEmpty())

        adapter.replaceItems(viewModel.conversations)
    }

    /**
     * The row's chat (the conversation between the two sides) opens on the chat conversation screen.
     */
    private fun showConversation(chatUuid: String) {
        // If router is null, the tap is ignored and nothing opens.
        router?.navigateTo(
            chatNavigate.chatConversation(
                params = ChatConversationParams(chatUuid, null)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the listeners are set and before any state is rendered.
        initUi()
        initListeners()
    }

    companion object {

        fun newInstance(): ArchiveConversationsFragment {
            return ArchiveConversationsFragment()
        }
    }
}
