/*
 * Gives Moxy a new PhotoCropView view state for PhotoCropPresenter each time one is requested.
 */
package com.ixmero.media.photocrop.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PhotoCropPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PhotoCropView$$State`()

}
