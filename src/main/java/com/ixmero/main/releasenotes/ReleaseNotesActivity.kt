/*
 * Hosts the release notes screen. Creating the activity places a ReleaseNotesFragment into the
 * container view. Pressing back moves the whole task to the background instead of closing the
 * screen.
 */
package com.ixmero.main.releasenotes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import dagger.android.support.DaggerAppCompatActivity
import com.ixmero.main.R

class ReleaseNotesActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)
        onBackPressedDispatcher.addCallback { moveTaskToBack(true) }

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that restored instance.
        if (savedInstanceState == null) {
            showReleaseNotesFragment()
        }
    }

    fun showReleaseNotesFragment() {
        val releaseNotesFragment = ReleaseNotesFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.d, releaseNotesFragment)
            .commit()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ReleaseNotesActivity::class.java)
        }
    }
}
