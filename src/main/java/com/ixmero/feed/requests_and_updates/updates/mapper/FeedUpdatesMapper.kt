/*
 * Builds one row from a feed record, its author and the object's title. An action and a kind are
 * each picked as a string resource. The action string is then filled with the author's name and
 * the kind's text.
 */
package com.ixmero.feed.requests_and_updates.updates.mapper

import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.feed.Feed
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.feed.R
import com.ixmero.feed.requests_and_updates.common.RequestsAndUpdatesMapperHelper
import com.ixmero.feed.requests_and_updates.updates.mvp.UpdatesAdapterItem
import javax.inject.Inject

/** A feed record as a row: "<who> <did what to> <which kind>", the object's title under it, when. */
class FeedUpdatesMapper @Inject constructor(
    private val helper: RequestsAndUpdatesMapperHelper,
    private val resourceUtils: ResourceUtils,
    private val settingsUtils: SettingsUtils
) {
    fun map(feed: Feed, author: Account?, objectTitle: String?): UpdatesAdapterItem {
        // The first true flag wins, so a record that is both deleted and paid reads as deleted.
        // Paid covers both isMarkPaid and isPaid, and a record with no flag set reads as updated.
        val action = when {
            feed.isDeleted -> R.string.feed_action_deleted
            feed.isMarkPaid || feed.isPaid -> R.string.feed_action_paid
            feed.isApproved -> R.string.feed_action_approved
            feed.isRejected -> R.string.feed_action_rejected
            feed.isCancelled -> R.string.feed_action_cancelled
            feed.isCommented -> R.string.feed_action_commented
            feed.isShared -> R.string.feed_action_shared
            feed.isCreated -> R.string.feed_action_created
            else -> R.string.feed_action_updated
        }
        // Checked in the order request, expense, event; anything else is a generic item.
        val kind = when {
            feed.isRequestObject -> R.string.feed_request
            feed.isExpenseObject -> R.string.feed_expense
            feed.isEventObject -> R.string.feed_event
            else -> R.string.feed_item
        }
        return UpdatesAdapterItem(
            uuid = feed.uuid,
            title = resourceUtils.getString(action, helper.name(author), resourceUtils.getString(kind)),
            subtitle = objectTitle.orEmpty(),
            time = helper.time(feed.createdAt),
            unseen = !feed.isLocallySeen()
        )
    }
}
