package com.ixmero.common.ui

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * A step-by-step screen (wizard) whose state is [VS]: besides the [BaseView] commands it is told
 * to move to the next or previous step once the presenter allows it.
 */
interface BaseWizardView<VS> : BaseView {

    @OneExecution
    fun tryGoNext()

    @OneExecution
    fun tryGoBack()
}
