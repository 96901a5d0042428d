/*
 * Runs RequestProviderImpl over an in-memory AppDatabase that allows main-thread queries, so the
 * provider can be called straight from runBlocking. The test checks lookups by state and by type
 * given as the enums' toString values, the lookup of a request by one uuid inside its expense
 * list, and the total count.
 */
package com.ixmero.db.request

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Callers ask for requests by the wire values of type and state (the enums' toString); Room stores the enum names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestProviderImplTest {
    /**
     * The database is built as a field, so each test instance gets its own, and it is closed after
     * the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun requestsAreFoundByTheWireValuesOfTheirStateAndType() = runBlocking {
        val provider = RequestProviderImpl(db.requestDao)
        provider.insertAll(
            listOf(
                Request("r1", type = RequestType.TRADE, state = RequestState.APPROVED, expenseUuids = listOf("e1", "e2")),
                Request("r2", type = RequestType.PICK_UP, state = RequestState.PENDING),
            )
        )

        assertEquals(listOf("r1"), provider.getByStates(listOf(RequestState.APPROVED.toString())).map { it.uuid })
        assertEquals(listOf("r2"), provider.getByTypes(listOf(RequestType.PICK_UP.toString())).map { it.uuid })
        // "e2" is the second of r1's expenseUuids, so the match is not limited to the first entry
        // of the list.
        assertEquals("r1", provider.findByExpense("e2")?.uuid)
        assertEquals(2, provider.count())
    }
}
