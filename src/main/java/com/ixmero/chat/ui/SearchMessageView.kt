package com.ixmero.chat.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.ixmero.chat.R
import com.ixmero.chat.databinding.ViewSearchMessageBinding
import com.ixmero.chat.screen.chatslist.adapter.ChatListAdapter
import com.ixmero.chat.screen.chatslist.model.ChatItem

/**
 * Search over the chats: a search field, the matching chats, and the close icon. Hidden until
 * [open]; the host hears the typed query, the close and the tapped result.
 */
class SearchMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var onQuery: (String) -> Unit = {}
    var onClose: () -> Unit = {}
    var onChatClick: (ChatItem) -> Unit = {}

    private val binding: ViewSearchMessageBinding =
        ViewSearchMessageBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_search_message, this, true))

    private val adapter = ChatListAdapter { onChatClick(it) }

    init {
        visibility = View.GONE
        binding.recyclerView.adapter = adapter
        binding.iconImage.setOnClickListener { onClose() }
        binding.searchWidget.editText.doAfterTextChanged { onQuery(it?.toString().orEmpty()) }
    }

    fun open(withKeyboard: Boolean) {
        visibility = View.VISIBLE
        if (withKeyboard) binding.searchWidget.editText.requestFocus()
    }

    fun close() {
        visibility = View.GONE
        adapter.submitList(emptyList())
    }

    /** Shows the found chats' rows; isClean replaces earlier results instead of adding to them. */
    fun showChats(items: List<ChatItem>, isClean: Boolean) {
        val newList = if (isClean) items else adapter.currentList + items
        adapter.submitList(newList)
        binding.stubLayout.visibility = if (newList.isEmpty()) View.VISIBLE else View.GONE
    }
}
