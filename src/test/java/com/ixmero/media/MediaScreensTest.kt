/*
 * Drives the media screens inside a real tab under Robolectric. Each test builds a bare activity
 * with a feed tab and navigates the tab's router to a screen built by MediaNavigateImpl. It then
 * polls the main looper until the screen appears, acts through the toolbar action or a simulated
 * activity result, and checks toasts, files on disk, dialogs or the results held by the
 * presenter's SharedFragmentsResult. A lifecycle callback on the tab's child fragment manager
 * records every destroyed fragment in one list, so a test can see a screen close without holding
 * it. setUp starts a local backend and points the production base URL at it before any activity
 * exists, and tearDown closes it.
 */
package com.ixmero.media

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.ixmero.media.photocrop.PhotoCropFragment
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import com.ixmero.mediaapi.navigation.params.PhotoCropResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixmero.androidapp.R
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.utils.PermissionUtil
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.media.imageviewer.NewImageViewerFragment
import com.ixmero.media.localpreview.LocalPreviewFragment
import com.ixmero.media.navigation.MediaNavigateImpl
import com.ixmero.mediaapi.navigation.params.ChooseImageResult
import com.ixmero.mediaapi.navigation.params.LocalPreviewParams
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.ixmero.navigation.NavigationTab
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The image viewer and the local preview, opened through MediaNavigate on a tab's router as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest {
    /**
     * Builds the navigation commands that every test hands to the tab's router.
     */
    private val navigate = MediaNavigateImpl()
    /**
     * Set by host(), so host() must run before screen() or any navigation.
     */
    private lateinit var tab: TabContainerFragment
    /**
     * Every fragment destroyed directly under the tab, in order. JUnit creates a new instance of
     * the class for each test, so the list starts empty in every test.
     */
    private val closed = mutableListOf<Fragment>()
    /**
     * A new local backend for each test, closed in tearDown.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn().start()
        // Server.PROD.baseUrl is global state, so it is replaced before any client is built,
        // including the one in signIn.
        Server.PROD.baseUrl = backend.baseUrl
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Polls the condition for up to 60000 ms, draining the main looper and sleeping 10 ms between
     * checks so background work can post back. The condition is checked once more in the assert,
     * so a condition that only turns true at the deadline still passes.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs the tasks that are already queued on the paused main looper; without this,
            // posted UI work would never run in the test.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * Signs in through two GraphQL mutations: sendCode answers with a session token and the
     * verification code, and signIn exchanges them for account tokens. Only the access token is
     * kept, in PrefUserInfo.
     */
    private fun signIn(email: String) = runBlocking {
        val graphQl = GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
        // checkNotNull fails right here if the backend answered without sendCode data.
        val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email))).data?.sendCode)
        // The two !! make a missing session token or code throw before signIn is sent.
        val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
        PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
    }

    /**
     * Null until the router has committed its first screen into the tab's container.
     */
    private fun screen(): Fragment? = tab.childFragmentManager.findFragmentById(R.id.tabContainer)

    /**
     * commitNow adds the tab synchronously, so its child fragment manager exists before the
     * callback is registered. Passing false records only the screens placed directly in the tab,
     * not their own child fragments.
     */
    private fun host(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) { closed += f }
        }, false)
        return activity
    }

    /**
     * Creates Downloads if it is missing and writes three bytes, which the viewer test later
     * compares byte for byte with the saved copy.
     */
    private fun image(name: String) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name)
        .apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(7, 7, 7)) }

    /**
     * Needs the fragment's view to exist; requireView throws before the fragment is created.
     */
    private fun Fragment.toolbarAction() = requireView().findViewById<View>(R.id.toolbar_action_button).performClick()

    @Test
    fun `the viewer shows a picture on the device and saves it to Pictures`() {
        host()
        val file = image("beach.png")
        // The params carry a file name and a local Uri but no asset.
        tab.getRouter().navigateTo(navigate.openImageViewer(NewImageViewerParams("beach.png", Uri.fromFile(file))))
        until { screen() is NewImageViewerFragment }
        val viewer = screen()!!
        // The click is held back until the action button is visible, which the test takes as the
        // viewer being ready.
        until { viewer.requireView().findViewById<View>(R.id.toolbar_action_button).visibility == View.VISIBLE }

        // the user allows access to the pictures
        shadowOf(viewer.requireActivity().application).grantPermissions(*PermissionUtil.storagePermissions().toTypedArray())
        // Storage permissions are granted just before the click, so the click is expected to save
        // the picture rather than ask for permission.
        viewer.toolbarAction()
        // Expected target: an AppClose folder under Pictures, keeping the source file name.
        val saved = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppClose"), "beach.png")
        // The copy's bytes are read only after the success toast appears.
        until { ShadowToast.getTextOfLatestToast() == "The image is saved" }
        assertTrue(saved.readBytes().contentEquals(byteArrayOf(7, 7, 7)))
    }

    @Test
    fun `the viewer closes when it has neither a file nor an asset`() {
        host()
        // Neither a name nor a Uri.
        tab.getRouter().navigateTo(navigate.openImageViewer(NewImageViewerParams(null, null)))
        // The viewer can close before screen() ever returns it, so the test checks the destroyed
        // list instead of screen().
        until { closed.any { it is NewImageViewerFragment } }
    }

    @Test
    fun `the preview hands the picked image back to the screen that asked and closes`() {
        host()
        // The local path is the string form of a file Uri for a real file, so the preview has
        // something to show.
        val asset = Asset(uuid = "a1", filename = "kid.png", localOriginalPath = Uri.fromFile(image("kid.png")).toString())
        tab.getRouter().navigateTo(navigate.openLocalPreview(LocalPreviewParams(asset, "chat")))
        until { screen() is LocalPreviewFragment }
        val preview = screen() as LocalPreviewFragment
        // The presenter's private sharedFragmentsResult is read by reflection; this instance later
        // holds what the preview hands back.
        val results = preview.presenter.javaClass.getDeclaredField("sharedFragmentsResult")
            .apply { isAccessible = true }.get(preview.presenter) as SharedFragmentsResult

        preview.toolbarAction()
        until { screen() !is LocalPreviewFragment }
        // The key is the request key with IMAGES_RESULT appended: chat gives chatIMAGES_RESULT.
        // The expected list holds exactly one ChooseImageResult, for the same asset.
        assertEquals(listOf(ChooseImageResult(asset)), results.consumeResults("chatIMAGES_RESULT"))
    }

    @Test
    fun `a preview without a file says so and closes`() {
        host()
        // The asset has only a uuid and no local path.
        tab.getRouter().navigateTo(navigate.openLocalPreview(LocalPreviewParams(Asset(uuid = "a2"), "chat")))
        until { closed.any { it is LocalPreviewFragment } }
        // Read after the screen has closed, so the toast must already have been shown.
        assertEquals("The image can't be shown", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a photo picked from the gallery is cropped to a square, uploaded and handed back`() {
        val activity = host()
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Marks the active network as having internet capability, so a connectivity check sees the
        // device as online.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        // Stores an access token before the crop screen opens.
        signIn("ann@example.org")
        val photo = File(activity.cacheDir, "garden.png").apply {
            // A real 40 by 20 PNG, wider than tall, so a square crop has to cut it.
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        tab.getRouter().navigateTo(navigate.openPhotoCrop(PhotoCropParams("profile", PhotoCropParams.From.GALLERY)))
        until { screen() is PhotoCropFragment }
        val crop = screen() as PhotoCropFragment
        val results = crop.presenter.javaClass.getDeclaredField("sharedFragmentsResult")
            .apply { isAccessible = true }.get(crop.presenter) as SharedFragmentsResult

        // the gallery answers with the photo
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The crop screen starts the gallery picker by itself: the first activity started for
        // result must be a GET_CONTENT intent.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The result is sent back with the same intent so that it reaches the fragment that asked.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // A drawable in the crop view means the picked bitmap was decoded and shown.
        until { crop.requireView().findViewById<ImageView>(R.id.cropView).drawable != null }

        crop.toolbarAction()
        until { closed.any { it is PhotoCropFragment } }
        // single() fails unless exactly one result waits under the key profile.
        val result = results.consumeResults("profile").single() as PhotoCropResult
        assertEquals(PhotoCropParams.From.GALLERY, result.from)
        // The asset the backend stored under the returned public id is image/jpeg, although the
        // picked file was a PNG.
        assertEquals("image/jpeg", backend.asset(result.photoCroppedPublicId!!)!!.get("mimetype").asString)
    }

    @Test
    fun `a picked file that is not a picture is refused`() {
        val activity = host()
        tab.getRouter().navigateTo(navigate.openPhotoCrop(PhotoCropParams("profile", PhotoCropParams.From.GALLERY)))
        until { screen() is PhotoCropFragment }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // notes.txt is never written, so the Uri points to a file that does not exist.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(activity.cacheDir, "notes.txt"))))
        // A refusal dialog is expected; pressing its positive button is what closes the screen.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { closed.any { it is PhotoCropFragment } }
    }
}
