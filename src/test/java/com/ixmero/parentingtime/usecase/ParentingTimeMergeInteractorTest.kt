/*
 * Checks ParentingTimeMergeInteractorImpl against an in-memory Room database and the real
 * providers built on it. The init block stores the current account as a parent of family fam, one
 * child of that account and two rows of the other account, leaving out one shared child. One test
 * shows that the merge params LiveData stays empty until that child is stored and then carries the
 * family, both sides' children and the current account's role. The others check that incomplete
 * input gives no params and that only the other account's complete templates are offered. latest()
 * turns each LiveData into a value by idling the main looper.
 */
package com.ixmero.parentingtime.usecase

import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.db.AppDatabase
import com.ixmero.db.parentdays.ParentDaysTemplateImpl
import com.ixmero.db.relation.RelationProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A schedule another parent shares into the family: which templates are offered for merging, and the merge
 * screen's params built from the stored family (my children, the other parent's children, my role).
 */
@RunWith(RobolectricTestRunner::class)
class ParentingTimeMergeInteractorTest {

    /**
     * In-memory, allowed on the main thread, with queries run inline on the calling thread, so
     * LiveData queries finish without a background executor.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
    /**
     * Every provider and the interactor share this one database and PrefUserInfo, so rows written
     * in a test are what they read.
     */
    private val relatives = RelativeProviderImpl(db.relativeDao, PrefUserInfo)
    private val relations = RelationProviderImpl(db.relationDao, PrefUserInfo)
    private val interactor = ParentingTimeMergeInteractorImpl(
        ParentDaysTemplateImpl(db.parentDaysTemplateDao, PrefUserInfo),
        RelativesInteractor(relatives, relations, PrefUserInfo),
        relatives,
        relations,
        PrefUserInfo,
    )

    /**
     * A template from account dad in family fam, listing kid2 before kid1; kid2 is not stored at
     * first.
     */
    private val shared = ParentDaysTemplate(uuid = "t1", accountUuid = "dad", familyUuid = "fam", dependentUuids = listOf("kid2", "kid1"), dependentsType = "child")

    init {
        // Kotpref is set up before PrefUserInfo is written, since PrefUserInfo is stored through
        // it.
        Kotpref.init(ApplicationProvider.getApplicationContext())
        // The current account, whose own templates are never offered for merging.
        PrefUserInfo.accountUuid = "mom"
        runBlocking {
            // This relation makes the current account a PARENT of fam, the role the merge params
            // report.
            db.relationDao.insertAll(listOf(Relation(uuid = "r1", accountUuid = "mom", familyUuid = "fam", relationType = RelationType.PARENT)))
            // mine is the current account's child, kid1 the other account's, and dadRel the
            // relative standing for the other account through relativeAccountUuid.
            db.relativeDao.insertAll(
                listOf(
                    Relative(uuid = "mine", accountUuid = "mom", familyUuid = "fam", relationType = RelationType.CHILD),
                    Relative(uuid = "kid1", accountUuid = "dad", familyUuid = "fam", relationType = RelationType.CHILD),
                    Relative(uuid = "dadRel", accountUuid = "dad", familyUuid = "fam", relationType = RelationType.PARENT, relativeAccountUuid = "dad"),
                )
            )
        }
    }

    @After
    fun tearDown() = db.close()

    /**
     * Observes forever and, while no value has arrived, idles the main looper and sleeps 20 ms, up
     * to 20 rounds (about 400 ms of sleep); gives null when nothing non-null came in. The observer
     * is never removed.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        repeat(20) { if (value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        return value
    }

    @Test
    fun `the merge screen opens once every shared child is stored, with my children, the sharer's parent relative and my role`() {
        val params = runBlocking { interactor.createMergeParentDaysParams(listOf(shared)) }!!
        // kid2 is not stored yet, so the params have no value.
        assertNull(params.latest())

        // Storing the last shared child lets the same LiveData give its params.
        runBlocking { db.relativeDao.insertAll(listOf(Relative(uuid = "kid2", accountUuid = "dad", familyUuid = "fam", relationType = RelationType.CHILD))) }
        val ready: ParentingTimeMergeParams = params.latest()!!

        assertEquals(listOf(shared), ready.parentDaysTemplates)
        assertEquals(listOf("mine"), ready.myDependends.map { (it as Relative).uuid })
        // Compared as sets, because the order of the other side's children is not checked.
        assertEquals(setOf("kid1", "kid2"), ready.otherDependendsChildren.map { (it as Relative).uuid }.toSet())
        assertEquals(RelationType.PARENT, ready.myRole)
        assertEquals(Flow.Child, ready.flow)
        assertEquals("fam", ready.familyUuid)
        // The relative chosen for the merge is the one pointing at the sharing account.
        assertEquals("dadRel", ready.mergeFromRelative?.uuid)
    }

    @Test
    fun `a shared schedule without family, children or dependents type offers no merge`() {
        // Each copy drops one field; any one of them missing must give null.
        listOf(shared.copy(familyUuid = null), shared.copy(dependentUuids = null), shared.copy(dependentsType = null)).forEach {
            assertNull(runBlocking { interactor.createMergeParentDaysParams(listOf(it)) })
        }
        // An empty list gives null as well.
        assertNull(runBlocking { interactor.createMergeParentDaysParams(emptyList()) })
    }

    @Test
    fun `only other parents' complete stored templates are offered, grouped by family, children and uuid`() {
        runBlocking {
            // t1 is the other account's complete template, t0 the current account's own, t2 lacks
            // dependents and t3 lacks a family; only t1 should be offered.
            db.parentDaysTemplateDao.insertAll(listOf(shared, shared.copy(uuid = "t0", accountUuid = "mom"), ParentDaysTemplate(uuid = "t2", familyUuid = "fam"), ParentDaysTemplate(uuid = "t3", dependentUuids = listOf("kid1"))))
        }
        val offered = runBlocking { interactor.getParentDaysToMergeLive() }.latest()
        assertEquals(listOf("t1"), offered?.map { it.uuid })
    }
}
