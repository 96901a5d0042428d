package com.ixmero.feed.requests_and_updates.requests.mapper

import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.request.Request
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.feed.R
import com.ixmero.feed.requests_and_updates.common.RequestsAndUpdatesMapperHelper
import com.ixmero.feed.requests_and_updates.updates.mvp.UpdatesAdapterItem
import com.ixmero.requestsapi.RequestUtils
import javax.inject.Inject

/** Requests as feed rows: title, the children they concern (or the memo), when asked for; newest first. */
class FeedRequestsMapper @Inject constructor(
    private val helper: RequestsAndUpdatesMapperHelper,
    private val resourceUtils: ResourceUtils,
    private val requestUtils: RequestUtils
) {
    fun map(requests: List<Request>, relatives: List<Relative>, seenUuids: List<String>): List<UpdatesAdapterItem> {
        val byUuid = relatives.associateBy { it.uuid }
        return requests.sortedByDescending { it.createdAt }.map { request ->
            val children = request.childrenUuids.orEmpty().mapNotNull { byUuid[it]?.name }
            UpdatesAdapterItem(
                uuid = request.uuid,
                title = request.title ?: resourceUtils.getString(R.string.feed_request),
                subtitle = children.joinToString(", ").ifEmpty { request.memo.orEmpty() },
                time = helper.time(request.createdAt),
                unseen = request.uuid !in seenUuids
            )
        }
    }
}
