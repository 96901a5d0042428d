/*
 * Static no-op bodies for two BaseView callbacks; each ignores its arguments and returns Unit.
 */
package pandora

import com.ixmero.common.ui.mvp.BaseView

object BaseViewDefaults {

    @JvmStatic
    fun onViewReady(view: BaseView) = Unit

    @JvmStatic
    fun handleSubscriptionAction(view: BaseView, action: BaseView.SubscriptionAction) = Unit

}
