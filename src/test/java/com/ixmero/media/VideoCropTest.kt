/*
 * Tests the video crop screen from opening to result under Robolectric. video() writes a small WAV
 * file the player can open and registers fake metadata and a single track for the same Uri with
 * the shadow retriever and extractor. open() hosts a chat tab and navigates to the crop. crop()
 * waits for the action button, checks the seek bar against the registered duration, clicks, and
 * takes the result from the presenter's SharedFragmentsResult. Trimming is checked through the
 * output file's bytes, which must equal the registered track samples.
 */
package com.ixmero.media

import android.content.DialogInterface
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.media.navigation.MediaNavigateImpl
import com.ixmero.media.videocrop.VideoCropFragment
import com.ixmero.mediaapi.navigation.params.VideoCropParams
import com.ixmero.mediaapi.navigation.params.VideoCropResult
import com.ixmero.navigation.NavigationTab
import java.io.File
import java.time.Duration
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The video crop opened through MediaNavigate on a tab's router: the chosen range is trimmed into a new file and handed back. */
@RunWith(RobolectricTestRunner::class)
class VideoCropTest {
    /**
     * Gives the cache directory for the test files and the context for DataSource.
     */
    private val app: AppApp = ApplicationProvider.getApplicationContext()
    private lateinit var tab: TabContainerFragment
    private val closed = mutableListOf<Fragment>()

    /**
     * Polls for up to 60000 ms of real time. Each round, idleFor moves the looper clock on by 50
     * ms, so delayed messages also fire, not only those due now.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            // the player's own thread waits on the device clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * Builds a fresh activity and chat tab on every call, so crop() can open the screen twice in
     * one test. The destroyed list is shared by both openings.
     */
    private fun open(uri: Uri): VideoCropFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) { closed += f }
        }, false)
        tab.getRouter().navigateTo(MediaNavigateImpl().openVideoCrop(VideoCropParams("chat", uri)))
        // Polls until the router's screen is the crop, then returns it.
        until { tab.childFragmentManager.findFragmentById(R.id.tabContainer) is VideoCropFragment }
        return tab.childFragmentManager.findFragmentById(R.id.tabContainer) as VideoCropFragment
    }

    /** A 640x360 video of [seconds] on the device, shown turned, as the player and the media framework read it. */
    private fun video(seconds: Int, samples: ByteArray): Uri {
        // The length is part of the file name, so videos of different lengths get separate files
        // and separate registrations.
        val uri = Uri.fromFile(File(app.cacheDir, "party$seconds.mp4").apply { writeBytes(wav(seconds)) })
        // The shadows key their registrations by this DataSource, so the metadata and the track
        // apply to this Uri only.
        val source = DataSource.toDataSource(app, uri)
        // The duration is in milliseconds: 60 seconds registers 60000, the value the seek bar's
        // max is later compared with. The 90 degree rotation makes the shown size 360 by 640.
        mapOf(
            MediaMetadataRetriever.METADATA_KEY_DURATION to "${seconds * 1000}", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "640",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "360", MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "90",
            MediaMetadataRetriever.METADATA_KEY_BITRATE to "800000",
        ).forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(source, key, value) }
        // One AVC track whose whole sample data is samples; the trimmed output is compared with it
        // byte for byte.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 640, 360), samples)
        return uri
    }

    /** A silent 8 kHz mono µ-law sound of [seconds]: a container the player reads, its track left to no decoder here. */
    private fun wav(seconds: Int): ByteArray {
        // The data holds 8000 bytes per second: 60 seconds gives 480000 bytes. They stay zero,
        // because a new ByteBuffer is zero-filled.
        val data = 8000 * seconds
        // A 44-byte header comes before the data. The RIFF size counts everything after its first
        // 8 bytes, hence 36 + data.
        return ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(7).putShort(1)
            putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(data)
        }.array()
    }

    /** Opens the crop on [uri], waits for the video to be ready and takes the action: what the screen hands back. */
    private fun crop(uri: Uri, seconds: Int): VideoCropResult {
        val crop = open(uri)
        // The same reflective read of sharedFragmentsResult as in the other media tests.
        val results = crop.cropPresenter.javaClass.getDeclaredField("sharedFragmentsResult")
            .apply { isAccessible = true }.get(crop.cropPresenter) as SharedFragmentsResult
        // once the video is ready the screen knows its length and offers the action
        val action = crop.requireView().findViewById<View>(R.id.toolbar_action_button)
        until { action.visibility == View.VISIBLE }
        // The seek bar's max is in milliseconds: 20 seconds must give 20000.
        assertEquals(seconds * 1000, crop.requireView().findViewById<SeekBar>(R.id.seekBar).max)
        action.performClick()
        until { closed.any { it is VideoCropFragment } }
        // single() fails if the screen handed back no result or more than one.
        return results.consumeResults("chat").single() as VideoCropResult
    }

    @Test
    fun `the middle of a long video is trimmed into a new file and handed back turned as it is shown`() {
        // A counting pattern 0, 1, 2 and so on that wraps every 256 bytes, so a cut or reordered
        // copy would not compare equal.
        val samples = ByteArray(2048) { it.toByte() }
        val source = video(60, samples)
        val result = crop(source, 60)
        // The stored size was 640x360; the 90 degree rotation swaps it to width 360 and height
        // 640.
        assertEquals(360 to 640, result.width to result.height)
        // A trimmed video must come back under a new Uri, not the source Uri.
        assertNotEquals(source, result.videoCroppedUri)
        assertTrue(File(result.videoCroppedUri!!.path!!).readBytes().contentEquals(samples))
    }

    @Test
    fun `a short small video chosen whole is handed back as it is, also when the crop opens a second time`() {
        val source = video(20, ByteArray(16))
        // Here the source Uri itself comes back, only with the turned size.
        assertEquals(VideoCropResult(source, 360, 640), crop(source, 20))
        // the player's media cache is the app's one: a second one on its folder would throw
        assertEquals(VideoCropResult(source, 360, 640), crop(source, 20))
    }

    @Test
    fun `a video no longer on the device is refused and the screen closes`() {
        // No file is written and nothing is registered for this Uri.
        open(Uri.fromFile(File(app.cacheDir, "gone.mp4")))
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen closes only after the dialog's positive button is pressed.
        until { closed.any { it is VideoCropFragment } }
    }
}
