/*
 * Shows LockFragment as the whole content of this activity and turns back into sending the task
 * away.
 */
package com.ixmero.circles.lock

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ixmero.circlesapi.navigation.params.LockFragmentParams
import dagger.android.AndroidInjection

/** Hosts the lock screen over the app; back leaves the app instead of getting past the lock. */
class LockActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Members are injected before super.onCreate, so they are set before anything that call
        // restores can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the lock fragment
        // itself, and replacing it would swap it for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, LockFragment.newInstance(LockFragmentParams())).commitNow()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Sends the whole task to the background, so the lock is still showing when the
                // app returns.
                moveTaskToBack(true)
            }
        })
    }
}
