package com.ixmero.calls.screen.incoming_call.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.relative.Relative
import moxy.viewstate.strategy.alias.AddToEndSingle

interface IncomingCallView : BaseView {
    /** The caller, as the user's circle knows them. */
    @AddToEndSingle
    fun showRelative(relative: Relative)
}
