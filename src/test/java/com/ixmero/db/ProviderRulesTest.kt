/*
 * Runs the providers on a fresh in-memory AppDatabase, with Kotpref initialised and
 * PrefUserInfo.accountUuid set to "me" before each test, so any rule tied to the signed-in account
 * sees "me". Each test sets up rows that pass or fail the rule one condition at a time and checks
 * the provider's answer. The calendar date and note tests also build an in-memory
 * BackupAppDatabase and close it in a finally block, because the shared teardown closes only the
 * main database. The note test runs wipe and then restore, and in that order only the failed notes
 * come back from the backup.
 */
package com.ixmero.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.entity.note.Note
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.account.AccountProviderImpl
import com.ixmero.db.connectionrequest.ConnectionRequestProviderImpl
import com.ixmero.db.expense.ExpenseProviderImpl
import com.ixmero.db.ipayou.IpayouProfileProviderImpl
import com.ixmero.db.note.CalendarDateProviderImpl
import com.ixmero.db.note.NoteProviderImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/** The providers' rules the app's screens decide on, against the real AppDatabase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProviderRulesTest {
    /**
     * A new database is opened before each test and closed after it.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        Kotpref.init(ApplicationProvider.getApplicationContext())
        // This is set before the database opens. The account, payouts and expense tests match rows
        // against this value.
        PrefUserInfo.accountUuid = "me"
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    /** Navigation asks for the profile to be filled in until the signed-in account has both names. */
    @Test
    fun currentAccountCountsAsFilledOnlyWithFirstAndLastName() = runBlocking {
        val accounts = AccountProviderImpl(db.accountDao, PrefUserInfo)
        // With an empty account table there is no current account, which reads as false.
        assertFalse(accounts.getCurrentAccount())
        accounts.insertAccounts(listOf(Account("me", firstName = "Ann"), Account("other", "Bo", "Li")))
        // "me" has only a first name. "other" has both names but is not the signed-in account, so
        // the answer stays false.
        assertFalse(accounts.getCurrentAccount())
        // updateAccount replaces the row of "me", and once the last name is added the check
        // passes.
        accounts.updateAccount(Account("me", firstName = "Ann", lastName = "Lee"))
        assertTrue(accounts.getCurrentAccount())
    }

    /** The payouts screens show the profile the signed-in account names, not any stored one. */
    @Test
    fun ipayouProfileIsTheOneTheSignedInAccountNames() = runBlocking {
        val profiles = IpayouProfileProviderImpl(db.ipayouProfileDao, PrefUserInfo)
        profiles.insertAll(listOf(IpayouProfile("p-other"), IpayouProfile("p-me")))
        // With no account row naming a profile, the answer is null even though two profiles are
        // stored.
        assertNull(profiles.getAll())
        // The accounts are inserted through the DAO directly. The provider finds the profile
        // through the ipayouProfileUuid of "me", which is "p-me".
        db.accountDao.insertAccounts(listOf(Account("me", ipayouProfileUuid = "p-me"), Account("o", ipayouProfileUuid = "p-other")))
        assertEquals("p-me", profiles.getAll()?.uuid)
        // The Flow form applies the same rule.
        assertEquals("p-me", profiles.observeAll().first()?.uuid)
    }

    /** A pending request between the signed-in account and another is found from either side; others are not. */
    @Test
    fun pendingRequestWithAnotherAccountIsFoundInEitherDirection() = runBlocking {
        val requests = ConnectionRequestProviderImpl(db.connectionRequestDao)
        val chat = ConnectionRequest.Type.CHAT
        requests.insertConnectionRequests(
            listOf(
                ConnectionRequest("sent", accountUuid = "me", connectionAccountUuid = "a", type = chat, state = ConnectionRequest.State.PENDING),
                ConnectionRequest("got", accountUuid = "b", connectionAccountUuid = "me", type = chat, state = ConnectionRequest.State.PENDING),
                ConnectionRequest("old", accountUuid = "me", connectionAccountUuid = "c", type = chat, state = ConnectionRequest.State.REJECTED),
            )
        )
        // "sent" is found by its receiving side "a", and "got" is found by its sending side "b".
        // The other account is matched in either column, with "me" in the other one.
        assertEquals("sent", requests.getConnectionRequestByOtherAccount("a", chat)?.uuid)
        assertEquals("got", requests.getConnectionRequestByOtherAccount("b", chat)?.uuid)
        // The request with "c" is REJECTED, so the pending lookup returns null.
        // getConnectionRequestByAccountAndType does not filter on state and still finds it.
        assertNull(requests.getConnectionRequestByOtherAccount("c", chat))
        assertEquals("old", requests.getConnectionRequestByAccountAndType("c", chat)?.uuid)
    }

    /** The range total counts the not deleted expenses dated inside it, both ends included. */
    @Test
    fun expenseTotalSumsTheNotDeletedExpensesInTheRange() = runBlocking {
        val expenses = ExpenseProviderImpl(db.expenseDao)
        // day(d) is 10:00 UTC on day d of one fixed month, with d padded to two digits.
        val day = { d: Int -> Instant.parse("2026-03-%02dT10:00:00Z".format(d)) }
        expenses.insertExpenses(
            listOf(
                Expense("a", amount = 10.5, dateTime = day(1)),
                Expense("b", amount = 4.5, dateTime = day(3)),
                Expense("c", amount = 100.0, dateTime = day(2), deleted = true),
                Expense("d", amount = 7.0, dateTime = day(4)),
            )
        )
        // day(1) to day(3) takes in a (10.5) and b (4.5) at the two ends, giving 15.0. c (100.0)
        // lies inside the range but is deleted, and d lies after it. A delta of 0.0 demands the
        // exact sum, which 10.5 + 4.5 gives in floating point.
        assertEquals(15.0, expenses.getExpenseTotalInRange(day(1), day(3)), 0.0)
        // A range with no expenses gives 0.0, not null.
        assertEquals(0.0, expenses.getExpenseTotalInRange(day(5), day(6)), 0.0)
    }

    /** The expense lists and the request wizard's expense picker start from the not deleted expenses. */
    @Test
    fun myNotDeletedExpensesLeaveOutTheDeletedOnes() = runBlocking {
        val expenses = ExpenseProviderImpl(db.expenseDao)
        expenses.insertExpenses(listOf(Expense("kept", accountUuid = "me"), Expense("gone", accountUuid = "me", deleted = true)))
        // Both expenses belong to "me" and differ only in the deleted flag.
        assertEquals(listOf("kept"), expenses.getAllMyNotDeleted().map { it.uuid })
    }

    /** A saved day counts its live notes still sending or failed, which the calendar marks as not sent; it is found by its date. */
    @Test
    fun savedCalendarDateCountsItsNotesNotYetSent() = runBlocking {
        // The backup is a separate Room database, and CalendarDateProviderImpl needs its
        // calendarDateBackupDao.
        val backup = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BackupAppDatabase::class.java).build()
        try {
            val dates = CalendarDateProviderImpl(db.calendarDateDao, backup.calendarDateBackupDao(), PrefCalendar())
            db.noteDao.insertNotes(
                listOf(
                    Note("n1", objectUuid = "day", status = Note.Status.ERROR),
                    Note("n2", objectUuid = "day", status = Note.Status.SENDING),
                    Note("n3", objectUuid = "day", status = Note.Status.SENT),
                    Note("n4", objectUuid = "day", status = Note.Status.ERROR, deleted = true),
                    Note("n5", objectUuid = "other", status = Note.Status.ERROR),
                )
            )
            val date = LocalDate.of(2026, 3, 3)
            dates.insertAll(listOf(CalendarDate("day", calendarUuid = "cal", date = date, notesCount = 4)))
            // notesCount was stored as 4, yet the answer comes from the notes: n1 (ERROR) and n2
            // (SENDING) count. n3 is SENT, n4 is deleted and n5 belongs to another day, which
            // gives 2.
            assertEquals(2, dates.findByUuid("day")?.notSentNotesCount)
            assertEquals("day", dates.findByDateAndCalendar(date, "cal")?.uuid)
            assertEquals(listOf("day"), dates.getByDate(date).map { it.uuid })
            // Inserting the dates put nothing into the backup's not-sent set.
            assertTrue(backup.calendarDateBackupDao().getNotSent().isEmpty())
        } finally {
            backup.close()
        }
    }

    /** A resync wipes the notes, but those that failed to send come back from the backup database. */
    @Test
    fun failedNotesOutliveTheWipeThroughTheBackup() = runBlocking {
        val backup = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BackupAppDatabase::class.java).build()
        try {
            val dates = CalendarDateProviderImpl(db.calendarDateDao, backup.calendarDateBackupDao(), PrefCalendar())
            // NoteProviderImpl shares the dates provider and uses the backup's note DAO.
            val notes = NoteProviderImpl(db.noteDao, backup.noteBackupDao(), PrefCalendar(), dates)
            notes.insertAll(listOf(Note("failed", status = Note.Status.SENDING), Note("sent", status = Note.Status.SENT)))
            // Only notes that are currently SENDING move to ERROR: "failed" becomes ERROR and
            // "sent" stays SENT, as the last assert shows.
            notes.setStatusFromSendingToErrorForNotes(listOf("failed", "sent"))
            // The ERROR note has to be in the backup before this wipe for the restore below to
            // bring it back.
            notes.deleteAll()
            assertTrue(notes.getAll().isEmpty())
            notes.restoreNotSentNotesFromBackup()
            // Only the failed note returns, still with status ERROR. The sent note is gone for
            // good.
            assertEquals(listOf("failed" to Note.Status.ERROR), notes.getAll().map { it.uuid to it.status })
        } finally {
            backup.close()
        }
    }
}
