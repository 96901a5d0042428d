package com.ixmero.circles.circle.main.actions.thridpartyactions

import androidx.core.view.isVisible
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.parentactions.ParentActionsFragment
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsViewData
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.ThirdPartyActionsView
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsParams
import com.ixmero.circles.databinding.FragmentCircleActionsThirdPartyBinding
import com.ixmero.common.utils.FragmentArgumentDelegate

/**
 * A family member's or friend's (third party) page of the circle, as the co-parent's: resending the invite until they join,
 * then their emergency contact, iPayou status and, while they are connected, the call permissions.
 */
class ThirdPartyActionsFragment : ParentActionsFragment(R.layout.fragment_circle_actions_third_party), ThirdPartyActionsView {

    var thirdPartyParams: ThirdPartyActionsParams by FragmentArgumentDelegate()

    override fun binding() = FragmentCircleActionsThirdPartyBinding.bind(requireView()).run {
        Views(button, callPermissionsWidget, emergencyContactWidget, ipayouStatusWidget, group1, group2)
    }

    override fun showData(viewData: ParentActionsViewData) {
        super.showData(viewData)
        if (viewData.isLoaded) binding().callPermissionsWidget.isVisible = viewData.canMessage
    }

    companion object {
        fun newInstance(params: ThirdPartyActionsParams) = ThirdPartyActionsFragment().apply { thirdPartyParams = params }
    }
}
