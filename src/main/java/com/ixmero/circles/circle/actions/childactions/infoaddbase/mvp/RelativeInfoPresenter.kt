/*
 * Drives an add-or-edit screen for one info record of a relative: it loads the record from a
 * stored draft, the server or a new blank record, fills it from a picked contact and saves it with
 * its attachments. saveRelative must run first, because it sets relativeInfo, which the other
 * public methods read; only fillFromContact waits for it by parking the contact. Share recipients
 * are kept in draft and mirrored to draftStore, and updateShareInfo merges them into
 * relativeInfo.shareInfo before saving. Every attachment path ends in launchAttachesFlow, which
 * saves the record and exits.
 */
package com.ixmero.circles.circle.actions.childactions.infoaddbase.mvp

import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.attaches.mvp.AttachesPresenter
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.model.exception.LogException
import com.kbeanie.multipicker.api.entity.ChosenContact
import kotlinx.coroutines.launch
import moxy.InjectViewState
import pandora.ApiRelativeInfoService
import pandora.CoroutineAwaiter
import pandora.PhoneFormatter
import pandora.RelativeInfoDraftStore
import pandora.RelativeInfoModel
import pandora.RelativeInfoProvider
import pandora.RelativeInfoSetupModel
import pandora.RelativeInfoView
import pandora.RelativeRepository
import pandora.ShareInfoRelativesSource
import pandora.ShareInfoUtils
import pandora.ShareRecipientService
import pandora.ShareSettings
import pandora.StringValidator
import pandora.contactEmail
import pandora.contactPhone
import pandora.isPrimaryContact
import pandora.setContactAddress
import pandora.setContactEmail
import pandora.setContactName
import pandora.setContactPhone
import java.util.UUID

