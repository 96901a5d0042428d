/*
 * Declares render, the one call specific to this screen; AddToEndSingle keeps only its latest call
 * queued for views that attach later.
 */
package com.ixmero.chat.screen.info.mvp

import com.ixmero.chat.screen.info.mvp.model.MessageInfoViewModel
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.utils.contentresolver.UriHelper
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface MessageInfoView : BaseView {
    fun render(viewModel: MessageInfoViewModel, uriHelper: UriHelper)
}
