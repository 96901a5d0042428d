/*
 * Gives Moxy the view state through which EventWizardPresenter reaches its view.
 */
package com.ixmero.events.wizard.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EventWizardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `EventWizardView$$State`()
}
