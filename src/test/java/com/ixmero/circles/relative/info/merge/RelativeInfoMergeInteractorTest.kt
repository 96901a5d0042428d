/*
 * Tests RelativeInfoMergeInteractorImpl over an in-memory Room database wired to the real
 * providers and PrefUserInfo. The init block makes mom the account and gives her a parent relation
 * in fam. It adds her own child and dad's child there, plus three infos, two of them about dad's
 * child. loadRelativeInfo and mergeRelativeInfo both hand back LiveData, read through latest. The
 * second takes the first's result, so they are called in that order.
 */
package com.ixmero.circles.relative.info.merge

import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.circles.relative.info.merge.usecase.RelativeInfoMergeInteractorImpl
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.db.AppDatabase
import com.ixmero.db.relation.RelationProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import com.ixmero.db.relative.relativeinfo.RelativeInfoProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Infos another parent shared into my account about their child: one merge screen per such child, offering my
 * own children of that family; infos about my own children are never offered.
 */
@RunWith(RobolectricTestRunner::class)
class RelativeInfoMergeInteractorTest {

    /**
     * Main-thread queries plus an executor that runs each task inline let runBlocking and LiveData
     * complete without background threads.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
    private val relatives = RelativeProviderImpl(db.relativeDao, PrefUserInfo)
    private val relations = RelationProviderImpl(db.relationDao, PrefUserInfo)
    private val interactor = RelativeInfoMergeInteractorImpl(
        RelativeInfoProviderImpl(db.relativeInfoDao, PrefUserInfo), PrefUserInfo,
        RelativesInteractor(relatives, relations, PrefUserInfo), relations, relatives,
    )

    init {
        // Kotpref needs a context before PrefUserInfo's properties can be written.
        Kotpref.init(ApplicationProvider.getApplicationContext())
        PrefUserInfo.accountUuid = "mom"
        runBlocking {
            db.relationDao.insertAll(listOf(Relation(uuid = "r1", accountUuid = "mom", familyUuid = "fam", relationType = RelationType.PARENT)))
            db.relativeDao.insertAll(
                listOf(
                    Relative(uuid = "mine", accountUuid = "mom", familyUuid = "fam", relationType = RelationType.CHILD),
                    Relative(uuid = "dadsKid", accountUuid = "dad", familyUuid = "fam", relationType = RelationType.CHILD),
                )
            )
            // i1 and i2 are about dadsKid and so wait for a merge; "own" is about mom's child mine
            // and must not be offered, though all three belong to mom's account.
            db.relativeInfoDao.insertAll(
                listOf(
                    RelativeInfo(uuid = "i1", accountUuid = "mom", dependentUuid = "dadsKid", familyUuid = "fam", category = "medical", deleted = false),
                    RelativeInfo(uuid = "i2", accountUuid = "mom", dependentUuid = "dadsKid", familyUuid = "fam", category = "education", deleted = false),
                    RelativeInfo(uuid = "own", accountUuid = "mom", dependentUuid = "mine", familyUuid = "fam", category = "medical", deleted = false),
                )
            )
        }
    }

    @After
    fun tearDown() = db.close()

    /**
     * Observes and, while no value has arrived, idles the main looper and sleeps 20 ms, up to 20
     * times; it returns null if nothing was emitted.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        repeat(20) { if (value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        return value
    }

    @Test
    fun `the shared child's infos open one merge screen offering my children, nothing when none are waiting`() {
        val waiting = runBlocking { interactor.loadRelativeInfo() }.latest()!!
        // Only dadsKid has waiting infos, so exactly one group comes back, holding i1 and i2.
        assertEquals(listOf("dadsKid"), waiting.map { it.relative.uuid })
        assertEquals(setOf("i1", "i2"), waiting.single().relativeInfos.map { it.uuid }.toSet())

        val screen = runBlocking { interactor.mergeRelativeInfo(waiting) }!!.latest()!!
        // The screen offers mine, mom's only child in fam, and the relation type PARENT matching
        // her relation r1.
        assertEquals(listOf("mine"), screen.childRelatives?.map { it.uuid })
        assertEquals(RelationType.PARENT, screen.relationType)
        // An empty list yields null rather than a LiveData, the case where nothing is waiting.
        assertNull(runBlocking { interactor.mergeRelativeInfo(emptyList()) })
    }
}
