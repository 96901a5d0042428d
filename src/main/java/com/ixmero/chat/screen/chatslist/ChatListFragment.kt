/*
 * Shows the chat list that ChatListPresenter renders and sends taps, search input and
 * search-result clicks back to it. The toolbar's add button and the empty panel's button share one
 * listener that opens AddChatFragment through the router.
 */
package com.ixmero.chat.screen.chatslist

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentChatsListBinding
import com.ixmero.chat.screen.addchat.AddChatFragment
import com.ixmero.chat.screen.chatslist.adapter.ChatListAdapter
import com.ixmero.chat.screen.chatslist.mvp.ChatListPresenter
import com.ixmero.chat.screen.chatslist.mvp.ChatListView
import com.ixmero.chat.screen.chatslist.mvp.ChatListViewData
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.entity.chat.Chat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The chats tab: the list of chats, an empty panel when there are none, and chat search.
 */
class ChatListFragment : BaseFragment(R.layout.fragment_chats_list), ChatListView {

    private val binding: FragmentChatsListBinding by viewBinding(FragmentChatsListBinding::bind)

    /**
     * The injected instance is what Moxy receives through providePresenter.
     */
    @InjectPresenter
    @Inject
    lateinit var presenter: ChatListPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    /**
     * The lambda reads presenter at click time, after injection, so building the adapter with the
     * fragment is fine.
     */
    private val adapter = ChatListAdapter { presenter.onChatClick(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chatListBinding.recyclerView.adapter = adapter
        binding.iconView.setOnClickListener { presenter.onSearchClick() }
        val addChat = View.OnClickListener { openScreen(fragmentScreen { AddChatFragment.newInstance() }) }
        binding.addChatButton.setOnClickListener(addChat)
        // Both add buttons share one listener, so the toolbar and the empty panel behave alike.
        binding.noChatsBinding.addChatButton.setOnClickListener(addChat)
        binding.searchView.onQuery = presenter::onSearchQuery
        binding.searchView.onClose = presenter::onSearchClose
        binding.searchView.onChatClick = { presenter.onChatClick(it) }
    }

    /**
     * Exactly one of the empty panel and the list is visible, chosen by data.isEmpty.
     */
    override fun render(data: ChatListViewData) {
        adapter.submitList(data.items)
        binding.noChatsBinding.root.visibility = if (data.isEmpty) View.VISIBLE else View.GONE
        binding.chatListBinding.root.visibility = if (data.isEmpty) View.GONE else View.VISIBLE
    }

    override fun openScreen(screen: Screen) {
        // With no router, the navigation is skipped.
        router?.navigateTo(screen)
    }

    /**
     * Chats for which presenter.itemOf returns null are left out of the results.
     */
    override fun showSearchMessages(messages: List<Chat>, isClean: Boolean) =
        binding.searchView.showChats(messages.mapNotNull(presenter::itemOf), isClean)

    /**
     * An empty search shows no chats, as a clean result.
     */
    override fun showEmptySearchRequest() = binding.searchView.showChats(emptyList(), isClean = true)

    override fun openSearchView(withKeyboard: Boolean) = binding.searchView.open(withKeyboard)

    override fun closeSearchView() = binding.searchView.close()

    override fun showCompleteProfileDialog() = showMessage(R.string.chat_complete_profile)

    override fun showChatUnavailable() = showMessage(R.string.chat_unavailable)

    companion object {
        // Takes no arguments; the presenter comes from injection.
        fun newInstance() = ChatListFragment()
    }
}
