/*
 * Maps an outgoing share message layout onto the views ShareViewHolder asks for: arrow button,
 * share block, time view and bubble. The time view is the view named text.
 */
package com.ixmero.chat.screen.chat.adapter.holders.share

import android.view.ViewGroup
import android.widget.TextView

import com.ixmero.chat.databinding.InListItemShareMessageBinding
import com.ixmero.chat.databinding.ListItemOutcomingShareMessageBinding
import com.github.clans.fab.FloatingActionButton

class ShareOutcomeViewHolder(val binding: ListItemOutcomingShareMessageBinding) : ShareViewHolder(binding.root) {
    override fun getArrowButton(): FloatingActionButton = binding.shareButton
    override fun getShareBinding(): InListItemShareMessageBinding = binding.seenStatus
    override fun getMessageTimeView(): TextView = binding.text
    override fun getBubbleView(): ViewGroup = binding.container
}
