/*
 * Lets Moxy fill PhotoCropFragment's presenter field. A new presenter comes from the fragment's
 * providePresenter, and bind casts the instance Moxy keeps to PhotoCropPresenter and writes it
 * into that field.
 */
package com.ixmero.media.photocrop

import com.ixmero.media.photocrop.mvp.PhotoCropPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PhotoCropFragment$$PresentersBinder` : PresenterBinder<PhotoCropFragment>() {
    inner class PresenterBinder : PresenterField<PhotoCropFragment>("presenter", null, PhotoCropPresenter::class.java) {
        override fun bind(target: PhotoCropFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PhotoCropPresenter
        }

        override fun providePresenter(target: PhotoCropFragment): MvpPresenter<*> = target.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in PhotoCropFragment>> = listOf(PresenterBinder())
}
