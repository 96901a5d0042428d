/*
 * Drives the screen for adding or editing a relative or professional contact, keeping the edited
 * Relative and loading flags in one shared screenState that every intent handler updates.
 * initRelative must run first to seed that state from the navigation params. Field intents (name,
 * gender, birthday, avatar) only copy new values into the state. Pickers and dialogs are requested
 * through view events. Save and delete read the latest state and choose between the relative API
 * and the professional contact API by relation type.
 */
package com.ixmero.circles.relative.add_or_edit.mvi

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.ixmero.circles.R
import com.ixmero.circles.relative.add_or_edit.mvi.IAddOrEditRelativeViewModel.AddOrEditRelativeScreenState
import com.ixmero.circles.relative.add_or_edit.mvi.IAddOrEditRelativeViewModel.ViewEvents
import com.ixmero.circles.relative.add_or_edit.mvi.IAddOrEditRelativeViewModel.ViewModelIntent
import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiProfessionalService
import com.ixmero.data.api.ApiRelativeService
import com.ixmero.data.api.requests.professional.ContactUpdatingRequest
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.profile.Gender
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.data.utils.PickerModel
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.awaitResponse
import com.ixmero.data.utils.datetime.ThreeTenUtils
import dagger.Lazy
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import javax.inject.Inject

