package com.ixmero.common.ui.mvp

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Commands every MVP screen answers. The generated `$$State` classes replay showLoading as the
 * last state and run the others once.
 */
interface BaseView : MvpView {

    /**
     * What the user tried to do when a paid subscription turned out to be required; the screen
     * names it in the prompt.
     */
    enum class SubscriptionAction { DEFAULT }

    @AddToEndSingle
    fun showLoading(loading: Boolean)

    @OneExecution
    fun showError(error: Throwable)

    @OneExecution
    fun showError(message: String)

    @OneExecution
    fun showError(@StringRes errorResId: Int)

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun showMessage(@StringRes messageResId: Int)

    @OneExecution
    fun hideKeyboard()

    @OneExecution
    fun exit()

    @OneExecution
    fun showSubscriptionIsRequired(action: SubscriptionAction)

    @OneExecution
    fun showOtherSideSubscriptionUnavailable()

    @OneExecution
    fun withContext(function: (Context) -> Unit)

    @OneExecution
    fun withActivity(function: (Activity) -> Unit)
}
