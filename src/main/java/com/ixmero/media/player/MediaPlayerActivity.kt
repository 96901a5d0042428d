/*
 * Hosts the media player fragment in a bare FrameLayout that takes the content id. The params
 * travel as a Parcelable extra written by newIntent. onCreate reads them and adds the fragment
 * only on first creation, because after recreation the fragment manager restores the fragment
 * itself.
 */
package com.ixmero.media.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.IntentCompat
import com.ixmero.common.ui.AuthorizedZoneActivity
import com.ixmero.mediaapi.navigation.params.MediaPlayerParams
import dagger.android.AndroidInjection

/**
 * Full-screen host of [MediaPlayerFragment]; the fragment finishes it when the player is closed.
 */
class MediaPlayerActivity : AuthorizedZoneActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are ready when restored
        // fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = android.R.id.content })
        if (savedInstanceState == null) {
            // checkNotNull fails with IllegalStateException if the activity was started without
            // the extra that newIntent puts in.
            val params = checkNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_PARAMS, MediaPlayerParams::class.java))
            // commitNow puts the fragment in place before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MediaPlayerFragment.newInstance(params))
                .commitNow()
        }
    }

    companion object {
        private const val EXTRA_PARAMS = "media_player_params"

        fun newIntent(context: Context, params: MediaPlayerParams): Intent =
            Intent(context, MediaPlayerActivity::class.java).putExtra(EXTRA_PARAMS, params)
    }
}
