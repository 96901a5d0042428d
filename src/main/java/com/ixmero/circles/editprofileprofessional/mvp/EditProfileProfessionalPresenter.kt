/*
 * Presenter for editing a professional's profile, built on Moxy's presenter and view-state
 * pattern. loadProfile fetches the account, professional and parent records and maps them into six
 * section objects. Each section is kept in a lateinit field and pushed to the view. The show*
 * methods turn those sections into lists of SelectableItem for the pickers. submitProfile maps the
 * sections it is given into a ProfileUpdate, validates it, saves it in a coroutine, then refreshes
 * and notifies the view.
 */
package com.ixmero.circles.editprofileprofessional.mvp

import com.ixmero.circles.editprofileprofessional.EditProfileProfessionalFragment
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.CustomMessageException
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.mediaapi.navigation.params.PhotoCropResult
import kotlinx.coroutines.launch
import moxy.InjectViewState
import pandora.AccountRepository
import pandora.CompanyInformation
import pandora.DateProvider
import pandora.EditProfileProfessionalView
import pandora.LanguageProvider
import pandora.LicenseDetails
import pandora.ParentRepository
import pandora.PaymentDetails
import pandora.PersonalInfo
import pandora.PhoneFormatter
import pandora.ProfessionalProfileMapper
import pandora.ProfessionalRepository
import pandora.ProfileRefresher
import pandora.ProfileSaver
import pandora.ProfileUpdate
import pandora.RelativeStringRes
import pandora.ResourceProvider
import pandora.ResultStorage
import pandora.SelectableItem
import pandora.ServiceDetails
import pandora.StateRepository
import pandora.TextChecks
import pandora.WorkDetails
import pandora.ZipCodeRepository
import pandora.awaitResult

/**
 * The presenter holds no view reference directly; every UI call goes through viewState, so Moxy
 * can replay commands to a view that re-attaches.
 */
