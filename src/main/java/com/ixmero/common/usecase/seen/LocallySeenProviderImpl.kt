/*
 * Stores the locally seen record as one JSON string in preferences. Each read decodes it afresh,
 * and each update reads, transforms and writes it back in one synchronized step.
 */
package com.ixmero.common.usecase.seen

import com.google.gson.Gson
import com.ixmero.data.commoninterfaces.LocallySeenProvider
import com.ixmero.data.model.seen.LocallySeen
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject

/** What the user has seen and the backend has not confirmed yet, kept as JSON in PrefUserInfo.locallySeen. */
class LocallySeenProviderImpl @Inject constructor(
    private val prefUserInfo: PrefUserInfo,
) : LocallySeenProvider {
    private val gson = Gson()

    /**
     * Blank or unparsable JSON yields an empty LocallySeen instead of an error.
     */
    override fun getLocallySeen(): LocallySeen =
        prefUserInfo.locallySeen.takeIf { it.isNotBlank() }
            ?.let { runCatching { gson.fromJson(it, LocallySeen::class.java) }.getOrNull() }
            ?: LocallySeen()

    /**
     * Synchronized on this instance, so two concurrent updates cannot overwrite each other's
     * change.
     */
    @Synchronized
    override fun updateLocallySeen(updateAction: (LocallySeen) -> LocallySeen) {
        prefUserInfo.locallySeen = gson.toJson(updateAction(getLocallySeen()))
    }

    /**
     * Returns a one-element list holding only this chat's messages and no requests.
     */
    override fun getSeenForChat(chatUuid: String): List<LocallySeen> =
        listOf(getLocallySeen().let { seen -> seen.copy(seenMessages = seen.seenMessages.filter { it.chatUuid == chatUuid }.toSet(), seenRequests = emptySet()) })

    override fun getLocallySeenUuids(chatUuid: String): Set<String> =
        getLocallySeen().seenMessages.filter { it.chatUuid == chatUuid }.mapTo(HashSet()) { it.uuid }
}
