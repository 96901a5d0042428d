/*
 * Runs the check-in list and create screens on the app's own Dagger graph, database and socket
 * connector against CallsBackend. Each test starts from cleared prefs, a backend with the circle
 * home and four pushed check-ins, the circle and a relative Bob written to the app's database, and
 * a connected socket. Screens are reached through CirclesNavigateImpl, and each navigation is read
 * back from the host's recorded commands, whose last Forward screen is then shown in place. Bob's
 * own device is imitated by a second raw WebSocket that joins a session with his token and creates
 * check-ins, so pushes into the open list can be checked.
 */
package com.ixmero.circles.checkin.list

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.data.api.requests.checkins.CheckInCreateRequest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.circles.R
import com.ixmero.circles.checkin.create.CheckInCreateFragment
import com.ixmero.circles.checkin.create.CheckInLocationFusedAntiLeakCallback
import com.ixmero.circles.checkin.list.adapter.CheckInAdapter
import com.ixmero.circles.databinding.FragmentCheckinCreateBinding
import com.google.android.gms.location.LocationResult
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.location.Location
import com.ixmero.circles.databinding.FragmentCheckInDetailsBinding
import com.ixmero.circles.databinding.FragmentCheckInListBinding
import com.ixmero.circles.databinding.LiCheckInBinding
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circlesapi.navigation.params.CheckInListParams
import com.ixmero.common.databinding.WidgetValueViewerBinding
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.subscription.buy.BuySubscriptionFragment
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.commoninterfaces.ShowNotificationsInfo
import com.ixmero.data.entity.checkin.checkinwith.CheckInWith
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The check-in list, opened through CirclesNavigateImpl with the app's Dagger graph, socket and database. */
@RunWith(RobolectricTestRunner::class)
class CheckInListFragmentTest {
    /**
     * The application object itself, whose injector and dependencies the screens use.
     */
    private val app = ApplicationProvider.getApplicationContext<AppApp>()
    private lateinit var calls: CallsBackend
    private lateinit var activity: TestHostActivity

    @Before
    fun setUp() {
        PrefUserInfo.clear()
        calls = CallsBackend()
        calls.shareCircle() // the circle "home" stands at the backend too
        val ann = calls.ann.second
        // The circle the list and create screens work in.
        PrefUserInfo.currentFamilyUuid = "home"
        db {
            familyDao.insertAll(listOf(Family("home", accountUuid = ann, name = "Home")))
            // Bob is stored as a relative so the pushed check-ins, whose members name relative
            // bob, can show his name.
            relativeDao.insertAll(listOf(Relative("bob", accountUuid = ann, familyUuid = "home", relationType = RelationType.PARENT, name = "Bob")))
        }
        // Ages and circles are chosen so the list shows only Central Park and then City Library:
        // c3 belongs to work, and c4 is 40 days old, outside the last 30 days.
        checkIn("c1", "home", "Central Park", 2)
        checkIn("c2", "home", "City Library", 3)
        checkIn("c3", "work", "Harbour", 1)
        checkIn("c4", "home", "Old Mill", 40)
        activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        activity.inject = { app.androidInjector().inject(it) }
        PrefUserInfo.updatesSince = Instant.now().toString() // the list's own request brings the check-ins
        // The notification callbacks do nothing; only the connection matters here.
        app.dependencies.wsConnector.get().startService(Unit, object : ShowNotificationsInfo {
            override fun showNotifications(notifications: List<com.ixmero.data.entity.chat.message.MessageForChat>) = Unit
            override fun showPushNotifications(pushNotification: List<com.ixmero.data.entity.push.Push>) = Unit
        })
        // Waits for the connection so every test starts with the socket open.
        until { app.dependencies.wsConnector.get().isConnected() }
    }

    @After
    fun tearDown() {
        // Stops the socket before the backend closes.
        app.dependencies.wsConnector.get().stopService()
        calls.close()
    }

    /**
     * created_at is now minus the given number of days; the memo is "at" plus the place, and the
     * location name is the place, which the list shows as the row's address.
     */
    private fun checkIn(uuid: String, family: String, place: String, daysAgo: Long) = calls.backend.push("check_ins", "create", JsonParser.parseString(
        """{"uuid":"$uuid","family_uuid":"$family","created_at":"${Instant.now().minus(daysAgo, ChronoUnit.DAYS)}","memo":"at $place",
           "location":{"latitude":40.7,"longitude":-73.9,"name":"$place"},"members":[{"type":"relative","identifier":"bob"}]}""").asJsonObject)

    /**
     * Opens the database file appclose.db by name, runs the block in runBlocking and closes this
     * handle; the final check of the socket test relies on the app reading the same file.
     */
    private fun <T> db(block: suspend AppDatabase.() -> T): T {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        return runBlocking { db.block() }.also { db.close() }
    }

