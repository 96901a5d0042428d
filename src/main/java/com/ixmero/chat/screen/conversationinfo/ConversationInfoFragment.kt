/*
 * Shows a conversation's members. providePresenter gives the presenter the chat uuid from the
 * ChatConversationParams that newInstance stores under ARG_PARAMS. The presenter then calls
 * showMembers, which sets the count title and replaces the adapter's list. The toolbar's close
 * exits the screen.
 */
package com.ixmero.chat.screen.conversationinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentConversationInfoBinding
import com.ixmero.chat.databinding.ListItemChatsInfoBinding
import com.ixmero.chat.screen.conversationinfo.mvp.ConversationInfoPresenter
import com.ixmero.chat.screen.conversationinfo.mvp.ConversationInfoView
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.common.ui.mvp.BaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Conversation info: who is in the conversation; members who left or are unknown are marked inactive. */
class ConversationInfoFragment : BaseFragment(R.layout.fragment_conversation_info), ConversationInfoView {

    private val binding: FragmentConversationInfoBinding by viewBinding(FragmentConversationInfoBinding::bind)

    @InjectPresenter
    @Inject
    lateinit var presenter: ConversationInfoPresenter

    @ProvidePresenter
    fun providePresenter() = presenter.apply {
        // Throws if there are no arguments or no params under ARG_PARAMS, so the fragment must be
        // created through newInstance.
        chatUuid = requireNotNull(requireArguments().getParcelable<ChatConversationParams>(ARG_PARAMS)).chatUuid
    }

    /**
     * Created with the fragment, not with its view. onViewCreated attaches it again to each new
     * list view.
     */
    private val adapter = MembersAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnCloseListener { exit() }
        binding.membersList.adapter = adapter
    }

    override fun showMembers(members: List<ChatMember>) {
        // The count is used both to pick the plural and as its argument. Example: 3 members gives
        // the form for 3, filled with 3.
        binding.titleText.text = resources.getQuantityString(R.plurals.chat_members_count, members.size, members.size)
        adapter.members = members
    }

    private class MembersAdapter : RecyclerView.Adapter<MembersAdapter.Holder>() {
        var members: List<ChatMember> = emptyList()
            set(value) {
                field = value
                // Every new list redraws all rows; there is no diffing.
                notifyDataSetChanged()
            }

        class Holder(val binding: ListItemChatsInfoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = members.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemChatsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val member = members[position]
            val context = holder.itemView.context
            holder.binding.titleText.text = when {
                // The user's own row always shows the "me" text. Any other member with no name
                // shows the unknown text.
                member.isMe -> context.getString(R.string.chat_member_me)
                else -> member.name ?: context.getString(R.string.chat_member_unknown)
            }
            // The inactive icon is hidden only when isActive is true. A null or false value shows
            // it.
            holder.binding.statusImage.visibility = if (member.isActive == true) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /**
         * The key shared by newInstance and providePresenter.
         */
        private const val ARG_PARAMS = "params"

        fun newInstance(params: ChatConversationParams) = ConversationInfoFragment().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }
    }
}
