/*
 * Declares the find-professional screen contract; its one render call keeps only the newest model
 * to replay when a view reattaches.
 */
package com.ixmero.circles.professionalfind.mvp

import com.ixmero.circles.professionalfind.mvp.model.FindProfessionalViewModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FindProfessionalView : BaseView {

    fun render(model: FindProfessionalViewModel)
}
