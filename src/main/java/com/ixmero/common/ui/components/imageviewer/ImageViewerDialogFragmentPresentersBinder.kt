/*
 * A Moxy presenter binder for the fragment's single presenter field, which has no tag and is typed
 * ImageViewerPresenter. Moxy gets the instance from providePresenter and writes it back through
 * bind.
 */
package com.ixmero.common.ui.components.imageviewer

import com.ixmero.common.ui.components.imageviewer.mvp.ImageViewerPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Generated presenter binder. It provides access to presenter fields and performs injection */
class `ImageViewerDialogFragment$$PresentersBinder` : moxy.PresenterBinder<ImageViewerDialogFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ImageViewerDialogFragment>> {
        val list = ArrayList<PresenterField<in ImageViewerDialogFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<ImageViewerDialogFragment>(
            "presenter",
            null,
            ImageViewerPresenter::class.java
    ) {
        override fun bind(target: ImageViewerDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ImageViewerPresenter
        }

        override fun providePresenter(target: ImageViewerDialogFragment): MvpPresenter<*> {
            // This returns the injected lateinit field, so injection must happen before Moxy asks
            // for the presenter, or the access throws.
            return target.requirePresenter()
        }
    }
}
