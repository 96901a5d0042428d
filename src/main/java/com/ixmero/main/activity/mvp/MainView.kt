/*
 * Declares MainView's commands on top of BaseView; the @OneExecution alias makes each one apply
 * once and not be replayed to views that attach later.
 */
package com.ixmero.main.activity.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.mainapi.GlobalNavigationAction
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface MainView : BaseView {
    fun executeGlobalNavigationAction(action: GlobalNavigationAction)
    fun checkTabNavigationActions()
    fun checkDeepLinksAndNavigationActions(isAfterLogin: Boolean)
    fun showReleaseNotesActivity()
    fun showLockActivity()
    fun unlockContent()
}
