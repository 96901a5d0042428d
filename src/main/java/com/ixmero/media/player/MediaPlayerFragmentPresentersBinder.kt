/*
 * Tells the Moxy framework which presenter fields MediaPlayerFragment has and how to fill them.
 * Each nested binder names one field, obtains its presenter from the fragment's matching
 * @ProvidePresenter method and writes the presenter back into that field.
 */
package com.ixmero.media.player

import com.ixmero.media.player.mvp.MediaPlayerPresenter
import com.ixmero.media.player.mvp.MediaSaverPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MediaPlayerFragment$$PresentersBinder` : PresenterBinder<MediaPlayerFragment>() {
    inner class PlayerPresenterBinder : PresenterField<MediaPlayerFragment>("playerPresenter", null, MediaPlayerPresenter::class.java) {
        override fun bind(target: MediaPlayerFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the framework passes the presenter this binder's providePresenter
            // returned.
            target.playerPresenter = presenter as MediaPlayerPresenter
        }

        override fun providePresenter(target: MediaPlayerFragment): MvpPresenter<*> {
            return target.providePlayerPresenter()
        }
    }

    inner class SaverPresenterBinder : PresenterField<MediaPlayerFragment>("saverPresenter", null, MediaSaverPresenter::class.java) {
        override fun bind(target: MediaPlayerFragment, presenter: MvpPresenter<*>) {
            target.saverPresenter = presenter as MediaSaverPresenter
        }

        override fun providePresenter(target: MediaPlayerFragment): MvpPresenter<*> {
            return target.provideSaverPresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in MediaPlayerFragment>> {
        // Capacity 2 matches the two presenter fields listed.
        return ArrayList<PresenterField<in MediaPlayerFragment>>(2).apply {
            add(PlayerPresenterBinder())
            add(SaverPresenterBinder())
        }
    }
}
