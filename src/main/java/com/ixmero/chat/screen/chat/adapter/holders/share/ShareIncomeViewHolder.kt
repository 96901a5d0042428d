/*
 * Supplies the incoming share layout's views to ShareViewHolder through its four getters, which
 * the base calls again on every property access.
 */
package com.ixmero.chat.screen.chat.adapter.holders.share

import android.view.ViewGroup
import android.widget.TextView
import com.github.clans.fab.FloatingActionButton
import com.ixmero.chat.databinding.InListItemShareMessageBinding
import com.ixmero.chat.databinding.ListItemIncomingShareMessageBinding

/** The incoming share layout on ShareViewHolder, as ShareOutcomeViewHolder maps the outgoing one. */
class ShareIncomeViewHolder(val binding: ListItemIncomingShareMessageBinding) : ShareViewHolder(binding.root) {
    override fun getArrowButton(): FloatingActionButton = binding.shareButton
    override fun getShareBinding(): InListItemShareMessageBinding = binding.shareBinding
    override fun getMessageTimeView(): TextView = binding.timeText
    /**
     * This frame also serves as messageView in the base, so the message's tap and long tap land on
     * it.
     */
    override fun getBubbleView(): ViewGroup = binding.contentFrame
}
