/*
 * View contract for the gallery tabs, with one command that hides the loader.
 */
package com.ixmero.chat.screen.gallery.tab

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ChatGalleryTabView : BaseView {
    fun hideLoading()
}
