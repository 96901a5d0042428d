/*
 * Declares the add-children onboarding screen's view contract on top of BaseView;
 * AddChildrenView$$State implements it to queue and replay calls, and the interface annotation
 * makes AddToEndSingleStrategy the default command strategy.
 */
package com.ixmero.circles.onboarding.addchild.mvp

import com.ixmero.circles.onboarding.addchild.mvp.model.AddChildrenViewData
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.family.Family
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.threeten.bp.LocalDate

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AddChildrenView : BaseView {

    fun showOneMoreChildDialog()

    fun showNextScreen(family: Family, relatives: List<*>)

    fun renderAdapter(viewData: AddChildrenViewData)

    fun render(viewData: AddChildrenViewData)

    fun showDatePicker(birthday: LocalDate)
}
