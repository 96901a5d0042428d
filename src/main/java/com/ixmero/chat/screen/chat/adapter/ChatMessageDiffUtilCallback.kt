/*
 * Compares two message list snapshots for DiffUtil. Rows count as the same message when their uuid
 * matches, and as unchanged when the ChatMessage values are equal.
 */
package com.ixmero.chat.screen.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage

class ChatMessageDiffUtilCallback(
        private val oldList: List<ChatMessage>,
        private val newList: List<ChatMessage>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching on uuid lets an edited message show as a change in place instead of a removal
        // followed by an insertion.
        return oldList[oldItemPosition].uuid == newList[newItemPosition].uuid
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil only calls this for pairs that already share a uuid.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Each call returns a new empty object, so the payload is non-null but carries no detail about
     * what changed.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
        return Any()
    }
}
