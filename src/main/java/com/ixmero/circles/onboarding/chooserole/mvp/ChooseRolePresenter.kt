/*
 * Chooses where to go after the role screen. In a coroutine it checks the current account, then
 * the chosen role, then the active family, and asks the view either to show the complete-profile
 * dialog or to open a screen built by CirclesNavigate.
 */
package com.ixmero.circles.onboarding.chooserole.mvp

import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.CircleConnectParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.model.profile.Role
import com.ixmero.data.model.profile.RoleThirdParty
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
internal class ChooseRolePresenter @Inject constructor(
    private val accountProvider: AccountProvider,
    private val familyProvider: FamilyProvider,
    private val circlesNavigate: CirclesNavigate
) : BasePresenter<ChooseRoleView>() {

    /**
     * role may be null. Null and any role other than PARENT take the family-based branch.
     */
    fun nextButtonPressed(role: Role?) {
        scope.launch {
            // The account check comes first, so while it yields false no role leads to navigation.
            if (!accountProvider.getCurrentAccount()) {
                viewState.showCompleteProfileDialog()
                return@launch
            }
            if (role == Role.PARENT) {
                viewState.openScreen(circlesNavigate.parentScreen())
                return@launch
            }
            val family = familyProvider.getActiveFamily()
            // isCompleted is nullable, so null counts as not completed. A family with isCompleted
            // null opens circle connect as CLOSE_RELATIVE, while no active family at all opens the
            // circles screen.
            if (family != null && family.isCompleted != true) {
                viewState.openScreen(circlesNavigate.circleConnectScreen(CircleConnectParams(RoleThirdParty.CLOSE_RELATIVE)))
            } else {
                viewState.openScreen(circlesNavigate.circlesScreen())
            }
        }
    }

}
