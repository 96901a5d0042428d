/*
 * Loads and saves the user's own emergency contact for one circle. loadContact reads the stored
 * contact once and preselects the people it is shared with in that circle's picker model. It keeps
 * the result in viewData and renders it. save needs that viewData: it merges it with the form,
 * calls the create or update endpoint, then writes the contact locally and exits.
 */
package com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.data.api.ApiEmergencyContactService
import com.ixmero.data.db.emergencycontact.EmergencyContactProvider
import com.ixmero.data.entity.emergencycontact.EmergencyContact
import com.ixmero.data.sharedprefereces.PrefUserInfo
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import moxy.InjectViewState

/** The user's emergency contact in a circle: a new one is created, a stored one updated; both are shared with the picked people. */
@FragmentScope
@InjectViewState
class EmergencyContactPresenter @Inject constructor(
    private val contactProvider: EmergencyContactProvider,
    private val api: ApiEmergencyContactService,
    private val pickerModelFactory: PickerModelFactory,
    private val shareInteractor: ShareInteractor,
    private val prefUserInfo: PrefUserInfo
) : BasePresenter<EmergencyContactView>() {

    /**
     * Null until the first load ends, and save does nothing before then.
     */
    private var viewData: EmergencyContactViewData? = null

    /** A blank family uuid means the current circle. */
    fun loadContact(familyUuid: String?) {
        scope.launch {
            // Null falls back to the current circle as well as blank.
            val family = familyUuid?.takeIf { it.isNotBlank() } ?: prefUserInfo.currentFamilyUuid
            val me = prefUserInfo.accountUuid
            // first() takes one snapshot instead of following changes. Only a contact owned by
            // this account counts.
            val contact = contactProvider.observeEmergencyContacts(family, me).first().firstOrNull { it.accountUuid == me }
            val sharedWith = shareInteractor.getShareRelatives(contact?.shareInfo).map { it.uuid }
            // Items are selected exactly when their uuid is already in the share list. A circle
            // with no model gets an empty placeholder model.
            val model = pickerModelFactory.loadModels().firstOrNull { it.familyUuid == family }
                ?.let { m -> m.copy(items = m.items.map { it.copy(selected = it.uuid in sharedWith) }) }
                ?: WithFamilyNamePickerModel(emptyList(), PickerModel.PlaceholderType.ALL, family, "")
            // A new contact gets a random uuid here. It is kept in viewData, so save creates the
            // contact under that uuid.
            EmergencyContactViewData(contact?.uuid ?: UUID.randomUUID().toString(), family, contact, model)
                .also { viewData = it; viewState.render(it) }
        }
    }

    /** Sends the form (created or updated), keeps it on the device, and closes. */
    fun save(form: EmergencyContact, sharedWith: List<PickerItem>) {
        val data = viewData ?: return
        scope.launch {
            val stored = data.emergencyContact
            // The form keeps its typed fields. The uuid, account, circle and creation time come
            // from the load, and the share info merges the stored one with the picked people.
            val contact = form.copy(
                uuid = data.uuid, accountUuid = prefUserInfo.accountUuid, familyUuid = data.familyUuid,
                createdAt = stored?.createdAt, shareInfo = shareInteractor.updateShareInfo(stored?.shareInfo, sharedWith, null)
            )
            // No stored contact means create; otherwise update. The device copy is written only
            // after this call returns.
            loadingWithProgress(if (stored == null) api.createEC(contact) else api.updateEC(contact))
            contactProvider.insertEmergencyContacts(listOf(contact))
            viewState.exit()
        }
    }
}
