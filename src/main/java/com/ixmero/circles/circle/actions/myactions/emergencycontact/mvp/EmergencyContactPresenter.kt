/*
 * Edits one emergency contact, held as a RelativeDraft, and pushes its data to the view through
 * Moxy's viewState. loadContact must run first: it fetches the stored contact or creates a new
 * draft, builds a picker model from the relatives the contact is already shared with, and sets
 * viewData. Later calls change the shared relativeDraft and push a new viewData, as
 * fillFromContact does when a picked phone contact fills it in. finishEditing adjusts the phone
 * and address through router, turns the current selection into share info, then saves the draft
 * and exits. isNewContact, set during loading, decides whether share info is created or updated.
 */
package com.ixmero.circles.circle.actions.myactions.emergencycontact.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.kbeanie.multipicker.api.entity.ChosenContact
import moxy.InjectViewState
import pandora.ContactRepository
import pandora.EmergencyContactView
import pandora.EmergencyContactViewData
import pandora.FamilyNameStore
import pandora.PhoneFormatter
import pandora.Relationship
import pandora.RelationshipStore
import pandora.RelativeActions
import pandora.RelativeDraft
import pandora.Selection
import pandora.ShareInfoRelativesSource
import pandora.ShareInfoUtils
import pandora.ShareRecipientService
import pandora.StringUtils
import pandora.await
import pandora.launch
import java.util.UUID

