/*
 * Gives Moxy a new RequestWizardView$$State on each getViewState call, for the wizard presenter.
 */
package com.ixmero.requests.wizard.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RequestWizardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `RequestWizardView$$State`()
}
