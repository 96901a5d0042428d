/*
 * Supplies Moxy with a new UploadDocumentsView$$State as the upload documents presenter's view
 * state.
 */
package com.ixmero.ipayou.documents.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UploadDocumentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UploadDocumentsView$$State`()
}
