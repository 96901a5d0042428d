/*
 * Drives the circle edit screen: loadFamily fetches a family by id and keeps it, and the other
 * actions read that kept family. Deleting and saving both branch on isOwner, using the remote
 * repository for owners and the local store otherwise, then exit the screen once the request
 * completes. loadFamily must finish before checkCanDelete, deleteFamily or saveFamily run, since
 * they read the lateinit family.
 */
package com.ixmero.circles.circleedit.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.family.Family
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.sharedprefereces.PrefUserInfo
import moxy.InjectViewState
import pandora.CircleEditView
import pandora.FamilyRepository
import pandora.LocalFamilyStore
import pandora.PhoneFormatter
import pandora.RelativeRepository
import pandora.RelativeStringRes
import pandora.SetFamilyNameCommand
import pandora.awaitValue
import pandora.launch

@InjectViewState
class CircleEditPresenter(
    private val familyRepository: FamilyRepository,
    private val memberRepository: RelativeRepository,
    private val userPrefs: PrefUserInfo,
    private val localFamilyStore: LocalFamilyStore,
    private val settingsStore: PhoneFormatter
) : BasePresenter<CircleEditView>() {

    /**
     * Set only by loadFamily; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var family: Family

    fun checkCanDelete() {
        presenterScope().launch {
            val members = (memberRepository.getRelatives(userPrefs.userId, family.id)).awaitValue()

            // Deletion is offered only when the user has no relatives in this family; otherwise a
            // message is shown instead.
            if (members.isEmpty()) {
                viewState.showDeleteConfirmation()
            } else {
                viewState.showMessage(RelativeStringRes.family_settings_can_delete_dialog_message)
            }
        }
    }

    fun deleteFamily() {
        presenterScope().launch {
            // isOwner is nullable, so null counts as not owner and takes the local store path.
            if (family.isOwner == true) {
                (familyRepository.deleteFamily(family.id)).awaitValue()
                viewState.exit()
            } else {
                awaitRequest(localFamilyStore.deleteFamily(family.id))
                viewState.exit()
            }
        }
    }

    fun loadFamily(id: String) {
        presenterScope().launch {
            // A missing family throws LogException inside the coroutine and leaves family unset.
            val family = (familyRepository.getFamily(id)).awaitValue() ?: throw LogException("Not found family")
            this@CircleEditPresenter.family = family
            // A null name is shown as an empty string.
            viewState.setFamilyName(SetFamilyNameCommand(family.name ?: ""))
        }
    }


    fun saveFamily(name: String) {
        presenterScope().launch {

            // The name goes to settingsStore before the request, whichever branch runs.
            settingsStore.saveFamilyName(name)
            val f = family.copy(name = name)

            if (family.isOwner == true) {
                (familyRepository.updateFamily(f)).awaitValue()
                viewState.exit()
            } else {
                awaitRequest(localFamilyStore.saveFamily(f))
                viewState.exit()
            }
        }
    }
}