    private fun open(): FragmentCheckInListBinding = FragmentCheckInListBinding.bind(show(CirclesNavigateImpl().checkInList(CheckInListParams("home"))))

    private fun show(screen: Screen): View {
        val fragment = (screen as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        // commitNow runs the replace at once, so requireView can return the new view.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * Reads the adapter's submitted list rather than the laid-out children, so it reflects the
     * data before a layout pass.
     */
    private fun FragmentCheckInListBinding.rows() = (recyclerView.adapter as CheckInAdapter).currentList.map { it.address }

    /**
     * Null when the dialog has no standard message view.
     */
    private fun Dialog.message() = findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun FragmentCheckInListBinding.export() =
        toolbar.findViewById<View>(com.ixmero.common.R.id.toolbar_right_icon).performClick()

    @Test
    fun `the circle's check-ins of the last 30 days come from the backend, newest first, the search narrows them by place, and a tap opens one`() {
        val binding = open()
        // Newest first: 2 days ago comes before 3 days ago.
        until { binding.rows() == listOf("Central Park", "City Library") }
        assertEquals("Central Park", LiCheckInBinding.bind(binding.recyclerView.getChildAt(0)).title.text)
        // The checked-in-with text ends with the relative's stored name.
        assertTrue(LiCheckInBinding.bind(binding.recyclerView.getChildAt(0)).tvCheckedInWith.text.endsWith("Bob"))
        assertFalse(binding.stubLayout.isShown)
        // "libr" matches City Library even though its L is upper case, so the search ignores case;
        // Central Park drops out.
        binding.searchWidget.editText.setText("libr")
        until { binding.rows() == listOf("City Library") }
        // The adapter list updates before the children do, so the tap waits for one laid-out row.
        until { binding.recyclerView.childCount == 1 }
        binding.recyclerView.getChildAt(0).performClick()
        until { activity.commands.isNotEmpty() }
        val details = FragmentCheckInDetailsBinding.bind(show((activity.commands.last() as Forward).screen))
        until { details.fourthEditText.text == "at City Library" }
        // The second and third fields hold the place and the latitude and longitude joined by a
        // comma.
        assertEquals(listOf("City Library", "40.7, -73.9"), listOf(details.secondEditText.text, details.thirdEditText.text))
        assertEquals("Bob", WidgetValueViewerBinding.bind(details.valueLayout.getChildAt(0)).secondText.text)
    }

    /** Bob's device makes a check-in in [circle] at [place] with [checkInWith] over its own socket, as the app sends one; the kept check-in's uuid. */
    private fun bobChecksIn(circle: String, place: String, checkInWith: List<CheckInWith> = emptyList()): String {
        // Only replies are queued, so each send takes the next one in order.
        val replies = LinkedBlockingQueue<JsonObject>()
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(calls.backend.baseUrl + "ws").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                JsonParser.parseString(text).asJsonObject.takeIf { it["event"].asString == "reply" }?.let(replies::add)
            }
        })
        fun send(topic: String, event: String, payload: Any): JsonObject {
            socket.send(JsonObject().apply { addProperty("ref", topic); addProperty("topic", topic); addProperty("event", event); add("payload", Gson().toJsonTree(payload)) }.toString())
            // Each send waits up to 30 seconds for one reply, so calls go strictly one at a time;
            // a timeout fails through checkNotNull.
            return checkNotNull(replies.poll(30, TimeUnit.SECONDS)).getAsJsonObject("payload").getAsJsonObject("response")
        }
        // Joins as Bob, using the first value of his pair as the access token.
        send("session", "join", mapOf("access_token" to calls.bob.first))
        val kept = send("check_ins", "create", CheckInCreateRequest(com.ixmero.data.entity.checkin.location.Location(40.7, -73.9, place, place),
            circle, checkInWith, place, null, null))
        // Code 1000 is the WebSocket normal closure.
        socket.close(1000, null)
        // The reply must carry exactly one check-in; single throws otherwise.
        return kept.getAsJsonArray("check_ins").single().asJsonObject["uuid"].asString
    }

    @Test
    fun `a co-parent's new check-in in the circle shows in the open list, one he makes in another circle does not reach the device`() {
        // Gives Bob a parent relation in the circle work before he checks in there.
        calls.backend.push("relations", "create", JsonParser.parseString(
            """{"uuid":"work-bob","account_uuid":"${calls.bob.second}","family_uuid":"work","relation_type":"parent"}""").asJsonObject)
        val binding = open()
        until { binding.rows() == listOf("Central Park", "City Library") }
        // The uuid is kept so the app's database can be searched for it at the end.
        val office = bobChecksIn("work", "Office")
        bobChecksIn("home", "Park Cafe")
        // Park Cafe is the newest, so it heads the list.
        until { binding.rows() == listOf("Park Cafe", "Central Park", "City Library") }
        // The work check-in must not have reached the app's database.
        assertNull(db { checkInDao.getCheckIn(office) })
    }

    @Test
    fun `the avatar of a relative a co-parent checks in with loads from the CDN in the check-in's row`() {
        calls.shareCircle()
        // A 40 by 30 PNG; the quality value does not matter for PNG, which is lossless.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The uploaded file's reference becomes the avatar of the relative Bob posts.
        val avatar = calls.upload("kid.png", "image/png", png.toByteArray(), calls.bob.first)
        calls.post("relatives", """{"uuid":"kid","family_uuid":"home","relation_type":"child","name":"Kid","avatar":"$avatar"}""", calls.bob.first)
        val binding = open()
        // The check-in is made after the list is open, so it can only arrive by push.
        bobChecksIn("home", "Zoo", listOf(CheckInWith("relative", "kid")))
        // the avatar decoded, not the placeholder shape
        until { binding.rows().firstOrNull() == "Zoo" &&
            binding.recyclerView.getChildAt(0)?.let { LiCheckInBinding.bind(it).avatars.getChildAt(0) as? ImageView }?.drawable is BitmapDrawable }
    }

    @Test
    fun `without an active subscription the banner shows and export asks to subscribe, with one, export is sent`() {
        val binding = open()
        until { binding.rows().size == 2 }
        // No subscription is stored, so the banner shows.
        assertTrue(binding.subscriptionBanner.isShown)
        binding.export()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(com.ixmero.common.R.string.common_subscription_required_message), ShadowDialog.getLatestDialog().message())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button must navigate to a screen that builds a BuySubscriptionFragment.
        until { activity.commands.isNotEmpty() }
        assertTrue(((activity.commands.last() as Forward).screen as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory) is BuySubscriptionFragment)
        // Stores an active subscription in the app's database.
        db { subscriptionDao.upsert(AppCloseSubscriptionInfo(status = AppCloseSubscriptionStatus.ACTIVE)) }
        // The list is opened again and must then show without the banner.
        val subscribed = open()
        until { subscribed.rows().size == 2 && !subscribed.subscriptionBanner.isShown }
        subscribed.export()
        // With the subscription, export goes through and the sent message shows.
        until { ShadowDialog.getLatestDialog()?.message() == app.getString(R.string.check_in_list_export_sent_message) }
    }

    @Test
    fun `add opens check-in create, without Play services it says so, and a fix with a name and memo is sent with the map picture`() {
        // The add button navigates, and its Forward screen is shown in the list's place.
        open().floatingActionButton.performClick()
        until { activity.commands.isNotEmpty() }
        val view = show((activity.commands.last() as Forward).screen)
        val create = FragmentCheckinCreateBinding.bind(view)
        // Under Robolectric there are no Play services, so a dialog says so and the access view
        // shows.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.check_in_create_play_services), ShadowDialog.getLatestDialog().message())
        assertTrue(create.needAccessStateBinding.root.isShown)
        // Dismissed so that the next dialog checked is the privacy one.
        ShadowDialog.getLatestDialog().dismiss()
        // The fused provider's answer, as Play services would deliver it; Robolectric's geocoder finds no address for it.
        val fix = Location("fused").apply { latitude = 40.7; longitude = -73.9; time = System.currentTimeMillis(); accuracy = 5f }
        val fragment = activity.supportFragmentManager.fragments.last() as CheckInCreateFragment
        // Feeds the fix straight into this fragment's location callback.
        CheckInLocationFusedAntiLeakCallback(fragment).onLocationResult(LocationResult.create(listOf(fix)))
        val noAddress = app.getString(R.string.check_in_no_address)
        // With no address, the first field holds the no-address text and the form group shows.
        until { create.firstEditText.text == noAddress && create.group.isShown }
        assertEquals(app.getString(R.string.check_in_create_privacy_message), ShadowDialog.getLatestDialog().message())
        create.secondEditText.editText.setText("Home")
        create.thirdEditText.editText.setText("school pick-up")
        create.button.performClick()
        // No map renders under Robolectric: its snapshot is handed over as the map would.
        fragment.presenter.sendMapImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        until { calls.backend.stored("check_ins").any { it.get("memo")?.asString == "school pick-up" } }
        // The first stored check-in with this memo.
        val sent = calls.backend.stored("check_ins").first { it.get("memo")?.asString == "school pick-up" }
        // The name field becomes the location name, and the no-address text becomes its original
        // name.
        assertEquals(listOf("home", "Home", noAddress), listOf(sent["family_uuid"].asString, sent.getAsJsonObject("location")["name"].asString,
            sent.getAsJsonObject("location")["original_name"].asString))
        // A map_public_id must be present, and geometa must carry the fix's accuracy of 5.
        assertTrue(sent.has("map_public_id") && sent.getAsJsonObject("geometa")["accuracy"].asFloat == 5f)
    }
}
