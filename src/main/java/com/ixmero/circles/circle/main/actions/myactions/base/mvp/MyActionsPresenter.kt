/*
 * Builds the user's circle page from params.familyUuid. On first attach it starts two coroutines.
 * One asks the relation provider for the relation type and requests the court case row only for
 * PARENT. The other follows the account's emergency contacts in this circle and renders a line for
 * each new list. Both click handlers build screens for the same circle through CirclesNavigate and
 * pass them to openScreen.
 */
package com.ixmero.circles.circle.main.actions.myactions.base.mvp

import com.ixmero.circles.circle.main.actions.myactions.base.mvp.model.MyActionsParams
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.AddEditECParams
import com.ixmero.circlesapi.navigation.params.CheckInListParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.emergencycontact.EmergencyContactProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

/** The user's own page of the circle: their emergency contact there, the circle's check-ins. */
@InjectViewState
class MyActionsPresenter @Inject constructor(
    private val params: MyActionsParams,
    private val emergencyContactProvider: EmergencyContactProvider,
    private val prefUserInfo: PrefUserInfo,
    private val circlesNavigate: CirclesNavigate,
    private val relationProvider: RelationProvider,
) : BasePresenter<MyActionsView>() {

    override fun onFirstViewAttach() {
        scope.launch {
            if (relationProvider.getFamilyMembers(params.familyUuid) == RelationType.PARENT) viewState.showCourtCase(params.familyUuid)
        }
        scope.launch {
            emergencyContactProvider.observeEmergencyContacts(params.familyUuid, prefUserInfo.accountUuid).collect { contacts ->
                val contact = contacts.firstOrNull { !it.isDeleted }
                // Blank parts drop out: name "Ann" with relationship null gives "Ann", and both
                // set gives "Ann, Sister".
                viewState.renderEmergencyContact(contact?.let { c -> listOfNotNull(c.name, c.relationship).filter { it.isNotBlank() }.joinToString(", ") })
            }
        }
    }

    fun onCheckInsClick() = viewState.openScreen(circlesNavigate.checkInList(CheckInListParams(familyUuid = params.familyUuid)))

    fun onEmergencyContactClick() = viewState.openScreen(circlesNavigate.addEditEC(AddEditECParams(params.familyUuid)))
}
