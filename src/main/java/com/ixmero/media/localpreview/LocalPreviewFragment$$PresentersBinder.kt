/*
 * Lets Moxy fill LocalPreviewFragment's presenter field. The one listed field takes a new instance
 * from the fragment's providePresenter, and bind casts the presenter Moxy keeps to
 * LocalPreviewPresenter and stores it in the field.
 */
package com.ixmero.media.localpreview

import com.ixmero.media.localpreview.mvp.LocalPreviewPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LocalPreviewFragment$$PresentersBinder` : PresenterBinder<LocalPreviewFragment>() {
    inner class PresenterBinder : PresenterField<LocalPreviewFragment>("presenter", null, LocalPreviewPresenter::class.java) {
        override fun bind(target: LocalPreviewFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LocalPreviewPresenter
        }

        override fun providePresenter(target: LocalPreviewFragment): MvpPresenter<*> = target.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in LocalPreviewFragment>> = listOf(PresenterBinder())
}
