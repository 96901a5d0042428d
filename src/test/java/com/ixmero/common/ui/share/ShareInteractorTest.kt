/*
 * Checks ShareInteractor against an in-memory Room database seeded with three relatives of the
 * family "home", one of them flagged deleted. setUp builds the interactor from real providers over
 * that database and PrefUserInfo. The two Lazy arguments of CircleInteractor throw if they are
 * ever read, so the tests also prove those paths are not reached. The stored ShareInfo mixes
 * shared and unshared relatives, a deleted relative and one e-mail entry. One test reads it back;
 * the other rewrites it from a new pick.
 */
package com.ixmero.common.ui.share

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.shareinfo.ShareFrom
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.model.shareinfo.ShareTo
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.db.AppDatabase
import com.ixmero.db.contact.ContactProviderImpl
import com.ixmero.db.family.FamilyProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Who a record is shared with: read back from its share info, rewritten from a new pick. */
@RunWith(RobolectricTestRunner::class)
class ShareInteractorTest {
    private lateinit var db: AppDatabase
    private lateinit var interactor: ShareInteractor

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // allowMainThreadQueries is needed because the DAOs are called straight from the test
        // thread inside runBlocking.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Kotpref must be initialised before PrefUserInfo is read by the providers.
        Kotpref.init(context)
        runBlocking {
            db.relativeDao.insertAll(
                listOf(
                    Relative("bob", familyUuid = "home", relationType = RelationType.PARENT, name = "Bob"),
                    Relative("gran", familyUuid = "home", relationType = RelationType.THIRD_PARTY, name = "Gran"),
                    Relative("gone", familyUuid = "home", relationType = RelationType.THIRD_PARTY, name = "Gone", deleted = true),
                )
            )
        }
        // Each call gives a Lazy whose get() throws AssertionError, so any use of these
        // dependencies fails the test loudly.
        fun <T> unused() = Lazy<T> { throw AssertionError("not used") }
        interactor = ShareInteractor(
            RelativeProviderImpl(db.relativeDao, PrefUserInfo), ContactProviderImpl(db.contactDao),
            CircleInteractor(FamilyProviderImpl(db.familyDao, PrefUserInfo), PrefUserInfo, unused(), unused())
        )
    }

    /**
     * Closing the in-memory database after each test discards its rows, so every test starts from
     * the same seed.
     */
    @After
    fun tearDown() = db.close()

    /**
     * gran is shared and bob is not. gone is shared but deleted in the database. The e-mail entry
     * is shared.
     */
    private val stored = ShareInfo(
        shareTo = listOf(
            ShareTo("relative", true, "gran"),
            ShareTo("relative", false, "bob"),
            ShareTo("relative", true, "gone"),
            ShareTo("email", true, "lawyer@example.com"),
        ),
        shareFrom = ShareFrom("account", "me")
    )

    @Test
    fun `reads the living people and addresses still shared`() = runBlocking {
        // Only Gran remains: bob's entry is false, gone is deleted, and the e-mail entry is not a
        // relative.
        assertEquals(listOf("Gran"), interactor.getShareRelatives(stored).map { it.name })
        assertEquals(listOf("lawyer@example.com"), interactor.getShareEmails(stored))
        // With no share info at all, the result is an empty list rather than an error.
        assertEquals(emptyList<Relative>(), interactor.getShareRelatives(null))
    }

    @Test
    fun `a new pick shares the picked, keeps the sender, and marks who was dropped as not shared`() {
        val bob = PickerItem("bob", "home", "Bob", null, ItemType.Parent, RelationType.PARENT, selected = true)
        // Of the two e-mails, the surrounding spaces are trimmed from the first and the blank one
        // is dropped.
        val updated = interactor.updateShareInfo(stored, listOf(bob), listOf(" court@example.com ", ""))

        assertEquals(ShareFrom("account", "me"), updated.shareFrom)
        // The expected order is the picked relatives first, then the new e-mails, then every
        // earlier entry not in the pick, now false and in stored order. bob appears once, as true,
        // even though the stored list had him as false.
        assertEquals(
            listOf(
                ShareTo("relative", true, "bob"),
                ShareTo("email", true, "court@example.com"),
                ShareTo("relative", false, "gran"),
                ShareTo("relative", false, "gone"),
                ShareTo("email", false, "lawyer@example.com"),
            ),
            updated.shareTo
        )
    }
}
