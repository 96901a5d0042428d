/*
 * Presenter for the profile edit screen: it reads the stored profile, turns it into
 * IpayouEditProfileData and shows it. The view sends edits back through updateViewData and uses
 * the state helpers to map state names to abbreviations. save validates the data, sends an update
 * request and closes the screen after the call completes. showVerifiedEdit, derived from the
 * profile status, decides which fields are validated and which are sent.
 */
package com.ixmero.ipayou.editprofile.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.requests.ipayou.IpayouProfileRequest
import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.model.state.StateProvider
import com.ixmero.ipayou.editprofile.mvp.model.IpayouEditProfileData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class IpayouEditProfilePresenter @Inject constructor(
    private val validator: Validator,
    private val apiService: ApiIpayouService,
    private val profileProvider: IpayouProfileProvider,
    private val stateProvider: StateProvider
) : BasePresenter<IpayouEditProfileView>() {

    override fun onFirstViewAttach() {
        loadProfile()
    }

    private fun loadProfile() {
        scope.launch {
            val profile = profileProvider.getAll()
            showProfile(profile)
        }
    }

    private fun showProfile(ipayouProfile: IpayouProfile?) {
        // With no stored profile the view gets no data and no error.
        if (ipayouProfile == null) return

        // Null text fields become "" while email and avatar stay nullable; showVerifiedEdit is
        // true for every status except UNVERIFIED.
        val viewData = IpayouEditProfileData(
            firstName = ipayouProfile.firstName.orEmpty(),
            lastName = ipayouProfile.lastName.orEmpty(),
            email = ipayouProfile.email,
            avatarPublicId = ipayouProfile.avatar,
            address1 = ipayouProfile.address1.orEmpty(),
            address2 = ipayouProfile.address2.orEmpty(),
            stateAbbr = ipayouProfile.state.orEmpty(),
            city = ipayouProfile.city.orEmpty(),
            zipCode = ipayouProfile.zipCode.orEmpty(),
            showVerifiedEdit = ipayouProfile.status != IpayouProfile.Status.UNVERIFIED
        )

        viewState.showData(viewData)
    }

    /**
     * Gives "" when no state matches the abbreviation.
     */
    fun getStateName(stateAbbr: String): String {
        return stateProvider.howName(stateAbbr)?.nameState.orEmpty()
    }

    fun findAbbreviation(state: String?): String {
        return stateProvider.howAbbreviation(state)?.abbreviation.orEmpty()
    }

    /**
     * The two branches are exclusive: an unverified profile checks only the names, any other only
     * the address fields, and address2 is never checked. Return values are ignored, so only a
     * throw stops save.
     */
    private fun validate(data: IpayouEditProfileData) {
        if (!data.showVerifiedEdit) {
            validator.validateFirstName(data.firstName)
            validator.validateLastName(data.lastName)
        }

        if (data.showVerifiedEdit) {
            validator.validateAddress(data.address1)
            validator.validateState(data.stateAbbr)
            validator.validateCity(data.city)
            validator.validateZipCode(data.zipCode)
        }
    }

    /**
     * The presenter keeps no copy of the edits, so save must receive the full data again.
     */
    fun updateViewData(viewData: IpayouEditProfileData) {
        viewState.showData(viewData)
    }

    fun showStateNames() {
        val stateNames = stateProvider.all()
            .map { it.nameState }

        viewState.showStates(stateNames)
    }

    /**
     * Example: for a verified profile the name fields are sent as null and the address fields are
     * filled. avatarPublicId is sent in both cases.
     */
    fun save(data: IpayouEditProfileData): Job = launchSafely {
            validate(data)

            // Unverified profiles send only the name, verified ones only the address.
            val request = IpayouProfileRequest(
                data.firstName.takeUnless { data.showVerifiedEdit },
                data.lastName.takeUnless { data.showVerifiedEdit },
                address1 = data.address1.takeIf { data.showVerifiedEdit },
                address2 = data.address2.takeIf { data.showVerifiedEdit },
                city = data.city.takeIf { data.showVerifiedEdit },
                state = data.stateAbbr.takeIf { data.showVerifiedEdit },
                zipCode = data.zipCode.takeIf { data.showVerifiedEdit },
                avatarPublicId = data.avatarPublicId
            )

            // await suspends until the call completes, so exit runs only after it.
            apiService.updateProfile(request).await()
            viewState.exit()
    }

}
