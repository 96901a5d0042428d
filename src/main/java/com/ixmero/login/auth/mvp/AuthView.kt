/*
 * Declares the login screen's view calls on top of BaseView: open a link or Screen, show the
 * intro, fill the email, toggle the send button, confirm an email and set up debug servers.
 */
package com.ixmero.login.auth.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * AddToEndSingle is the default strategy here; AuthView$$State sets each command's strategy
 * itself, mostly OneExecutionStateStrategy.
 */
@AddToEndSingle
interface AuthView : BaseView {
    fun startActivity(link: String?)
    fun showIntro()
    fun initDebugServers()
    fun setEmail(lastEnteredLogin: String?)
    fun openScreen(screen: Screen)
    fun showSendButton(show: Boolean)
    fun showConfirmDialog(email: String)
}
