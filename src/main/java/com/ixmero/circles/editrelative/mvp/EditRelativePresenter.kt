/*
 * Drives a screen that creates or edits one relative, keeping a working Relative that the view
 * fills through the setters and that saveRelative, save or deleteRelative then send on.
 * initRelative must run before the first view attach, because onFirstViewAttach reads
 * currentRelative to search by its name and fill the form. Writes branch on type: professionals
 * are updated through the remote service, other types are written through the repository, and
 * deletes always go through the remote service. Each write validates first, so a thrown
 * ValidateException ends the coroutine before anything is sent, and a finished write ends with
 * exit on the view.
 */
package com.ixmero.circles.editrelative.mvp

import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.exception.ValidateException
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.launch
import moxy.InjectViewState
import pandora.Avatar
import pandora.Birthday
import pandora.EditRelativeView
import pandora.PhoneFormatter
import pandora.RelativeFormData
import pandora.RelativeRemoteService
import pandora.RelativeRepository
import pandora.RelativeSearchUseCase
import pandora.RelativeType
import pandora.ResourceProvider
import pandora.UpdateRelativeRequest
import java.util.UUID

@InjectViewState
class EditRelativePresenter(
    private val relativeRepository: RelativeRepository,
    private val relativeRemoteService: RelativeRemoteService,
    private val phoneFormatter: PhoneFormatter,
    private val resourceProvider: ResourceProvider,
    private val prefUserInfo: PrefUserInfo,
    private val relativeSearchUseCase: RelativeSearchUseCase
) : BasePresenter<EditRelativeView>() {

    /**
     * Set only by initRelative; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var currentRelative: Relative

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        checkRelativeExists()
    }

    private fun checkRelativeExists() {
        scope().launch {
            // A null name is searched as an empty string.
            val relatives = relativeSearchUseCase.search(currentRelative.name ?: "")
            val ids = relatives.map { it.id }
            val isRelativeSimilar = ids.contains(currentRelative.id)
            // The form is told whether the current relative is missing from the search by its name
            viewState.showRelativeForm(RelativeFormData(currentRelative, isRelativeSimilar.not()))
        }
    }

    fun initRelative(params: EditRelativeParams) {
        // Edits go to a copy of params.relative. With no relative given, a new one starts with a
        // random UUID id and the given name and type.
        currentRelative = params.relative?.copy()
            ?: Relative(
                id = UUID.randomUUID().toString(),
                name = params.name,
                type = params.type
            )
    }

    fun setName(name: String?) {
        currentRelative.name = name
    }

    fun setAvatar(avatar: Avatar) {
        currentRelative.avatar = avatar
    }

    fun setBirthday(birthday: Birthday?) {
        currentRelative.birthday = birthday
    }

    fun setPhone(phone: String?) {
        currentRelative.phone = phone
    }

    fun saveRelative() {
        // Professionals skip the repository and go to the remote update instead.
        if (currentRelative.type == RelativeType.PROFESSIONAL) {
            updateProfessional()
        } else {
            scope().launch {
                validateRelative(currentRelative)
                awaitResult(relativeRepository.addRelative(currentRelative))
                viewState.exit()
            }
        }
    }

    private fun updateProfessional() {
        scope().launch {
            validateRelative(currentRelative)
            // Only the id, phone and country code are sent, so name, avatar and birthday edits are
            // not saved for professionals.
            val updateRelativeRequest = UpdateRelativeRequest(
                tenantProfileId = currentRelative.id,
                phone = currentRelative.phone,
                phoneCountryCode = currentRelative.countryCode
            )
            awaitResult(relativeRemoteService.updateRelative(updateRelativeRequest))
            viewState.exit()
        }
    }

    fun deleteRelative() {
        // Deleting the relative whose id is stored as the user id also clears that stored id.
        if (prefUserInfo.getUserId() == currentRelative.id) {
            prefUserInfo.setUserId("")
        }
        if (currentRelative.type == RelativeType.PROFESSIONAL) {
            deleteProfessional()
        } else {
            scope().launch {
                val relatives = awaitResult(relativeRemoteService.deleteRelative(currentRelative.id))
                // Relatives returned by the delete are shown only when there are any, and exit
                // follows either way.
                if (relatives.isNotEmpty()) {
                    viewState.showRelatives(relatives)
                }
                viewState.exit()
            }
        }
    }

    private fun deleteProfessional() {
        scope().launch {
            // Any relatives returned here are ignored, unlike the non-professional delete.
            awaitResult(relativeRemoteService.deleteRelative(currentRelative.id))
            viewState.exit()
        }
    }

    @Throws(ValidateException::class)
    private fun validateRelative(relative: Relative?) {
        // Phone is checked for every type, and email only for CHILD.
        phoneFormatter.validatePhone(relative?.phone)
        if (relative?.type == RelativeType.CHILD) {
            phoneFormatter.validateEmail(relative.email)
        }
    }

    fun save() {
        scope().launch {
            validateRelative(currentRelative)
            val result = awaitResult(relativeRepository.saveRelative(currentRelative))
            // The user id is stored before the error check, so it is kept even when the result
            // carries an errorMessage.
            prefUserInfo.setUserId(currentRelative.id)
            val errorMessage = result.errorMessage
            if (errorMessage != null) {
                showError(errorMessage)
            } else {
                viewState.exit()
            }
        }
    }

    private fun showError(message: String) {
        // The message goes both to resourceProvider.savePhone and to the view with the relative's
        // type.
        resourceProvider.savePhone(message)
        viewState.showPhone(message, currentRelative.type)
    }
}
