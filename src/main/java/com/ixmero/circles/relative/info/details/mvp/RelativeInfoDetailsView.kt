package com.ixmero.circles.relative.info.details.mvp

import com.ixmero.circles.relative.info.details.mvp.model.RelativeInfoDetailsViewModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

/** One relative info as read-only details, with whom it is shared. */
@AddToEndSingle
interface RelativeInfoDetailsView : BaseView {
    fun showRelativeInfoDetails(viewModel: RelativeInfoDetailsViewModel)
}
