/*
 * Tells the Moxy presenter machinery how to supply and attach the two presenters of
 * VideoCropFragment. getPresenterFields returns one field object per presenter, player first and
 * then crop. Each field names the fragment property and presenter class, gets the instance by
 * calling the fragment's matching provide method, and in bind casts the supplied presenter and
 * assigns it to that property.
 */
package com.ixmero.media.videocrop

import com.ixmero.media.player.mvp.MediaPlayerPresenter
import com.ixmero.media.videocrop.mvp.VideoCropPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `VideoCropFragment$$PresentersBinder` : PresenterBinder<VideoCropFragment>() {
    override fun getPresenterFields(): List<PresenterField<in VideoCropFragment>> =
        listOf(
            PlayerPresenterBinder(),
            CropPresenterBinder()
        )

    inner class PlayerPresenterBinder : PresenterField<VideoCropFragment>(
        "playerPresenter",
        null,
        MediaPlayerPresenter::class.java
    )
    {
        override fun bind(target: VideoCropFragment, presenter: MvpPresenter<*>) {
            // The cast expects the presenter that providePresenter returned for this field; any
            // other type throws here.
            target.playerPresenter = presenter as MediaPlayerPresenter
        }

        override fun providePresenter(delegateTarget: VideoCropFragment): MvpPresenter<*> {
            return delegateTarget.providePlayerPresenter()
        }
    }

    inner class CropPresenterBinder : PresenterField<VideoCropFragment>(
        "cropPresenter",
        null,
        VideoCropPresenter::class.java
    )
    {
        override fun bind(target: VideoCropFragment, presenter: MvpPresenter<*>) {
            target.cropPresenter = presenter as VideoCropPresenter
        }

        override fun providePresenter(delegateTarget: VideoCropFragment): MvpPresenter<*> {
            return delegateTarget.provideCropPresenter()
        }
    }
}
