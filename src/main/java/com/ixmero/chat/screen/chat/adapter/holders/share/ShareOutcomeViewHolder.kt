package com.ixmero.chat.screen.chat.adapter.holders.share

import android.view.ViewGroup
import android.widget.TextView

import com.ixmero.chat.databinding.InListItemShareMessageBinding
import com.ixmero.chat.databinding.ListItemOutcomingShareMessageBinding
import com.github.clans.fab.FloatingActionButton

/**
 * Maps the outgoing share layout onto ShareViewHolder. Only the share content comes from the
 * included inShare layout.
 */
class ShareOutcomeViewHolder(val binding: ListItemOutcomingShareMessageBinding) : ShareViewHolder(binding.root) {
    override fun getArrowButton(): FloatingActionButton = binding.fabArrow
    override fun getShareBinding(): InListItemShareMessageBinding = binding.inShare
    override fun getMessageTimeView(): TextView = binding.tvMessageTime
    override fun getBubbleView(): ViewGroup = binding.flBubble
}
