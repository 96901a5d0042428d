package com.ixmero.common.ui

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.main.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Runs [block] on the signed-in main screen of the app (its own graph) against the backend stand-in. */
fun <T> onMainScreen(block: (MainActivity) -> T): T = CallsBackend().use {
    val app: AppApp = ApplicationProvider.getApplicationContext()
    if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    try {
        block(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get())
    } finally {
        WorkManagerImpl.setDelegate(null) // the next test's app initialises its own
    }
}

/** Shows [dialog] over [activity] as the app's screens do and lets it settle. */
fun <D : DialogFragment> showOver(activity: MainActivity, dialog: D): D {
    dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    ShadowLooper.idleMainLooper()
    return dialog
}
