/*
 * Builds a real PickerModelFactory over an in-memory Room database seeded with two circles and six
 * relatives. Its models are bound to a RelativePickerWrapperLayout inside a TestHostActivity, and
 * the rendered rows are read back. Setup writes the account and current circle to PrefUserInfo
 * before any model is created, since every provider is handed PrefUserInfo. The first test covers
 * one line with a preselection and the immutable mode. The second covers one line per circle,
 * where a pick in one line clears the other, and the placeholder row for an empty circle.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.common.R
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerSelectionMode
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.db.AppDatabase
import com.ixmero.db.account.AccountProviderImpl
import com.ixmero.db.contact.ContactProviderImpl
import com.ixmero.db.family.FamilyProviderImpl
import com.ixmero.db.ipayou.IpayouProfileProviderImpl
import com.ixmero.db.relation.RelationProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The relative picker: a circle's children from the store, picked with taps; lines of several circles. */
@RunWith(RobolectricTestRunner::class)
class RelativePickerTest {
    private lateinit var db: AppDatabase
    private lateinit var factory: PickerModelFactory

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // allowMainThreadQueries lets the runBlocking seeding and the providers query Room on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Kotpref has to be initialised with the context before the PrefUserInfo properties below
        // are written.
        Kotpref.init(context)
        PrefUserInfo.accountUuid = "me"
        PrefUserInfo.currentFamilyUuid = "home"
        runBlocking {
            db.familyDao.insertAll(listOf(Family("home", name = "Home"), Family("lake", name = "Lake house")))
            // Home holds two living children, one deleted child, a pet and a parent, and lake
            // holds one child. The home child picker is expected to show only Ann and Ben, so the
            // other three entries check the filtering.
            db.relativeDao.insertAll(
                listOf(
                    Relative("ann", familyUuid = "home", relationType = RelationType.CHILD, name = "Ann"),
                    Relative("ben", familyUuid = "home", relationType = RelationType.CHILD, name = "Ben"),
                    Relative("old", familyUuid = "home", relationType = RelationType.CHILD, name = "Gone", deleted = true),
                    Relative("rex", familyUuid = "home", relationType = RelationType.PET, name = "Rex"),
                    Relative("bob", familyUuid = "home", relationType = RelationType.PARENT, name = "Bob"),
                    Relative("cy", familyUuid = "lake", relationType = RelationType.CHILD, name = "Cy"),
                )
            )
        }
        val relatives = RelativeProviderImpl(db.relativeDao, PrefUserInfo)
        val relations = RelationProviderImpl(db.relationDao, PrefUserInfo)
        factory = PickerModelFactory(
            RelativesInteractor(relatives, relations, PrefUserInfo), relatives, relations,
            AccountProviderImpl(db.accountDao, PrefUserInfo), FamilyProviderImpl(db.familyDao, PrefUserInfo),
            ContactProviderImpl(db.contactDao), ResourceUtilsImpl(context),
            IpayouProfileProviderImpl(db.ipayouProfileDao, PrefUserInfo), PrefUserInfo
        )
    }

    @After
    fun tearDown() = db.close()

    private fun picker(): RelativePickerWrapperLayout {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        return RelativePickerWrapperLayout(activity).also { activity.setContentView(it) }
    }

    private fun RecyclerView.rows(): List<View> {
        // Measures within 2000 by 2000 and lays out, then idles the main looper so adapter updates
        // posted after binding apply before the children are read. Only rows that fit in that area
        // are returned.
        measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 2000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.name() = findViewById<TextView>(R.id.relative_picker_name).text.toString()

    @Test
    fun `the circle's living children come preselected and a tap adds to the selection`() {
        // Ben is preselected by uuid, so his row shows selected and Ann's does not.
        val model = runBlocking { factory.createChildPickerModel(preSelectedRelativeUuids = listOf("ben")) }
        val picked = mutableListOf<List<String>>()
        val layout = picker()
        layout.initOneLinePicker(model, { items: List<PickerItem> -> picked += items.map { it.uuid } })

        val rows = layout.findViewById<RecyclerView>(R.id.D1).rows()
        assertEquals(listOf("Ann", "Ben"), rows.map { it.name() })
        assertEquals(listOf(false, true), rows.map { it.isSelected })
        rows[0].performClick()
        // One tap on Ann reports the whole selection in a single callback: ann plus the
        // preselected ben.
        assertEquals(listOf(listOf("ann", "ben")), picked)

        // a fixed picker only shows
        layout.initOneLinePicker(model.copy(selectionMode = PickerSelectionMode.IMMUTABLE), { picked += listOf(listOf("tapped")) })
        layout.findViewById<RecyclerView>(R.id.D1).rows()[0].performClick()
        // picked still holds only the first callback, so the tap in IMMUTABLE mode reported
        // nothing.
        assertEquals(1, picked.size)
    }

    @Test
    fun `one circle's pick clears the other circle's, and an empty store shows the placeholder`() {
        val models = runBlocking { factory.loadModels() }
        assertEquals(listOf("Home", "Lake house"), models.map { it.circleName })
        val picked = mutableListOf<List<String>>()
        val layout = picker()
        // With selectionFromOnePicker true, each callback carries only the line just tapped.
        // Tapping Ann and then Cy yields [ann] and then [cy], and Ann's row is no longer selected.
        layout.initMultilinePicker(models, selectionFromOnePicker = true) { picked += it.map { item -> item.uuid } }

        val lines = (0 until layout.childCount).map { layout.getChildAt(it) }
        assertEquals(listOf("Home", "Lake house"), lines.map { it.findViewById<TextView>(R.id.Y1).text.toString() })
        val home = lines[0].findViewById<RecyclerView>(R.id.D1)
        val lake = lines[1].findViewById<RecyclerView>(R.id.D1)
        home.rows()[0].performClick()
        lake.rows()[0].performClick()
        assertEquals(listOf(listOf("ann"), listOf("cy")), picked)
        assertEquals(false, home.rows()[0].isSelected)

        // No circle has the uuid "empty", so the pet model has no relatives. The line then shows
        // exactly one placeholder row with the message as its name.
        PrefUserInfo.currentFamilyUuid = "empty"
        layout.initOneLinePicker(runBlocking { factory.createPetPickerModel() })
        assertEquals("No pets in this circle yet", layout.findViewById<RecyclerView>(R.id.D1).rows().single().name())
    }
}
