package com.ixmero.common.ui.share.usecase

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.model.shareinfo.ShareTo
import com.ixmero.data.model.shareinfo.isContactTo
import com.ixmero.data.model.shareinfo.isRelativeTo
import com.ixmero.data.usecase.CircleInteractor
import javax.inject.Inject

/**
 * Reads and writes who a record is shared with: relatives (contacts for professionals) and
 * e-mail addresses, each a share-to entry. An entry marked not shared stays in the list so the
 * server learns it was taken back.
 */
class ShareInteractor @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val contactProvider: ContactProvider,
    private val circleInteractor: CircleInteractor
) {

    suspend fun getShareRelatives(shareInfo: ShareInfo?): List<Relative> {
        val uuids = shared(shareInfo).filter { it.isRelativeTo() || it.isContactTo() }.mapNotNull { it.identifier }
        if (uuids.isEmpty()) return emptyList()
        val relatives = relativeProvider.getByUuids(uuids).filter { it.deleted != true }
        return uuids.mapNotNull { uuid -> relatives.find { it.uuid == uuid } }
    }

    suspend fun getSharedRelatives(shareInfo: ShareInfo?): List<Relative> = getShareRelatives(shareInfo)

    suspend fun loadRecipients(shareInfo: ShareInfo?): List<Relative> = getShareRelatives(shareInfo)

    fun getShareEmails(shareInfo: ShareInfo?): List<String> =
        shared(shareInfo).filter { it.type == EMAIL }.mapNotNull { it.identifier }

    fun getSharedIds(shareInfo: ShareInfo?): List<String> = getShareEmails(shareInfo)

    /**
     * The share-to list for the picked people and addresses; whoever it held before and is no
     * longer picked stays in it marked not shared. The share-from side is kept.
     */
    fun updateShareInfo(shareInfo: ShareInfo?, items: List<PickerItem>?, emails: List<String>?): ShareInfo {
        val picked = items.orEmpty().filter { it.itemType !is ItemType.System }.map {
            ShareTo(type = if (it.itemType == ItemType.Professional || it.itemType == ItemType.Client) CONTACT else RELATIVE, shared = true, identifier = it.uuid)
        } + emails.orEmpty().map { it.trim() }.filter { it.isNotEmpty() }.distinct().map {
            ShareTo(type = EMAIL, shared = true, identifier = it)
        }
        val pickedIds = picked.map { it.identifier }.toSet()
        val dropped = shareInfo?.shareTo.orEmpty()
            .filter { it.identifier !in pickedIds }
            .map { it.copy(shared = false) }
        return ShareInfo(shareTo = picked + dropped, shareFrom = shareInfo?.shareFrom)
    }

    fun mergeShareInfo(shareInfo: ShareInfo?, items: List<PickerItem>?, emails: List<String>?): ShareInfo =
        updateShareInfo(shareInfo, items, emails)

    /** A new record's share info. */
    fun create(items: List<PickerItem>?, emails: List<String>?): ShareInfo = updateShareInfo(null, items, emails)

    private fun shared(shareInfo: ShareInfo?) = shareInfo?.shareTo.orEmpty().filter { it.shared != false }

    private companion object {
        const val RELATIVE = "relative"
        const val CONTACT = "contact"
        const val EMAIL = "email"
    }
}
