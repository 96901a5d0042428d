/*
 * Lets Moxy fill NewImageViewerFragment's presenter field. The single listed field gets a fresh
 * presenter from the fragment's providePresenter, and bind writes whichever ImageViewerPresenter
 * Moxy keeps back into the fragment's presenter field.
 */
package com.ixmero.media.imageviewer

import com.ixmero.common.ui.components.imageviewer.mvp.ImageViewerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NewImageViewerFragment$$PresentersBinder` : PresenterBinder<NewImageViewerFragment>() {
    inner class PresenterBinder : PresenterField<NewImageViewerFragment>("presenter", null, ImageViewerPresenter::class.java) {
        override fun bind(target: NewImageViewerFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ImageViewerPresenter
        }

        override fun providePresenter(target: NewImageViewerFragment): MvpPresenter<*> = target.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in NewImageViewerFragment>> = listOf(PresenterBinder())
}