@InjectViewState
class RelativeInfoPresenter(
    private val relativeSource: RelativeRepository,
    private val relativeInfoSource: RelativeInfoProvider,
    private val navigator: PhoneFormatter,
    private val infoStore: ApiRelativeInfoService,
    private val pickerSource: ShareRecipientService,
    private val shareRepository: ShareInfoRelativesSource,
    private val draftStore: RelativeInfoDraftStore,
) : BasePresenter<RelativeInfoView>() {

    /**
     * Assigned only through setRelativeInfo. Reading it before saveRelative has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var relativeInfo: RelativeInfo

    /**
     * Picks create over update when saving. Both saveRelative and createRelativeInfo set it to
     * true, and nothing sets it back to false.
     */
    private var isNewRelative = false

    // Contact picked before the relative info was loaded; applied once loading completes
    private var pendingContact: ChosenContact? = null

    /**
     * Starts from the stored share settings, so recipients chosen earlier come back. Otherwise it
     * starts with no recipients and sharing off.
     */
    private var draft: ShareSettings = draftStore.getShareSettings()
        ?: ShareSettings(emptyList(), emptyList(), false)

    /**
     * A new record gets fresh share info built from draft.recipients. An existing record has its
     * current shareInfo updated with them. Either result replaces relativeInfo.shareInfo.
     */
    private fun updateShareInfo() {
        val newInfo = if (isNewRelative) {
            shareRepository.createShareInfo(
                draft.recipients,
                null
            )
        } else {
            shareRepository.updateShareInfo(
                relativeInfo.shareInfo,
                draft.recipients,
                null
            )
        }
        relativeInfo.shareInfo = newInfo
    }

    fun getRelativeInfo(): RelativeInfo {
        return relativeInfo
    }

    private fun showRelativeInfoView(infoRelative: RelativeInfo) {
        viewState.showRelativeInfo(RelativeInfoModel(isNewRelative, infoRelative))
    }

    /**
     * Runs in presenterScope. A missing relative or familyUuid throws LogException, which stops
     * the load before any view setup.
     */
    fun saveRelative(params: AddEditRelativeInfoParams) {
        presenterScope.launch {
            val infoRelative = CoroutineAwaiter.await(relativeSource.getRelative(params.relativeId.orEmpty()))
            val relativeUuid = infoRelative?.familyUuid ?: throw LogException("familyUuid is null")

            val cachedInfo = draftStore.getRelativeInfo()
            // A stored draft with no relativeInfoUuid belongs to a relative not created yet.
            if (cachedInfo != null && params.relativeInfoUuid == null) {
                isNewRelative = true
            }
            // Example: with no draft and relativeInfoUuid "abc", the record comes from the server.
            // With no draft and no uuid, this is null and a new record is created. A null server
            // result also falls back to a new record.
            val fetchedInfo =
                if (cachedInfo == null) params.relativeInfoUuid?.let { relativeInfoUuid ->
                    CoroutineAwaiter.await(
                        relativeInfoSource.getRelativeInfo(relativeInfoUuid)
                    )
                } else {
                    null
                }
            // A stored draft wins over the server copy, and the server is only queried when no
            // draft exists. The fallback to a new record sets isNewRelative, so it must stay
            // last.
            setRelativeInfo(cachedInfo ?: fetchedInfo ?: createRelativeInfo(params))

            // Uuids of the relatives already in the share info. These are passed with familyUuid
            // to build the picker model, and the list is empty when shareInfo is null.
            val relativeUuids = relativeInfo.shareInfo?.let { currentUuid ->
                shareRepository.getRelatives(currentUuid).map { it.uuid }
            }.orEmpty()

            viewState.setupViews(
                RelativeInfoSetupModel(
                    draftStore.getAttachesViewData(),
                    relativeInfo.attaches,
                    pickerSource.getPickerModel(relativeUuid, relativeUuids),
                    draftStore.getAttachesToShow(),
                )
            )

            // fillFromContact already shows the view. The let block returns Unit rather than null,
            // so the run branch runs only when no contact was pending.
            pendingContact?.let{
                fillFromContact(it)
                pendingContact = null
            } ?: run {
                showRelativeInfoView(relativeInfo)
            }
        }
    }

    /**
     * With sharing on and at least one recipient, the user is asked first. Otherwise the share
     * info is reset and the save starts at once.
     */
    fun onAttachesRequested(attachesPresenter: AttachesPresenter) {
        if (draft.isShared && draft.recipients.isNotEmpty()) {
            viewState.showShareAttachesDialog()
        } else {
            relativeInfo.shareInfo?.also { relUuid ->
                ShareInfoUtils.reset(relUuid)
            }
            launchAttachesFlow(attachesPresenter)
        }
    }

    /**
     * Saves the current record, with its merged share info and attachment state, to draftStore. A
     * later saveRelative then picks it up as cachedInfo.
     */
    fun saveAttachesData(attachesViewData: AttachesViewData, attachesToShow: Int) {
        updateShareInfo()
        draftStore.saveRelativeInfo(relativeInfo)
        draftStore.saveAttachesViewData(attachesViewData)
        draftStore.saveAttachesToShow(attachesToShow)
    }

    /**
     * Kept in memory and in the store, so updateShareInfo and a recreated presenter both see the
     * same recipients.
     */
    fun setDraft(draft: ShareSettings) {
        this.draft = draft
        draftStore.saveShareSettings(draft)
    }

    /**
     * Order: the phone goes to navigator as primary or ordinary depending on isPrimaryContact, the
     * email goes only when it is not blank, and then the background task runs.
     */
    fun launchAttachesFlow(attachesPresenter: AttachesPresenter) {
        presenterScope.launch {
            when {
                relativeInfo.isPrimaryContact() -> navigator.savePrimaryPhone(
                    relativeInfo.contactPhone()
                )

                else -> navigator.savePhone(
                    relativeInfo.contactPhone()
                )
            }
            if (relativeInfo.contactEmail().isNotBlank()) {
                navigator.saveEmail(relativeInfo.contactEmail())
            }


            launchTask {
                // The saved attachments must be on relativeInfo before the server call, so that
                // the create or update sends them.
                relativeInfo.attaches = attachesPresenter.saveAttaches()
                if (!isNewRelative) {
                    CoroutineAwaiter.await(infoStore.updateRelativeInfo(relativeInfo))
                } else {
                    CoroutineAwaiter.await(infoStore.createRelativeInfo(relativeInfo))
                    showAddedMessage()
                }
                // The screen exits after either branch, and only once the server call has
                // finished.
                viewState.exit()
            }

        }
    }


    /**
     * Maps the info type to a confirmation text. Any other type shows nothing.
     */
    private fun showAddedMessage() {
        val message = when(relativeInfo.relativeInfoType) {
            "medical" -> "Child medical data added"
            "education" -> "Child education added"
            "child_care" -> "Childcare providers added"
            "extra" -> "Child reminders added"
            "measurements" -> "Child measurements added"
            else -> null
        }

        if (message != null) {
            viewState.showMessage(message)
        }
    }

    fun setRelativeInfo(infoRelative: RelativeInfo) {
        this.relativeInfo = infoRelative
    }

    fun saveAndLaunchAttaches(attachesPresenter: AttachesPresenter) {
        updateShareInfo()
        launchAttachesFlow(attachesPresenter)
    }

    fun continueWithoutAttaches(attachesPresenter: AttachesPresenter) {
        relativeInfo.shareInfo?.also { relUuid ->
            ShareInfoUtils.reset(relUuid)
        }
        launchAttachesFlow(attachesPresenter)
    }

    fun clearDraft() {
        draftStore.clear()
    }

    /**
     * Side effect: marks the record as new, so launchAttachesFlow will create it on the server
     * instead of updating it. The uuid is generated here on the client.
     */
    private fun createRelativeInfo(params: AddEditRelativeInfoParams): RelativeInfo {
        isNewRelative = true
        return RelativeInfo(
            infoUuid = UUID.randomUUID().toString(),
            relativeId = params.relativeId ?: "",
            relativeInfoType = params.relativeInfoType,
            relativeInfoSubtype = params.relativeInfoSubtype,
        )
    }

    /**
     * Called before loading has finished, it only stores the contact, and saveRelative applies it
     * later.
     */
    fun fillFromContact(contact : ChosenContact) {
        if (!::relativeInfo.isInitialized) {
            pendingContact = contact
            return
        }

        // A missing display name clears the name field.
        relativeInfo.setContactName(contact.displayName ?: "")
        // The first email that passes StringValidator is used. If none passes, the record keeps
        // its current email. Phones and addresses below follow the same rule.
        contact.emails?.filter { StringValidator.isValid(it?.address) }
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()?.also { cEmail ->
                relativeInfo.setContactEmail(cEmail.address ?: "")
            }
        contact.phones?.filter { StringValidator.isValid(it?.phone) }
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()?.also { cPhone ->
                relativeInfo.setContactPhone(cPhone.phone ?: "")
            }
        contact.addresses?.filter { StringValidator.isValid(it?.formattedAddress) }
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()?.also { cAddress ->
                relativeInfo.setContactAddress(cAddress.formattedAddress ?: "")
            }

        showRelativeInfoView(relativeInfo)
    }

}
