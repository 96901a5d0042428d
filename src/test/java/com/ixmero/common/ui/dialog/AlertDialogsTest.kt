/*
 * Exercises AlertDialogs against an in-memory Room database holding one relative and one contact,
 * with the Kotpref account and family set to match them. A Cicerone navigator on the shared
 * MainRouter only records the commands it gets, so navigation shows up in commands instead of
 * changing screens. Each test builds a fresh AlertDialogs with providers over that database, a
 * circles navigator whose main screen is a bare fragment, and a NavigationHandler proxy.
 * shownDialog then polls for each dialog in turn, and the test clicks its positive button to move
 * on.
 */
package com.ixmero.common.ui.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.CircleParams
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import androidx.fragment.app.Fragment
import com.ixmero.common.ui.CommonActivity
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.entity.contact.Contact
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.db.contact.ContactProviderImpl
import com.ixmero.db.relation.RelationProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.navigation.router.MainRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/**
 * A plain subclass so Robolectric has a concrete CommonActivity to build; it adds nothing.
 */
class AlertsHostActivity : CommonActivity()

/** Connection-change notices outlive the screen: shown in the activity, one after another, named as the user knows the person. */
@RunWith(RobolectricTestRunner::class)
class AlertDialogsTest {
    private lateinit var db: AppDatabase
    private val mainRouter = MainRouter()
    /**
     * Every command applied through the router, appended in order; empty until something
     * navigates.
     */
    private val commands = mutableListOf<Command>()

    @Before
    fun setUp() {
        // allowMainThreadQueries stops Room from throwing when the providers query on the test's
        // main thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // Kotpref needs a context before PrefUserInfo can be written.
        Kotpref.init(ApplicationProvider.getApplicationContext())
        // These values equal the relative row's accountUuid and familyUuid.
        PrefUserInfo.accountUuid = "me"
        PrefUserInfo.currentFamilyUuid = "home"
        runBlocking {
            // relativeAccountUuid "bob" links the notification for "bob" to the title "Bob".
            db.relativeDao.insertAll(
                listOf(Relative("co", accountUuid = "me", familyUuid = "home", relationType = RelationType.PARENT, name = "Bob", relativeAccountUuid = "bob"))
            )
            // Ann is known only as a contact, so her title is the contact name, parentheses and
            // all.
            db.contactDao.insertContacts(listOf(Contact("c1", contactAccountUuid = "ann", name = "Ann (lawyer)")))
        }
        // Once a navigator is set, Cicerone passes commands on at once instead of holding them.
        Cicerone.create(mainRouter).getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@AlertDialogsTest.commands += commands
            }
        })
    }

    @After
    fun tearDown() = db.close()

    // CircleFragment is not in the build yet: the circle tab stands as a plain fragment
    private val circlesNavigate = object : CirclesNavigate by CirclesNavigateImpl() {
        // Delegation keeps every other CirclesNavigate screen; only the circle tab's root becomes
        // a bare Fragment.
        override fun mainScreen(params: CircleParams) = TabRootScreen.create(NavigationTab.CIRCLE) { Fragment() }
    }

    /**
     * Built anew per call. The NavigationHandler proxy answers every call with null, which a Unit
     * method accepts but a primitive return type would turn into a NullPointerException.
     */
    private fun alertDialogs() = AlertDialogs(
        PrefUserInfo, RelativeProviderImpl(db.relativeDao, PrefUserInfo), RelationProviderImpl(db.relationDao, PrefUserInfo),
        ContactProviderImpl(db.contactDao), mainRouter, circlesNavigate,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigationHandler::class.java)) { _, _, _ -> null } as NavigationHandler
    )

    /**
     * Same 60 s polling as until, but returns the latest AlertDialog only once it is showing, so a
     * just-dismissed dialog that is still the latest is skipped; null on timeout.
     */
    private fun shownDialog(): AlertDialog? {
        val end = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * The title view may be absent, so the title stays nullable; the message view must exist.
     */
    private fun AlertDialog.texts() =
        findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() to
            findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun `notifications show one by one under the known names, then the circle tab opens`() {
        val activity = Robolectric.buildActivity(AlertsHostActivity::class.java).setup().get()
        // The middle notice has blank text and no known person; the test expects Ann's dialog
        // straight after Bob's, so that notice is never shown.
        alertDialogs().showNotifications(
            activity,
            listOf(
                ConnectNotification("bob", "Bob was told you joined"),
                ConnectNotification("nobody", "  "),
                ConnectNotification("ann", "Ann was told you joined"),
            ),
            true
        )
        val first = shownDialog()!!
        assertEquals("Bob" to "Bob was told you joined", first.texts())
        // Nothing navigates while a notice is still open.
        assertTrue(commands.isEmpty())
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val second = shownDialog()!!
        assertEquals("Ann (lawyer)" to "Ann was told you joined", second.texts())
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the dismissal and the closing navigation run.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(second.isShowing)
        // The true flag passed above leads to a Replace with the circle tab's root once the last
        // notice is closed.
        assertEquals(NavigationTab.CIRCLE, ((commands.last() as Replace).screen as TabRootScreen).tab)
    }

    @Test
    fun `alerts without the circle flag only show, and no access tells the user so`() {
        val activity = Robolectric.buildActivity(AlertsHostActivity::class.java).setup().get()
        alertDialogs().show(activity, listOf(AlertItem("Reminder", "Court date moved")))
        val alert = shownDialog()!!
        assertEquals("Reminder" to "Court date moved", alert.texts())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // show() does not navigate, even after the button is pressed.
        assertTrue(commands.isEmpty())

        alertDialogs().showNoAccessDialog(activity)
        // Only the title is checked here.
        assertEquals("No access", shownDialog()!!.texts().first)
    }
}
