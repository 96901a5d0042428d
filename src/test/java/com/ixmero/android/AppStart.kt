/*
 * Runs the app under Robolectric against a BackendStandIn server. It starts the launcher Activity,
 * then repeatedly builds whichever Activity the last one started, printing each. The walk stops
 * when a screen starts nothing, when a target class cannot be loaded, or when setup throws. Only
 * in the first case does it print the visible texts of the last screen.
 */
package com.ixmero.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): `mvn -B test -Dtest=AppStart`. Runs the app under Robolectric from
 * the manifest's launcher Activity against the backend stand-in, follows the screens it starts and
 * prints the one it reaches. Not a test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // use closes the backend when the walk ends, including on the early returns.
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            val app = ApplicationProvider.getApplicationContext<AppApp>()
            // The walk begins from the manifest's launcher intent.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen: Activity? = null
            while (intent != null) {
                val name = intent.component!!.className
                // A target named in an intent but not loadable is reported with its extra keys
                // instead of failing the run.
                val cls = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull()
                if (cls == null) {
                    println("screen reached: $name (not in the build yet), extras ${intent.extras?.keySet()?.toList()}")
                    return
                }
                screen = try {
                    // setup drives the Activity through create, start and resume; a
                    // RuntimeException there ends the walk with the error printed.
                    Robolectric.buildActivity(cls, intent).setup().get()
                } catch (e: RuntimeException) {
                    println("screen reached: $name, which fails to start: $e")
                    return
                }
                // Idling the main looper runs work posted by the screen, such as a delayed
                // startActivity, before the next started intent is read.
                shadowOf(Looper.getMainLooper()).idle()
                println("screen: $name")
                // This is null when the screen started nothing, which ends the loop.
                intent = shadowOf(app).nextStartedActivity
            }
            // Reached only when the loop ends normally, since the early returns print their own
            // line.
            screen?.let { println("screen reached: ${it.javaClass.name}, showing ${texts(it.window.decorView)}") }
        }
    }

    /**
     * Walks the view tree depth first, keeping the non-blank text of shown TextViews; buttons and
     * edit fields are TextViews, so they count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
