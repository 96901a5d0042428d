/*
 * Lists the commands the two-factor presenter sends to its screen; each one runs once, on the
 * first view that receives it.
 */
package com.ixmero.login.tfa.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.mainapi.navigation.MainParams
import moxy.viewstate.strategy.alias.OneExecution

interface TwoFactorAuthView : BaseView {
    @OneExecution
    fun showAttemptsExceeded(secondsLeft: Int)

    @OneExecution
    fun showWrongCode()

    @OneExecution
    fun showForbidden()

    @OneExecution
    fun openMain(params: MainParams)
}
