package com.ixmero.settings.pages.about.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface AboutView : BaseView {

    /** Whether the store offers a newer version; the screen shows its update action for it. */
    @AddToEndSingle
    fun setUpdateAvailable(enabled: Boolean)
}
