/*
 * Backs the screen for editing a professional profile: it loads the account, professional and
 * parent records for the signed-in user, splits them into six view-data sections, and pushes each
 * section to the view as it stores it. The view reads those sections back through getters,
 * replaces them through the setters as the user edits, and asks for picker lists with the current
 * value marked selected. Saving validates personal data, then the combined professional request,
 * sends the profile update before the professional update, refreshes circles and then asks the
 * view for user consent. Validation and request errors go to one handler, which picks a message by
 * API error code and country.
 */
package com.ixmero.circles.profile.editprofessional.mvp

import com.ixmero.circles.R
import com.ixmero.circles.profile.common.PaymentType
import com.ixmero.circles.profile.edit_v2.mvi.model.EditProfileMapper
import com.ixmero.circles.profile.editprofessional.EditProfileProfessionalFragment
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalMap
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.Bottom
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.CompanyInformation
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.FieldsVisibility
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.LicenseDetails
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.PersonalInformation
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.Services
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiProfessionalService
import com.ixmero.data.api.ApiProfileService
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.CustomMessageException
import com.ixmero.data.api.requests.professional.ProfessionalRequest
import com.ixmero.data.api.requests.usercentrics.TrackControllerIdRequest
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.db.professional.ProfessionalProvider
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.model.language.LanguageProvider
import com.ixmero.data.model.state.StateProvider
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.data.utils.PickerModel
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.awaitResponse
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.extensions.hasText
import com.ixmero.mainapi.usecase.UsercentricsInteractor
import com.ixmero.mediaapi.navigation.params.PhotoCropResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.Instant
import javax.inject.Inject