class AddOrEditRelativeViewModel @Inject constructor(
    private val apiRelativeService: Lazy<ApiRelativeService>,
    private val apiProfessionalService: Lazy<ApiProfessionalService>,
    private val validator: Lazy<Validator>,
    private val resourceUtils: Lazy<ResourceUtils>,
    private val prefUserInfo: Lazy<PrefUserInfo>,
    private val relativesInteractor: Lazy<RelativesInteractor>
) : BaseViewModel<ViewModelIntent, ViewEvents>(), IAddOrEditRelativeViewModel {

    /**
     * Public so the view can collect it. Handlers change it only through update, which replaces
     * the immutable state and its nested Relative with copies.
     */
    val screenState: MutableStateFlow<AddOrEditRelativeScreenState> =
        MutableStateFlow(AddOrEditRelativeScreenState())

    /**
     * Saving takes one of three paths. Professional contacts go to the contact API. A relative
     * opened for editing, or whose uuid matches the stored userUuid, is updated. Anything else is created. After a create,
     * createRelative stores the uuid, so saving the same relative again updates it instead of
     * creating a duplicate.
     */
    private fun save() {
        launch {
            // Reads the state once when the coroutine starts, so edits made while a request is
            // running are not part of this save.
            val relative = screenState.value.relative
            validateRelative(relative)
            if (relative.relationType == RelationType.PROFESSIONAL) {
                updateContact(relative)
            } else if (screenState.value.isAccountFilled || prefUserInfo.get().userUuid == relative.uuid) {
                updateRelative(relative)
            } else {
                createRelative(relative)
            }
        }
    }

    private fun updateName(name: String) {
        screenState.update { it.copy(relative = it.relative.copy(name = name)) }
    }

    private fun handleDelete(){
        val relative = screenState.value.relative
        // Only a PARENT whose relativeAccountUuid is null takes this path, where the confirmation
        // text comes from the server instead of local resources.
        if (relative.relationType == RelationType.PARENT && !(relative.relativeAccountUuid != null)) {
            launch {
                try {
                    screenState.update { it.copy(isLoading = true) }

                    val confirmation = apiRelativeService.get().getRelativeDeleteText(relative.uuid).await()

                    screenState.update { it.copy(isLoading = false) }

                    // A null or blank server text becomes an exception, which lands in the catch
                    // below and is handled like a failed request.
                    val message = confirmation.text?.takeIf { it.isNotBlank() }
                        ?: throw IllegalStateException(resourceUtils.get().getString(R.string.y4))
                    val title = resourceUtils.get().getString(R.string.x)

                    dispatchViewEvent {
                        showDeleteConfirmation(
                            relative,
                            title = title,
                            message = message
                        )
                    }
                } catch (e: Exception) {
                    // There is no finally block here, so the loading flag is cleared separately on
                    // the success path and here on failure.
                    screenState.update { state -> state.copy(isLoading = false) }
                    handleError(e)
                }
            }
            return
        }

        val title = resourceUtils.get().getString(R.string.x)
        // For example, a CHILD, a PET or any relative with a linked account gets the D0 text with
        // its name, a remaining type such as PARENT with an account gets E0, and a null name is
        // formatted as an empty string.
        val message =
        when {
            relative.relationType == RelationType.PROFESSIONAL ->
                resourceUtils.get().getString(R.string.I4)
            relative.relationType == RelationType.CHILD || relative.relationType == RelationType.PET || (relative.relativeAccountUuid != null)->
                resourceUtils.get().getString(R.string.D0, relative.name ?: "")
            else ->
                resourceUtils.get().getString(R.string.E0, relative.name ?: "")
        }

        dispatchViewEvent {
            showDeleteConfirmation(relative, title = title, message = message)
        }
    }

    /**
     * Delete only shows a confirmation. The delete request itself is sent by the public
     * deleteRelative.
     */
    override suspend fun handleIntent(intent: ViewModelIntent) {
        when (intent) {
            ViewModelIntent.OnAvatarPickerClick -> {
                dispatchViewEvent {navigateBack()}
            }
            is ViewModelIntent.OnAvatarLoaded -> updateAvatar(intent.publicId, intent.imageUri)

            is ViewModelIntent.UpdateName -> updateName(intent.name)
            ViewModelIntent.OnGenderClick -> showGenderPicker()

            is ViewModelIntent.UpdateGender -> updateGender(intent.gender)
            ViewModelIntent.OnBirthdayClick -> showBirthdayPicker()

            is ViewModelIntent.UpdateBirthday -> updateBirthday(intent.birthday)
            is ViewModelIntent.Save -> save()
            is ViewModelIntent.Delete -> handleDelete()

            is ViewModelIntent.Exit -> dispatchViewEvent { exit() }
        }
    }

    fun initRelative(params: EditRelativeParams) {
        viewModelScope.launch {
            // Copying the passed relative means later copy-based updates never alter the params
            // object. A new relative gets a uuid generated on the device, and createRelative later
            // sends it and stores it.
            val relative = params.relative?.copy() ?: Relative(
                uuid = UUID.randomUUID().toString(),
                familyUuid = params.familyUuid,
                relationType = params.relationType,
            )

            // A new relative is editable, an existing one when it is among the user's own relatives
            // of its family. A null familyUuid is looked up as an empty string.
            val isEditable: Boolean =
                if (params.relative == null) {
                    true
                } else {
                    val relatives = relativesInteractor.get()
                        .getRelativesByFamily(relative.familyUuid ?: "")
                    relatives.any { it.uuid == relative.uuid }
                }

            screenState.update {
                it.copy(
                    relative = relative,
                    isEditable = isEditable,
                    isAccountFilled = params.relative != null,
                    relationType = params.relationType,
                    familyUuid = params.familyUuid
                )
            }

        }
    }

    private suspend fun saveAndSendInviteLink(relativeUuid: String) {
        // The link is requested in a second call by the same uuid, not taken from the create
        // response.
        val response = apiRelativeService.get().getLink(relativeUuid).await()

        val subject = resourceUtils.get().getString(R.string.relative_title)
        // A null link becomes an empty string, which is still copied to the clipboard and shown.
        val text    = response.link ?: ""

        resourceUtils.get().copyToClipboard(text)
        dispatchViewEvent { showInvite(subject, text) }
    }

    private fun showBirthdayPicker() {
        // Birthdays are stored as ISO strings written by updateBirthday, so "2015-03-09" parses
        // back to that date. With no birthday set, the picker opens on the current date.
        val localDate = screenState.value.relative.birthday?.let(LocalDate::parse) ?: ThreeTenUtils.now().toLocalDate()

        dispatchViewEvent { showDatePicker(localDate) }
    }

    private fun showGenderPicker() {
        val list = Gender.entries.map {
            // The comparison ignores case because updateGender stores the entry name in lowercase.
            // Without it, the stored value would never mark its entry as selected.
            PickerModel(resourceUtils.get().getString(it.titleRes), it.name.equals(screenState.value.relative.gender, true))
        }

        dispatchViewEvent { showGenderPicker(list) }
    }

    /**
     * Both values are stored together and may be null, which clears the avatar id and the preview
     * uri.
     */
    private fun updateAvatar(avatarPublicId: String?, imageUri: Uri?){
        screenState.update {
            it.copy(
                relative = it.relative.copy(avatar = avatarPublicId),
                imageUri = imageUri
            )
        }
    }

    private fun updateBirthday(birthday: LocalDate) {
        screenState.update { it.copy(relative = it.relative.copy(birthday = birthday.toString())) }
    }

    /**
     * Only the uuid and name are sent, and the third request field is always null. Exiting happens
     * only when the response arrives without an exception.
     */
    private suspend fun updateContact(relative: Relative) {
        try {
            // Every request path sets isLoading first and resets it in finally, so the flag is
            // cleared after both success and failure.
            screenState.update { it.copy(isLoading = true) }
            val contactUpdatingRequest =
                ContactUpdatingRequest(relative.uuid, relative.name, null)
            apiProfessionalService.get().updateContact(contactUpdatingRequest).awaitResponse()
            dispatchViewEvent { exit() }
        } catch (e: Exception) {
            handleError(e)
        } finally {
            screenState.update { it.copy(isLoading = false) }
        }
    }

    private fun updateGender(gender: Gender) {
        // For example, an entry named FEMALE is stored as "female".
        screenState.update { it.copy(relative = it.relative.copy(gender = gender.name.lowercase())) }
    }

    private suspend fun updateRelative(relative: Relative) {
        try {
            screenState.update { it.copy(isLoading = true) }
            apiRelativeService.get().updateRelative(relative).awaitResponse()
            dispatchViewEvent { exit() }
        } catch (e: Exception) {
            handleError(e)
        } finally {
            screenState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * A birthday is checked only for CHILD relatives. Any other type passes only its name to the
     * validator.
     */
    private fun validateRelative(relative: Relative) {
        validator.get().validateName(relative.name)

        if (relative.relationType == RelationType.CHILD){
            // A stored birthday that is not in ISO format makes LocalDate.parse throw before the
            // validator is called.
            validator.get().validateBirthday(relative.birthday?.let(LocalDate::parse))
        }
    }

    private suspend fun createRelative(relative: Relative) {
        try {
            screenState.update { it.copy(isLoading = true) }
            // The response is used only to check for a link. The uuid stored afterwards is the one
            // generated on the device.
            val newRelative = apiRelativeService.get().createRelative(relative).await()
            // This runs before the invite step, so if getLink then fails, the relative is already
            // recorded and a second save updates it.
            prefUserInfo.get().userUuid = relative.uuid

            // When the create response carries a link, the screen stays open for the invite.
            // Otherwise it exits straight away.
            if (newRelative.link != null) {
                saveAndSendInviteLink(relative.uuid)
            } else {
                dispatchViewEvent { exit() }
            }

        } catch (e: Exception) {
            handleError(e)
        } finally {
            screenState.update { it.copy(isLoading = false) }
        }

    }

    fun deleteRelative(){
        launch {
            val relative = screenState.value.relative

            // The stored userUuid is cleared when it points at this relative, so save no longer
            // routes that uuid to an update. This happens before the request and stays cleared
            // even if the request fails.
            if (prefUserInfo.get().userUuid == relative.uuid) {
                prefUserInfo.get().userUuid = ""
            }

            try {
                screenState.update { it.copy(isLoading = true) }

                if (relative.relationType == RelationType.PROFESSIONAL) {
                    apiProfessionalService.get().deleteContact(relative.uuid).awaitResponse()
                } else {
                    // The relative API returns a list of notifications. They are shown before the
                    // exit event, and only when the list is not empty.
                    val notifications = apiRelativeService.get().deleteRelative(relative.uuid).awaitResponse()
                    if (notifications.isNotEmpty()) {
                        dispatchViewEvent {
                            showNotifications(notifications)
                        }
                    }
                }

                dispatchViewEvent { exit() }

            } catch (e: Exception) {
                handleError(e)
            } finally {
                screenState.update { it.copy(isLoading = false) }
            }
        }
    }

}