@InjectViewState
class EditProfileProfessionalPresenter(
    val professionalRepository: ProfessionalRepository,
    val accountRepository: AccountRepository,
    val profileSaver: ProfileSaver,
    val stateRepository: StateRepository,
    val resourceProvider: ResourceProvider,
    val languageProvider: LanguageProvider,
    val phoneFormatter: PhoneFormatter,
    val profileRefresher: ProfileRefresher,
    val parentRepository: ParentRepository,
    val zipCodeRepository: ZipCodeRepository,
    val prefUserInfo: PrefUserInfo,
    val resultStorage: ResultStorage
) : BasePresenter<EditProfileProfessionalView>() {

    /**
     * The six sections stay unset until loadProfile or a setter assigns them. Reading one earlier
     * throws UninitializedPropertyAccessException, and isComplete checks for exactly this state.
     */
    lateinit var workDetails: WorkDetails
    lateinit var paymentDetails: PaymentDetails
    lateinit var companyInformation: CompanyInformation
    lateinit var licenseDetails: LicenseDetails
    lateinit var personalInfo: PersonalInfo
    lateinit var services: ServiceDetails

    /**
     * Each setter stores the section and shows it right away, so the field and the screen stay in
     * step. loadProfile and the photo-crop handling in attachView both go through these setters.
     */
    fun setWorkDetails(workDetails: WorkDetails) {
        this.workDetails = workDetails
        viewState.showWorkDetails(workDetails)
    }

    fun setPaymentDetails(paymentDetails: PaymentDetails) {
        this.paymentDetails = paymentDetails
        viewState.showPaymentDetails(paymentDetails)
    }

    fun setCompanyInformation(companyInformation: CompanyInformation) {
        this.companyInformation = companyInformation
        viewState.showCompanyInformation(companyInformation)
    }

    fun setLicenseDetails(licenseDetails: LicenseDetails) {
        this.licenseDetails = licenseDetails
        viewState.showLicenseDetails(licenseDetails)
    }

    fun setPersonalInfo(personalInfo: PersonalInfo) {
        this.personalInfo = personalInfo
        viewState.showPersonalInfo(personalInfo)
    }

    fun setServices(services: ServiceDetails) {
        this.services = services
        viewState.showServices(services)
    }

    /**
     * The sections come from the caller, not from the stored fields, and they are not written back
     * to those fields.
     */
    fun submitProfile(
        licenseDetails: LicenseDetails,
        personalInfo: PersonalInfo,
        companyInformation: CompanyInformation,
        services: ServiceDetails,
        paymentDetails: PaymentDetails
    ) {

        val profile = ProfessionalProfileMapper.toProfileUpdate(
            licenseDetails,
            personalInfo,
            companyInformation,
            services,
            paymentDetails
        )

        // The coroutine starts only if validation passes; on failure the error has already gone to
        // handleError.
        if (saveProfile(profile)) {
            presenterScope().launch {
                val result = profileSaver.save(profile)
                // The result is handled first, then the cached profile is refreshed, and only
                // after that is the view told the save is done.
                handleResult(result)
                profileRefresher.refresh()
                viewState.onProfileSaved()
            }
        }
    }

    fun showServiceOptions() {
        // An item is selected when its value equals the current radius. For example, radius 10
        // selects the second of the three items.
        val data = listOf(5, 10, 50)
            .map {
                SelectableItem(it.toString(), services.radius() == it)
            }
        viewState.showServiceOptions(data)
    }

    fun showFeeTypes() {
        // Fee codes become localized labels, and each label is mapped back through feeTypeOf to
        // compare with the stored code. For example, a stored "retainer-always" yields its label,
        // and that label maps back to "retainer-always", so that item is selected.
        val data = listOf("no-retainer", "retainer-always", "retainer-sometimes")
            .map { feeLabelOf(it) }
            .map { SelectableItem(it, services.feeType() == feeTypeOf(it)) }
        viewState.showFeeTypes(data)
    }

    fun showLanguages() {
        val data = languageProvider.codes()
            .map { SelectableItem(languageProvider.nameOf(it), services.languages().contains(it)) }
        viewState.showLanguages(data)
    }

    fun showLicenseStates() {
        val data = stateRepository.states()
            .map { SelectableItem(it.nameState, licenseDetails.states().contains(it.abbreviation)) }
        viewState.showLicenseStates(data)
    }

    fun showPaymentTypes() {
        val options = listOf(
            resourceProvider.getString(RelativeStringRes.edit_profile_payment_type_cash),
            resourceProvider.getString(RelativeStringRes.edit_profile_payment_type_check),
            resourceProvider.getString(RelativeStringRes.edit_profile_payment_type_credit_card)
        )
        // Selection compares the displayed localized label against the stored payment types.
        val data = options.map { SelectableItem(it, services.paymentTypes().contains(it)) }
        viewState.showPaymentTypes(data)
    }

    fun showCompanyStates() {
        val data = stateRepository.states()
            .map { SelectableItem(it.nameState, companyInformation.state() == it.abbreviation) }
        viewState.showCompanyStates(data)
    }

    fun showLicenseYears() {
        val currentYear = DateProvider.now().year()
        // The range runs from 1929 through the current year inclusive, as strings.
        val data: MutableList<SelectableItem> = (1929..currentYear).map { it.toString() }
            .map { SelectableItem(it, licenseDetails.year() == it) }
            .toMutableList()

        // no license option
        data.add(SelectableItem(resourceProvider.getString(RelativeStringRes.none), licenseDetails.year() == "0" || licenseDetails.year().isEmpty()))

        if (data.size > 1) {
            // Titles are compared as strings. Four-digit years sort the same as numbers, so the
            // newest year comes first. Where the "none" label lands depends on its text.
            data.sortWith(compareByDescending { it.title() })
        }

        viewState.showLicenseYears(data)
    }

    /**
     * Despite the name, this only validates and never persists anything. The checks run in order,
     * and the first one that throws skips the rest and returns false.
     */
    fun saveProfile(profile: ProfileUpdate): Boolean {
        return try {
            phoneFormatter.validateFirstName(profile.firstName())
            phoneFormatter.validateLastName(profile.lastName())
            phoneFormatter.validateEmail(profile.email())
            phoneFormatter.validateWebsite(profile.website())
            phoneFormatter.validateCompanyName(profile.companyName())
            phoneFormatter.validateCity(profile.city())
            phoneFormatter.validateZipCode(profile.zipCode())
            phoneFormatter.validateLicense(profile.licenseNumber(), profile.licenseStates())
            phoneFormatter.validateBio(profile.bio())
            phoneFormatter.validateAddress(profile.address())

            // Phone validation runs only when a phone value has text, so a blank phone passes.
            if (TextChecks.hasText(profile.phone())) {
                phoneFormatter.validatePhone(profile.phoneCountryCode(), profile.phone())
            }

            true
        } catch (e: Throwable) {
            handleError(e)
            false
        }
    }

    override fun handleError(throwable: Throwable) {

        // Any ApiException is replaced by a fixed "can't save profile" message. All other errors
        // pass to the base handler unchanged.
        val processedError = when(throwable) {
            is ApiException -> {
                CustomMessageException(resourceProvider.getString(RelativeStringRes.api_cant_save_profile))
            }
            else -> throwable
        }

        super.handleError(processedError)
    }

    override fun onFirstViewAttach() {
        presenterScope().launch {
            loadProfile()
        }
    }

    override fun attachView(view: EditProfileProfessionalView?) {
        super.attachView(view)

        presenterScope().launch {

            // Sections are reloaded only if at least one is still unset, so a re-attach after a
            // full load reuses the stored data.
            if (!isComplete())
                loadProfile()

            // Only the first result stored under the fragment's simple class name is used, and
            // only a PhotoCropResult with a non-null path is applied.
            resultStorage.results(EditProfileProfessionalFragment::class.java.simpleName).firstOrNull()?.let {

                if (it is PhotoCropResult) {

                    val path = it.path()
                    // This runs after any loadProfile in the same coroutine, so personalInfo is
                    // already set if that load completed. The copy swaps in the new path and
                    // re-shows the section.
                    path?.let { p ->
                        // override previous photo
                        setPersonalInfo(requirePersonalInfo().copy(path = p))
                    }
                }
            }
        }
    }

    suspend fun loadProfile() {
        // All three requests are started before any is awaited, so they can be in flight together.
        val deferredAccount = accountRepository.getAccount(prefUserInfo.userId())
        val deferredProfessional = professionalRepository.getProfessional(prefUserInfo.userId())
        val deferredParent = parentRepository.getParent(prefUserInfo.userId())

        val account = deferredAccount.awaitResult()
        val professional = deferredProfessional.awaitResult()
        val parent = deferredParent.awaitResult()

        // The parent record feeds only the company section, and the account feeds only personal
        // info.
        setWorkDetails(ProfessionalProfileMapper.toWorkDetails(professional))
        setLicenseDetails(ProfessionalProfileMapper.toLicenseDetails(professional))
        setCompanyInformation(ProfessionalProfileMapper.toCompanyInformation(professional, parent))
        setPersonalInfo(ProfessionalProfileMapper.toPersonalInfo(account, professional))
        setServices(ProfessionalProfileMapper.toServiceDetails(professional))
        setPaymentDetails(ProfessionalProfileMapper.toPaymentDetails(professional))

        // This is signalled only after all six sections are set.
        viewState.onProfileLoaded()
    }

    /**
     * This is the inverse of feeLabelOf. A label that matches none of the three strings yields an
     * empty string.
     */
    fun feeTypeOf(label: String): String {
        return when(label) {
            resourceProvider.getString(RelativeStringRes.edit_profile_fee_no_retainer) -> "no-retainer"
            resourceProvider.getString(RelativeStringRes.edit_profile_fee_retainer_always) -> "retainer-always"
            resourceProvider.getString(RelativeStringRes.edit_profile_fee_retainer_sometimes) -> "retainer-sometimes"
            else -> ""
        }
    }

    fun feeLabelOf(type: String): String {
        return when(type) {
            "no-retainer" -> resourceProvider.getString(RelativeStringRes.edit_profile_fee_no_retainer)
            "retainer-always" -> resourceProvider.getString(RelativeStringRes.edit_profile_fee_retainer_always)
            "retainer-sometimes" -> resourceProvider.getString(RelativeStringRes.edit_profile_fee_retainer_sometimes)
            else -> ""
        }
    }

    fun abbreviationOf(name: String) : String {
        // Falls back to an empty string when no state matches, and stateNameOf below does the
        // same.
        return stateRepository.findByName(name)?.abbreviation ?: ""
    }

    fun stateNameOf(abbreviation: String) : String {
        return stateRepository.findByAbbreviation(abbreviation)?.nameState ?: ""
    }

    fun prefixOf(phone: String) : String {
        // Takes the first prefix of the entry found for the given value, or an empty string when
        // there is no entry or prefix list.
        return zipCodeRepository.find(phone)?.prefixes()?.get(0) ?: ""
    }

    fun stripPrefix(value: String, countryCode: String) : String {
        val prefix = prefixOf(countryCode)
        // For example, with prefix "+1", "+15550100" becomes "5550100". With an empty prefix,
        // startsWith is true and substringAfter returns the value unchanged.
        return if (value.startsWith(prefix))
            value.substringAfter(prefix)
        else
            value
    }

    fun languageCode(name: String) : String {
        // An unknown language name yields an empty string.
        return languageProvider.codeOf(name) ?: ""
    }

    fun languageName(code: String) : String {
        return languageProvider.nameOf(code)
    }

    /**
     * These accessors return the fields as they are, so they throw if called before the section is
     * set.
     */
    fun requireLicenseDetails() = licenseDetails

    fun requirePersonalInfo() = personalInfo

    fun requireServices() = services

    fun isComplete() : Boolean {
        // True only when all six sections have been assigned.
        return ::licenseDetails.isInitialized.and(::companyInformation.isInitialized).and(::personalInfo.isInitialized).and(::services.isInitialized).and(::paymentDetails.isInitialized).and(::workDetails.isInitialized)
    }
}
