/*
 * Checks the title FeedUpdatesMapper builds from a Feed record's objectState and objectType and
 * from the author account. The asserted cases cover several mappings: "created_deleted" is told as
 * deleted, "mark_paid" as paid, and an unknown state and type ("moved", "calendar") as "updated an
 * item". A null author is told as "Someone".
 */
package com.ixmero.feed

import androidx.test.core.app.ApplicationProvider
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.feed.Feed
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.feed.requests_and_updates.common.RequestsAndUpdatesMapperHelper
import com.ixmero.feed.requests_and_updates.updates.mapper.FeedUpdatesMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How an update is told: the state that names the action (deleted before the rest, mark_paid as paid), the kind, the author. */
@RunWith(RobolectricTestRunner::class)
class FeedUpdatesMapperTest {
    /**
     * The strings come from the Robolectric application's real resources, so the asserted English
     * texts are the app's own.
     */
    private val resources = ResourceUtilsImpl(ApplicationProvider.getApplicationContext())
    private val mapper = FeedUpdatesMapper(RequestsAndUpdatesMapperHelper(resources, SettingsUtils()), resources, SettingsUtils())

    /**
     * The author defaults to Bob Lee. The third argument of map is always null here.
     */
    private fun told(state: String, type: String, author: Account? = Account("a1", firstName = "Bob", lastName = "Lee")) =
        mapper.map(Feed("f", objectType = type, objectState = state), author, null).title

    @Test
    fun `the action, the kind and the author are told from the record`() {
        assertEquals("Bob Lee created an event", told("created", "event"))
        assertEquals("Bob Lee deleted an expense", told("created_deleted", "expense"))
        assertEquals("Bob Lee paid an expense", told("mark_paid", "expense"))
        assertEquals("Bob Lee rejected a request", told("rejected", "request"))
        assertEquals("Someone updated an item", told("moved", "calendar", author = null))
    }
}
