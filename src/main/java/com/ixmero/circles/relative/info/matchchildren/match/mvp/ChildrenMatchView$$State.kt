package com.ixmero.circles.relative.info.matchchildren.match.mvp

import com.ixmero.circles.relative.info.matchchildren.match.mvp.model.ChildrenMatchViewModel
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

/** Records each ChildrenMatchView call as a command, replayed to views that attach later per its strategy; the
 * [BaseView] part comes from [BaseViewState]. */
class `ChildrenMatchView$$State` : BaseViewState<ChildrenMatchView>(), ChildrenMatchView {

    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (ChildrenMatchView) -> Unit) =
        send(object : ViewCommand<ChildrenMatchView>(tag, strategy) {
            override fun apply(view: ChildrenMatchView) = call(view)
        })

    private val single = AddToEndSingleStrategy::class.java

    override fun showData(model: ChildrenMatchViewModel) = apply("showData", single) { it.showData(model) }
}