@InjectViewState
class EmergencyContactPresenter(
    val contactRepository: ContactRepository,
    val router: PhoneFormatter,
    val relationshipStore: RelationshipStore,
    val familyNameStore: FamilyNameStore,
    val relativeActions: RelativeActions,
    val pickerFactory: ShareRecipientService,
    val relativesRepository: ShareInfoRelativesSource,
    val userPrefs: PrefUserInfo
) : BasePresenter<EmergencyContactView>() {

    /**
     * Set only inside loadContact's coroutine, so fillFromContact throws
     * UninitializedPropertyAccessException if it runs before loading has finished.
     */
    lateinit var viewData: EmergencyContactViewData
    var relativeDraft: RelativeDraft? = null
    /**
     * Starts with nothing selected, so updateShareInfo clears the shared relatives unless this is
     * replaced first.
     */
    var selection: Selection = Selection(
        emptyList(),
        emptyList(),
        false
    )
    var isNewContact = false

    fun getRelationships(): List<Relationship> {
        return relationshipStore.getAll()
    }

    fun loadContact(relativeCode: String) {
        presenterScope().launch {
            relativeDraft = contactRepository.getEmergencyContact(relativeCode, userPrefs.getUserId()).await()
            // When no stored contact exists, the draft gets a random UUID and the requested code,
            // and is marked new so share info will be created rather than updated.
            if (relativeDraft == null) {
                isNewContact = true
                relativeDraft = RelativeDraft(
                    UUID.randomUUID().toString(),
                    relativeCode = relativeCode
                )
            }

            // ids of the relatives the contact is already shared with
            var relativesInShare: List<String>? = null
            val shareInfo = relativeDraft?.getShareInfo()
            // The repository is asked for relatives only when share info exists and has some;
            // otherwise the picker model gets null.
            if (relativeDraft != null && shareInfo != null && ShareInfoUtils.hasRelatives(
                    shareInfo
                )
            ) {
                relativesInShare = relativesRepository.getRelatives(shareInfo).map { it.getId() }
            }

            val model = pickerFactory.createPickerModel(
                relativeCode,
                relativesInShare
            )
            viewData = EmergencyContactViewData(
                relativeDraft!!.getTitle(), relativeCode, relativeDraft,
                model
            )
            viewState.setViewData(viewData)
        }
    }

    fun updateShareInfo() {
        // With a selection, a new contact gets fresh share info and an existing one has its share
        // info updated. With none, relatives are cleared from the existing share info in place and
        // no setter is called.
        if (selection.hasSelection()) {
            val shareInfo = relativeDraft?.getShareInfo()
            relativeDraft?.setShareInfo(
                if (isNewContact) {
                    relativesRepository.createShareInfo(selection.getSelected(), null)
                } else {
                    relativesRepository.updateShareInfo(shareInfo, selection.getSelected(), null)
                }
            )
        } else {
            val shareInfo = relativeDraft?.getShareInfo()
            if (shareInfo != null) {
                ShareInfoUtils.clearRelatives(shareInfo)
            }
        }
    }

    fun archiveAndExit() {
        launchTask {
            relativeDraft?.let {
                relativeActions.archive(it).await()
                viewState.exit()
            }
        }
    }

    fun deleteAndExit() {
        launchTask {
            relativeDraft?.let {
                relativeActions.delete(it).await()
                viewState.exit()
            }
        }
    }

    fun saveAndExit() {
        launchTask {
            relativeDraft?.let {
                relativeActions.save(it).await()
                viewState.exit()
            }
        }
    }

    /**
     * Returns an empty string when the code is unknown or the relationship has no name text.
     */
    fun lookupTitle(code: String): String {
        return relationshipStore.findByCode(code)?.getName()?.getText().orEmpty()
    }

    fun fillFromContact(contact: ChosenContact) {
        val displayName = contact.displayName
        // Only present, non-empty fields overwrite the draft. For each list the first usable entry
        // wins, so emails [null address, "a@x"] set "a@x".
        if (!displayName.isNullOrBlank()) {
            relativeDraft?.setDisplayName(displayName)
        }

        val emails = contact.emails
        if (emails != null) {
            val emailsWithData = emails.filter { StringUtils.isNotEmpty(it?.address) }
            if (emailsWithData.isNotEmpty()) {
                relativeDraft?.setEmail(emailsWithData.first().address ?: "")
            }
        }

        val phones = contact.phones
        if (phones != null) {
            val phonesWithData = phones.filter { StringUtils.isNotEmpty(it?.phone) }
            if (phonesWithData.isNotEmpty()) {
                relativeDraft?.setPhone(phonesWithData.first().phone ?: "")
            }
        }

        val addresses = contact.addresses
        if (addresses != null) {
            val addressesWithData = addresses.filter { StringUtils.isNotEmpty(it?.formattedAddress) }
            if (addressesWithData.isNotEmpty()) {
                val firstAddress = addressesWithData.first()
                relativeDraft?.setFormattedAddress(firstAddress.formattedAddress ?: "")
                val city = firstAddress.city
                // City and post code come from the same first address with formatted text, and are
                // set only when non-null.
                if (city != null) {
                    relativeDraft?.setCity(city)
                }
                val postCode = firstAddress.postCode
                if (postCode != null) {
                    relativeDraft?.setPostCode(postCode)
                }
            }
        }

        // The view gets a copied viewData carrying the updated draft.
        viewData = viewData.copy(relativeDraft = relativeDraft)
        viewState.setViewData(viewData)
    }

    fun showRelationshipTitles() {
        viewState.setRelationshipTitles(getRelationships().map {
            it.getName()?.getText().orEmpty() }
        )
    }

    fun showFamilyNames() {
        viewState.setFamilyNames(familyNameStore.getAll().map { name ->
            name.nameState
        })
    }

    fun lookupCode(title: String): String {
        return relationshipStore.findByTitle(title)?.getCode().orEmpty()
    }

    fun finishEditing() {
        launchTask {
            router.setCountryCodeHideForPhoneNumber(relativeDraft?.getPhone())
            // A non-empty address is passed with false; otherwise the formatted address is passed
            // with true.
            if (StringUtils.isNotEmpty(relativeDraft?.getAddress())) {
                router.setCountryCodeHideForAddress(relativeDraft?.getAddress(), false)
            } else {
                router.setCountryCodeHideForAddress(relativeDraft?.getFormattedAddress(), true)
            }
            //save data
            updateShareInfo()
            saveAndExit()
        }
    }

    fun isValidRelationship(relationshipTitle: String): Boolean {
        return relationshipStore.isValid(relationshipTitle)
    }
}
