/*
 * Backs the account-verification form, keeping every entered value in one immutable viewData that
 * each setter replaces with a copy. On first attach it loads the stored profile, turns its state
 * abbreviation into a display name and renders the form. Pickers for birth date and state write
 * their choice back into viewData and echo it to the view. Verifying validates viewData, converts
 * the state name back to an abbreviation for the request, and chooses the next screen from the
 * returned profile.
 */
package com.ixmero.ipayou.verify.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.requests.ipayou.IpayouVerifyRequest
import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.model.state.StateProvider
import com.ixmero.ipayou.verify.mvp.model.VerifyAccountViewData
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.LocalDate
import javax.inject.Inject

@InjectViewState
@FragmentScope
class VerifyAccountPresenter @Inject constructor(private val validator: Validator,
                             private val apiIpayouService: ApiIpayouService,
                             private val ipayouProfileProvider: IpayouProfileProvider,
                             private val stateProvider: StateProvider,
                             private val ipayouInteractor: IpayouInteractor,
                             private val apptentiveAdapter: ApptentiveAdapter) : BasePresenter<VerifyAccountView>() {
    /**
     * Empty until setProfile fills it from a non-null profile; what is typed before that is kept
     * here and replaced by the loaded profile.
     */
    private var viewData = VerifyAccountViewData("", "", "", "", "", "", "", null, "", false)
    /**
     * Moxy calls this only for the first view attached to the presenter, so the profile is loaded
     * once and not on every re-attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
    }

    fun loadData() {
        scope.launch {
            val profile = ipayouProfileProvider.getAll()
            setProfile(profile)
        }
    }

    /**
     * Re-renders the current viewData without reloading, so values typed since the load stay on
     * screen.
     */
    fun refreshView() {
        viewState.render(viewData)
    }

    private fun setProfile(profile: IpayouProfile?) {
        if (profile == null) return

        // Birth date and SSN always start empty here, even when a profile exists. The state is
        // stored as its display name, and an abbreviation the provider does not know becomes "".
        viewData = VerifyAccountViewData(
                firstName = profile.firstName ?: "",
                lastName = profile.lastName ?: "",
                address1 = profile.address1 ?: "",
                address2 = profile.address2 ?: "",
                stateName = getStateName(profile.state ?: ""),
                city = profile.city ?: "",
                zipCode = profile.zipCode ?: "",
                birthDate = null,
                ssn = "",
                isRetry = profile.isRetry
        )
        viewState.render(viewData)
    }

    fun setFirstName(firstName: String) {
        viewData = viewData.copy(firstName = firstName)
    }

    fun setLastName(lastName: String) {
        viewData = viewData.copy(lastName = lastName)
    }

    fun setAddress1(address: String) {
        viewData = viewData.copy(address1 = address)
    }

    fun setAddress2(address: String) {
        viewData = viewData.copy(address2 = address)
    }

    fun setCity(city: String) {
        viewData = viewData.copy(city = city)
    }

    fun setZipCode(zipCode: String) {
        viewData = viewData.copy(zipCode = zipCode)
    }

    fun setSsn(ssn: String) {
        viewData = viewData.copy(ssn = ssn)
    }

    fun openDatePicker() {
        viewState.showDatePicker(viewData.birthDate)
    }

    /**
     * Unlike the text setters, the picker setters push the value back to the view, because the
     * view does not show it until told.
     */
    fun setBirthDate(birthDay: LocalDate) {
        viewData = viewData.copy(birthDate = birthDay)
        viewState.showCurrentDate(birthDay)
    }

    fun openStatePicker() {
        val states = stateProvider.getStates()
        viewState.showStatePicker(states)
    }

    fun setStateName(stateName: String) {
        viewData = viewData.copy(stateName = stateName)
        viewState.showState(stateName)
    }

    private fun getStateName(stateAbbr: String): String {
        return stateProvider.getStateByAbbreviation(stateAbbr)?.nameState ?: ""
    }

    /**
     * Reverses getStateName, since viewData keeps the display name but validation and the request
     * use the abbreviation; a name the provider does not know maps to "".
     */
    private fun getStateAbbr(stateName: String): String {
        return stateProvider.getStateByName(stateName)?.abbreviation ?: ""
    }

    /**
     * The state check receives the abbreviation looked up from the name, so an unknown name is
     * validated as "".
     */
    fun validateFields(data: VerifyAccountViewData) {
        validator.validateFirstName(data.firstName)
        validator.validateLastName(data.lastName)
        validator.validateAddress(data.address1)
        validator.validateState(getStateAbbr(data.stateName))
        validator.validateCity(data.city)
        validator.validateZipCode(data.zipCode)
        validator.validateBirthDate(data.birthDate)
        // The SSN rule depends on isRetry, which comes only from the loaded profile and stays
        // false if no profile was loaded.
        validator.validateSsn(data.ssn, data.isRetry)
    }


    /**
     * The confirm dialog appears only after validation has run on the current viewData.
     */
    fun verifyButtonPressed() {
        scope.launch {
            validateFields(viewData)
            viewState.showConfirmDialog()
        }
    }

    fun verify() {
        launchSafely {
            // Validation runs again here because viewData may have changed after the confirm
            // dialog was shown.
            validateFields(viewData)
            val request = IpayouVerifyRequest(
                    viewData.firstName,
                    viewData.lastName,
                    viewData.address1,
                    viewData.address2,
                    viewData.city,
                    getStateAbbr(viewData.stateName),
                    viewData.zipCode,
                    viewData.birthDate?.toString().orEmpty(),
                    viewData.ssn
            )
            val profile = loadingWithProgress(apiIpayouService.verify(request))
            // The event is sent whenever the call returns, before the response profile is checked,
            // including when it is null.
            apptentiveAdapter.sendEvent("IpayouAccountVerified")
            // A missing profile in the response closes the screen
            if (profile != null) {
                // pendingVerification is nullable and only an explicit true counts; it is checked
                // before isVerified, so a pending result takes priority.
                if (profile.pendingVerification == true) {
                    viewState.showAccountBeingVerified()
                } else if (profile.isVerified) {
                    viewState.showAccountVerified()
                } else {
                    // Reached when the profile is neither pending nor verified; the interactor
                    // chooses the next screen.
                    viewState.openScreen(ipayouInteractor.getVerificationScreen())
                }
            } else {
                viewState.exit()
            }
        }
    }
}
