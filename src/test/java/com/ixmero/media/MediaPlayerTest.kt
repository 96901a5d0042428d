/*
 * Opens MediaPlayerActivity through MediaNavigateImpl and follows it under Robolectric in four
 * cases. A local file is handed to the player. A clip whose track no decoder here plays gets saved
 * to Downloads. A missing source leads to a dialog that closes the screen. A clip runs to its end
 * while the seek bar follows it. setUp marks the network online and points Server.PROD at a
 * started BackendStandIn, which tearDown closes. Results arrive asynchronously, so the tests poll
 * by idling the main looper and sleeping between checks.
 */
package com.ixmero.media

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.ixmero.common.utils.PermissionUtil
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.google.android.exoplayer2.ui.PlayerView
import com.ixmero.android.AppApp
import com.ixmero.media.navigation.MediaNavigateImpl
import com.ixmero.media.player.MediaPlayerActivity
import com.ixmero.mediaapi.navigation.params.MediaPlayerParams
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The player opened through MediaNavigate: a file on the device plays in the app's player screen. */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerTest {
    private val app: AppApp = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        // online, so a missing source is reported as such, not as a connection error
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so the device counts as online.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        backend = BackendStandIn().start()
        Server.PROD.baseUrl = backend.baseUrl
    }

    @After
    fun tearDown() = backend.close()

    private fun open(params: MediaPlayerParams): MediaPlayerActivity {
        val screen = MediaNavigateImpl().openMediaPlayer(params) as ActivityScreen
        val intent = screen.createIntent(app)
        // Checks that the navigator's intent targets MediaPlayerActivity itself.
        assertEquals(MediaPlayerActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MediaPlayerActivity::class.java, intent).setup().get()
    }

    /**
     * Polls for up to 60 seconds of wall time. Each round idles the main looper so posted
     * callbacks run, then sleeps 10 ms so other threads advance. If the condition never held, the
     * final assert fails with a message.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    @Test
    fun localFileIsHandedToThePlayer() {
        // 64 zero bytes suffice, because only the URI handed to the player is checked.
        val file = File(app.cacheDir, "first-steps.mp4").apply { writeBytes(ByteArray(64)) }
        val activity = open(MediaPlayerParams(publicId = null, localFileUri = Uri.fromFile(file)))
        val playerView = activity.findViewById<PlayerView>(com.ixmero.androidapp.R.id.playerView)

        until { playerView.player != null }
        // localConfiguration holds the current item's URI, which must be the file's own.
        assertEquals(Uri.fromFile(file), playerView.player!!.currentMediaItem?.localConfiguration?.uri)
        // the close mark leaves the player
        activity.findViewById<View>(com.ixmero.androidapp.R.id.thumbnailView).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFileWhoseKindThePlayerCannotTellIsSavedToTheFilesAndTheSpinnerGoes() {
        // a second of silent µ-law sound: a container the player reads, its track left to no decoder here
        val file = File(app.cacheDir, "lullaby.wav").apply {
            // Little-endian order applies to every putInt and putShort. Bytes beyond the written
            // header stay zero in the 8044-byte buffer.
            writeBytes(java.nio.ByteBuffer.allocate(8044).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(8036)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(7).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
                .put("data".toByteArray()).putInt(8000).array())
        }
        val activity = open(MediaPlayerParams(publicId = null, localFileUri = Uri.fromFile(file)))
        // The storage permissions are granted before the save view is clicked.
        shadowOf(app).grantPermissions(*PermissionUtil.storagePermissions().toTypedArray())
        val save = activity.findViewById<View>(com.ixmero.androidapp.R.id.tvSave)
        // performClick does nothing until a listener is set, so the test waits for the activity to
        // attach one.
        until { save.hasOnClickListeners() }
        save.performClick()
        // The toast is the sign the save has finished. The file is then expected in
        // Downloads/AppClose under its own name.
        until { ShadowToast.getTextOfLatestToast() == "The file is saved" }
        assertTrue(File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "AppClose"), "lullaby.wav").exists())
        assertEquals(View.GONE, activity.findViewById<View>(com.ixmero.androidapp.R.id.playerLoadingBar).visibility)
    }

    @Test
    fun withoutAFileThePlayerSaysItIsUnavailableAndCloses() {
        val activity = open(MediaPlayerParams(publicId = null, localFileUri = null))
        // With neither a public id nor a local file, a dialog appears and no player is set.
        until { ShadowDialog.getLatestDialog() != null }
        val playerView = activity.findViewById<PlayerView>(com.ixmero.androidapp.R.id.playerView)
        assertNull(playerView.player)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the click lets the dialog's handling run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aClipPlaysToItsEndWithTheSeekBarFollowingAndNothingThrown() {
        val thrown = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions uncaught on any thread are collected instead of ending the test. The finally
        // block restores the old handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(thrown) { thrown += e } }
        try {
            // a second of silent µ-law sound: the player reads it, no decoder plays its track here, so the clip runs on the clock
            val file = File(app.cacheDir, "hush.wav").apply {
                writeBytes(java.nio.ByteBuffer.allocate(8044).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(8036)
                    .put("WAVEfmt ".toByteArray()).putInt(16).putShort(7).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
                    .put("data".toByteArray()).putInt(8000).array())
            }
            val activity = open(MediaPlayerParams(publicId = null, localFileUri = Uri.fromFile(file)))
            val seekBar = activity.findViewById<android.widget.SeekBar>(com.ixmero.androidapp.R.id.seekBar)
            // Starts with the initial value and later adds only changes, so the list traces the
            // bar's path.
            val progress = mutableListOf(seekBar.progress)
            // the device's clock moves on as the clip plays, as fast as the real one (the bar's timer runs on it); at its end the
            // bar goes back to the start
            val end = System.currentTimeMillis() + 60000
            // Stops once the bar has gone above 0 and come back to 0, or after 60 seconds. For
            // example, [0, 312, 740, 0] ends the loop.
            while (!(progress.any { it > 0 } && progress.last() == 0) && System.currentTimeMillis() < end) {
                // idleFor moves the looper clock by 20 ms, and the matching 20 ms sleep keeps it
                // level with real time.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(20)
                if (seekBar.progress != progress.last()) progress += seekBar.progress
            }
            assertEquals(1000, seekBar.max)
            assertTrue(progress.toString(), progress.any { it > 0 } && progress.last() == 0)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Read after the handler is restored, so a failure lists every collected throwable.
        assertEquals(emptyList<Throwable>(), thrown)
    }
}