@InjectViewState
@FragmentScope
class EditProfileProfessionalPresenter @Inject constructor(
    private val professionalProvider: ProfessionalProvider,
    private val accountProvider: AccountProvider,
    private val apiProfileService: ApiProfileService,
    private val apiProfessionalService: ApiProfessionalService,
    private val stateProvider: StateProvider,
    private val resourceUtils: ResourceUtils,
    private val languageProvider: LanguageProvider,
    private val countriesProvider: CountryProvider,
    private val validator: Validator,
    private val circleInteractor: CircleInteractor,
    private val usercentricsInteractor: UsercentricsInteractor,
    private val parentProvider: ParentProvider,
    private val countryProvider: CountryProvider,
    private val prefUserInfo: PrefUserInfo,
    private val prefRequest: PrefRequest,
    private val sharedFragmentsResult: SharedFragmentsResult
) : BasePresenter<EditProfileProfessionalView>() {

    /**
     * The six sections are the screen's working state; until getData assigns them, reading any of
     * them through its getter throws, as Kotlin does for an unset lateinit property.
     */
    private lateinit var personalInformation: PersonalInformation
    private lateinit var licenseDetails: LicenseDetails
    private lateinit var companyInformation: CompanyInformation
    private lateinit var services: Services
    private lateinit var bottom: Bottom
    private lateinit var fieldsVisibility: FieldsVisibility

    /**
     * Set by onFirstViewAttach so that attachView can wait for the first load instead of starting
     * a second one.
     */
    private var firstLoadJob: Job? = null

    override fun attachView(view: EditProfileProfessionalView) {
        super.attachView(view)

        // When the first-load job exists, join waits for it, so the isDataLoaded check sees its
        // results and getData runs again only if that load left a section unset.
        presenterScope.launch {
            firstLoadJob?.join()
            if (!isDataLoaded()) {
                getData()
            }

            // Only the first pending result is taken; it applies only if it is a cropped photo
            (sharedFragmentsResult.consumeResults(EditProfileProfessionalFragment::class.java.simpleName)
                .firstOrNull() as? PhotoCropResult)
                ?.photoCroppedPublicId?.let {
                    // Only the avatar id changes; copy keeps the rest of the personal section, and
                    // the setter also redraws it in the view.
                    setPersonalInformation(
                        getPersonalInformation().copy(avatarPublicId = it)
                    )
                }
        }
    }

    override fun onFirstViewAttach() {
        firstLoadJob = presenterScope.launch {
            getData()
        }
    }

    /**
     * True only when all six sections are assigned; getData assigns bottom last, so a load that
     * throws part-way leaves this false.
     */
    fun isDataLoaded() = ::licenseDetails.isInitialized
            && ::companyInformation.isInitialized
            && ::personalInformation.isInitialized
            && ::services.isInitialized
            && ::bottom.isInitialized
            && ::fieldsVisibility.isInitialized

    /**
     * Unknown names map to an empty code rather than null, as do unknown codes in the reverse
     * lookup below.
     */
    fun getCountryCodeByName(countryName: String) = countryProvider.findByName(countryName)?.cca2 ?: ""

    fun getCountryNameByCode(cca2: String) = countryProvider.findByCca2(cca2)?.name?.common ?: ""

    /**
     * All three lookups use the same stored account uuid; the mapper receives whatever they
     * return, including missing records.
     */
    private suspend fun getData() {
        val account = accountProvider.findAccountByUuid(prefUserInfo.accountUuid)
        val professional = professionalProvider.findByUuid(prefUserInfo.accountUuid)
        val parent = parentProvider.findByUuid(prefUserInfo.accountUuid)

        val mapper = EditProfileProfessionalMap

        // Each setter stores its section and pushes it to the view, so the view is filled section
        // by section in this order.
        setFieldsVisibility(mapper.toFieldsVisibility(professional))
        setPersonalInformation(mapper.toPersonalInformation(account, parent, professional))
        setLicenseDetails(mapper.toLicenseDetails(professional))
        setCompanyInformation(mapper.toCompanyInformation(professional, parent))
        setServices(mapper.toServices(professional))
        setBottom(mapper.toBottom(professional))

        // Called after every section has been pushed, so listeners are attached only once the
        // fields hold loaded data.
        viewState.initListeners()
    }

    fun getLanguageCodeByName(languageName: String) = languageProvider.getCodeByName(languageName) ?: ""

    fun getLanguageNameByCode(languageCode: String) = languageProvider.getNameByCode(languageCode)

    fun getLicenseDetails() = licenseDetails

    fun getPaymentTypeDisplayName(key: String) = PaymentType.getDisplayName(key, resourceUtils)

    fun getPaymentTypeKey(localizedName: String) =
        PaymentType.getKeyForLocalizedName(localizedName, resourceUtils)

    fun getPersonalInformation() = personalInformation

    /**
     * Uses the first calling code listed for the country, or an empty string when the country or
     * its codes are missing.
     */
    fun getCountryDialCode(phoneCountryCca2: String) =
        countryProvider.findByCca2(phoneCountryCca2)?.callingCodes?.firstOrNull() ?: ""

    /**
     * Subtracts the dial code's length from a fixed total: a three-character dial code leaves 10
     * digits, and an unknown country (empty code) leaves all 13.
     */
    fun getPhoneDigitsLimit(phoneCountryCca2: String) =
        13 - getCountryDialCode(phoneCountryCca2).length

    /**
     * Inverse of retainerKeyToName; the when branches compare against the current localized
     * strings, so a name in any other text, or an empty one, yields an empty key.
     */
    fun retainerNameToKey(retainerName: String): String =
        when (retainerName) {
            resourceUtils.getString(R.string.z1) -> "no-retainer"
            resourceUtils.getString(R.string.A1) -> "retainer-always"
            resourceUtils.getString(R.string.B1) -> "retainer-sometimes"
            else -> ""
        }

    fun retainerKeyToName(retainer: String): String =
        when (retainer) {
            "no-retainer" -> resourceUtils.getString(R.string.z1)
            "retainer-always" -> resourceUtils.getString(R.string.A1)
            "retainer-sometimes" -> resourceUtils.getString(R.string.B1)
            else -> ""
        }

    fun getServices() = services

    /**
     * Returns an empty string when no state matches, including when state is null.
     */
    fun getStateAbbreviation(state: String?): String {
        return stateProvider.findByName(state)?.abbreviation ?: ""
    }

    fun getStateName(stateAbbr: String): String {
        return stateProvider.findByAbbreviation(stateAbbr)?.nameState ?: ""
    }

    /**
     * Codes 400113 and 400114 show one of two fixed messages chosen by whether the country has
     * states; 500110 shows the server's own message, falling back to a fixed string when it is
     * null; every other code goes to the base error handling.
     */
    private fun handleApiException(apiException: ApiException, countryCca2: String) {
        when (apiException.code) {
            400113, 400114 -> {
                val countryWithStates = isCountryWithStates(countryCca2)
                val errMessage = resourceUtils.getString(
                    if (countryWithStates)
                        R.string.K1
                    else
                        R.string.J1
                )
                viewState.showError(errMessage)
            }
            500110 -> {
                val errMessage = apiException.message ?: resourceUtils.getString(R.string.w)
                viewState.showError(CustomMessageException(errMessage))
            }
            else -> super.onError(apiException)
        }
    }

    /**
     * Always hides the loading indicator first, so any failure path leaves the screen interactive.
     */
    private fun handleError(error: Throwable, countryCca2: String) {
        viewState.showLoading(false)

        when (error) {
            is ApiException -> {
                handleApiException(error, countryCca2)
            }

            else -> super.onError(error)
        }
    }

    /**
     * Validation failures thrown inside the validate methods arrive here too, and are matched
     * against the personal section's country.
     */
    override fun onError(throwable: Throwable) {
        handleError(throwable, getPersonalInformation().countryCca2)
    }

    fun isCountryWithStates(country: String): Boolean {
        return countryProvider.hasStates(country)
    }

    /**
     * Returns the personal section's backup-email-verified flag.
     */
    fun isPersonalInformationSet() = getPersonalInformation().backupEmailVerified

    /**
     * Returns the personal section's phone-verified flag.
     */
    fun hasPersonalInformationFlag() = getPersonalInformation().isPhoneVerified

    /**
     * The validator throws on the first failing field, so checks run in this order and later
     * fields are not checked; the exception goes to onError and the method returns false.
     */
    private fun validateProfessionalRequest(professionalRequest: ProfessionalRequest): Boolean {
        return try {
            with(validator) {
                validateOccupation(professionalRequest.occupation)
                validateFirstName(professionalRequest.firstName)
                validateLastName(professionalRequest.lastName)
                validateCountry(professionalRequest.country)

                // City, state and postal code are checked only when a country is present; state
                // and postal code only for countries that have states.
                professionalRequest.country?.let { country ->
                    if (isCountryWithStates(country)) {
                        validateState(professionalRequest.state)
                    }
                    validateCity(professionalRequest.city)
                    if (isCountryWithStates(country)) {
                        validatePostalCode(professionalRequest.postalCode)
                    }
                }

                validateAddress(professionalRequest.address)
                validatePhone(professionalRequest.phone)
                validateEmail(professionalRequest.email)
                validateFreeConsultation(professionalRequest.freeConsultation)

                // The additional phone is optional, so it is validated only when it has text.
                if (professionalRequest.additionalPhone.hasText()) {
                    validateAdditionalPhone(professionalRequest.additionalPhone)
                }
            }
            true
        } catch (e: Throwable) {
            onError(e)
            false
        }
    }

    /**
     * Checks the raw personal section before any request is sent; on the first thrown failure it
     * reports through onError and returns false.
     */
    private suspend fun isValidPersonalData(personalInformation: PersonalInformation): Boolean {
        try {
            with(validator) {
                validateFirstName(personalInformation.firstName)
                validateLastName(personalInformation.lastName)

                // Empty email and backup email are allowed and skipped; only non-empty values are
                // validated.
                if (personalInformation.email.isNotEmpty()) validateEmail(personalInformation.email)
                if (personalInformation.backupEmail.isNotEmpty()) validateBackupEmail(
                    personalInformation.backupEmail
                )

                // Stripping the dial code shows whether anything beyond the code was typed: with
                // dial code "1", a stored number of "1" strips to empty and phone validation is
                // skipped.
                val phoneNumber = stripCountryCode(
                    personalInformation.phoneNumber,
                    personalInformation.phoneCodeCca2
                )
                // The check above only decides whether to validate; the value validated is the
                // full number passed through normalizePhone, not the stripped one.
                if (phoneNumber.isNotEmpty()) validatePhone(normalizePhone(personalInformation.phoneNumber))

                validateCountry(personalInformation.countryCca2)
                if (isCountryWithStates(personalInformation.countryCca2)) {
                    validateState(personalInformation.state)
                }

                validateCity(personalInformation.city)
                if (isCountryWithStates(personalInformation.countryCca2)) {
                    validatePostalCode(personalInformation.zipCode)
                }
            }
            return true
        } catch (e: Throwable) {
            onError(e)
            return false
        }
    }

    fun showBrochuresPicker() {
        // Offers the fixed counts 5, 10 and 50; an entry is selected only when it equals the
        // current brochures count exactly.
        viewState.showBrochuresPicker(listOf(5, 10, 50)
            .map { PickerModel(it.toString(), getServices().brochuresCount == it) })
    }

    private suspend fun resetCalendarPresetIfNeeded() {
        val account = accountProvider.findAccountByUuid(prefUserInfo.accountUuid)

        // A missing account, or one whose uuid is null or blank, resets both first-action flags so
        // those calendar prompts can show again.
        if (account?.uuid.isNullOrBlank()) {
            PrefFirstActions.isCalendarPresetsForNewUserWasShowed = false
            PrefFirstActions.isCalendarDrawerForNewUserWasShowed = false
        }
    }

    private suspend fun savePersonalInformation(
        parent: Parent?,
        personalInformation: PersonalInformation
    ) {
        resetCalendarPresetIfNeeded()

        // The profile update is awaited before the currency is cached, so a failure thrown here
        // leaves the cached currency unchanged.
        apiProfileService.updateProfile(
            EditProfileMapper.toProfessionalUpdateRequest(
                parent,
                personalInformation
            )
        ).awaitResponse()

        // Caches the currency of the personal country only when the provider returns one;
        // otherwise the previous value stays.
        countriesProvider.getCurrency(personalInformation.countryCca2)
            ?.let { prefRequest.lastCurrency = it }
    }

    private suspend fun updateProfessional(professionalRequest: ProfessionalRequest) {
        apiProfessionalService.update(professionalRequest).await()
    }

    /**
     * Runs as a coroutine returning its Job; each failed step returns early, so later steps run
     * only after the earlier ones succeed.
     */
    fun saveProfessional(
        licenseDetails: LicenseDetails,
        personalInformation: PersonalInformation,
        companyInformation: CompanyInformation,
        services: Services,
        bottom: Bottom
    ) = presenterScope.launch {
        val parent = parentProvider.findByUuid(PrefUserInfo.accountUuid)

        val professionalRequest = EditProfileProfessionalMap.toProfessionalRequest(
            licenseDetails,
            personalInformation,
            companyInformation,
            services,
            bottom
        )

        // Personal data is validated before the request built from it, so a personal-field error
        // is reported first.
        if (!isValidPersonalData(personalInformation)) return@launch
        if (!validateProfessionalRequest(professionalRequest)) return@launch

        try {
            // The profile is saved before the professional update; if the second request fails,
            // the profile changes already sent stay in place.
            savePersonalInformation(parent, personalInformation)
        } catch (error: Throwable) {
            handleError(error, personalInformation.countryCca2)
            return@launch
        }

        try {
            updateProfessional(professionalRequest)
        } catch (error: Throwable) {
            // Errors from the professional update are matched against the company country, not the
            // personal one.
            handleError(error, companyInformation.countryCca2)
            return@launch
        }

        // The refresh and the consent prompt run only after both requests succeed.
        circleInteractor.refresh()

        collectUserConsent()
    }

    private fun setFieldsVisibility(fieldsVisibility: FieldsVisibility) {
        this.fieldsVisibility = fieldsVisibility

        viewState.setupFieldsVisibility(fieldsVisibility)
    }

    /**
     * The public setters let the view write edited sections back; each also re-renders that
     * section.
     */
    fun setBottom(bottom: Bottom) {
        this.bottom = bottom

        viewState.showBottom(bottom)
    }

    fun setCompanyInformation(companyInformation: CompanyInformation) {
        this.companyInformation = companyInformation

        viewState.showCompanyInformation(companyInformation)
    }

    fun setLicenseDetails(licenseDetails: LicenseDetails) {
        this.licenseDetails = licenseDetails

        viewState.showLicenseDetails(licenseDetails)
    }

    fun setPersonalInformation(personalInformation: PersonalInformation) {
        this.personalInformation = personalInformation

        viewState.showPersonalInformation(personalInformation)
    }

    fun setServices(services: Services) {
        this.services = services

        viewState.showServices(services)
    }

    /**
     * isParent picks which section's country marks the selected entry: the personal section when
     * true, the company section otherwise. Countries without a common name appear with an empty
     * title.
     */
    fun showCountryPicker(isParent: Boolean) {
        val countries = countryProvider.getCountries()

        val data =
            if (isParent) {
                countries.map { PickerModel(it.name?.common ?: "", it.cca2 == personalInformation.countryCca2) }
            } else {
                countries.map { PickerModel(it.name?.common ?: "", it.cca2 == companyInformation.countryCca2) }
            }

        viewState.showCountryPicker(data, isParent)
    }

    /**
     * The selected entry is the one whose abbreviation equals the stored state, while titles show
     * full state names.
     */
    fun showStatePicker(isParent: Boolean) {
        val states = stateProvider.getStates()

        val data =
            if (isParent) {
                states.map { PickerModel(it.nameState, personalInformation.state == it.abbreviation) }
            } else {
                states.map { PickerModel(it.nameState, companyInformation.state == it.abbreviation) }
            }

        viewState.showStatePicker(data, isParent)
    }

    /**
     * Titles are the localized names of the three keys; each is mapped back to its key to compare
     * with the stored value, so a stored "retainer-always" selects the name for that key.
     */
    fun showFeesRetainerPicker() {
        val retainers = listOf(
            "no-retainer",
            "retainer-always",
            "retainer-sometimes",
        ).map { retainerKeyToName(it) }

        viewState.showFeesRetainerPicker(retainers
            .map { PickerModel(it, getServices().feesRetainer == retainerNameToKey(it)) })
    }

    /**
     * Languages are selected by code membership in the services list, while titles show names.
     */
    fun showLanguagePicker() {
        viewState.showLanguagesPicker(languageProvider.getCodes()
            .map { PickerModel(languageProvider.getNameByCode(it), getServices().languages.contains(it)) })
    }

    /**
     * The license section may hold several states; each state whose abbreviation it contains is
     * marked selected.
     */
    fun showLicenseStatePicker() {
        viewState.showLicenceInStatePicker(stateProvider.getStates()
            .map { PickerModel(it.nameState, getLicenseDetails().licenseIn.contains(it.abbreviation)) })
    }

    /**
     * Titles come from each payment type's display resource, and selection matches by key, so
     * changing the localized text does not affect which entries are selected.
     */
    fun showPaymentTypePicker() {
        viewState.showPaymentTypesPicker(PaymentType.entries.map {
            PickerModel(resourceUtils.getString(it.displayResId), getServices().paymentsType.contains(it.key)) })
    }

    fun showYearsPicker() {
        // Offers every year from 1929 through the current year, plus one extra entry from
        // resources that is selected when licenseSince is "0" or empty.
        val currentYear = ThreeTenUtils.getCurrentDateTime().year

        val data = (1929..currentYear).map { it.toString() }
            .map { PickerModel(it, getLicenseDetails().licenseSince == it) }
            .toMutableList()

        data.add(
            PickerModel(
                resourceUtils.getString(R.string.E3),
                getLicenseDetails().licenseSince == "0" || getLicenseDetails().licenseSince.isEmpty()
            )
        )
        if (data.size > 1) {
            // Sorting compares titles as strings, so the four-digit years come out newest first;
            // where the extra entry lands depends on its text.
            data.sortByDescending { it.title }
        }

        viewState.showLicenceSincePicker(data)
    }

    /**
     * Launched without waiting for a result; the timestamp is Instant.toString, an ISO-8601 UTC
     * string.
     */
    fun trackControllerId(controllerId: String, settingsId: String) = presenterScope.launch {
        usercentricsInteractor.trackControllerId(
            TrackControllerIdRequest(
                controllerId = controllerId,
                dateTime = Instant.now().toString(),
                settingsId = settingsId
            )
        )
    }

    /**
     * With dial code "44", "44123" becomes "123" and "123" is returned as is; when the dial code
     * is empty, startsWith matches and substringAfter returns the whole number.
     */
    fun stripCountryCode(phoneNumber: String, phoneCountryCca2: String): String {
        val countryCode = getCountryDialCode(phoneCountryCca2)
        return if (phoneNumber.startsWith(countryCode)) {
            phoneNumber.substringAfter(countryCode)
        } else {
            phoneNumber
        }
    }

    /**
     * Reads consent settings and hands them to the view; a null settingsId makes requireNotNull
     * throw instead of showing the consent prompt.
     */
    fun collectUserConsent() = presenterScope.launch {
        val settingsData = usercentricsInteractor.getSettingsData()

        viewState.showUserConsent(
            requireNotNull(settingsData.settingsId),
            settingsData.isMustConsent
        )
    }

    companion object
}
