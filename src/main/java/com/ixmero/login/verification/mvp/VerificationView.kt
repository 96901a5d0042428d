/*
 * Defines the screen contract for the email-code step. The interface-level @AddToEndSingle keeps
 * the email, code and button state for restoring the view, and the four @OneExecution methods
 * override it for one-time messages and navigation.
 */
package com.ixmero.login.verification.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.mainapi.navigation.MainParams
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface VerificationView : BaseView {
    fun showEmail(email: String)
    fun setCode(code: String)
    /**
     * Covered by the interface default, so only the latest value survives recreation.
     */
    fun showConfirmEnabled(enabled: Boolean)

    @OneExecution
    fun showWrongCode()

    @OneExecution
    fun showCodeSent()

    @OneExecution
    fun openMain(params: MainParams)

    @OneExecution
    fun openTfa(params: TfaParams)
}
