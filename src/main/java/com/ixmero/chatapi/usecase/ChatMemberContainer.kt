/*
 * Pairs a chat member's account UUID, name and status flags with optional related entities, where
 * each of relation, relative, account and contact is null when omitted.
 */
package com.ixmero.chatapi.usecase

import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.contact.Contact
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.Relative

data class ChatMemberContainer(
    val accountUuid: String,
    val name: String?,
    val isActive: Boolean?,
    val deleted: Boolean,
    val relation: Relation? = null,
    val relative: Relative? = null,
    val account: Account? = null,
    val contact: Contact? = null,
)
