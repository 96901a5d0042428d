/*
 * Runs the edit-profile screen with Moxy MVP. On first view attach it loads the account and parent
 * for the stored user id, maps them into EditProfileData and shows it, or shows a no-account
 * state. The shared lateinit editProfileData is set by onFirstViewAttach, setAndShow, applyAccount
 * or saveProfile. The pickers and the email and phone lookups read it, so one of those must run
 * first. Saving writes the fields into phoneFormatter, sends the mapped request through
 * profileRepository and stores a request code. Failures go through onError, which clears saved
 * link logins on bad requests and shows a localized message in place of API errors.
 */
package com.ixmero.circles.editprofile.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.BadRequestException
import com.ixmero.data.api.exception.CustomMessageException
import com.ixmero.data.entity.account.Account
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import pandora.AccountApi
import pandora.AccountRepository
import pandora.AccountRequest
import pandora.CirclesNavigator
import pandora.Country
import pandora.CountryRepository
import pandora.EditProfileData
import pandora.EditProfileMapper
import pandora.EditProfileView
import pandora.Gender
import pandora.ParentRepository
import pandora.PhoneFormatter
import pandora.ProfileRepository
import pandora.RelativeStringRes
import pandora.ResourceProvider
import pandora.SelectableItem
import pandora.StateRepository
import pandora.i01

@InjectViewState
class EditProfilePresenter(
    private val phoneFormatter: PhoneFormatter,
    private val countryRepository: CountryRepository,
    private val stateRepository: StateRepository,
    private val parentRepository: ParentRepository,
    private val accountRepository: AccountRepository,
    private val profileRepository: ProfileRepository,
    private val accountApi: AccountApi,
    private val prefUserInfo: PrefUserInfo,
    private val prefBranchIoLinking: PrefBranchIoLinking,
    private val prefRequest: PrefRequest,
    private val resourceProvider: ResourceProvider,
    circlesNavigator: CirclesNavigator
) : BasePresenter<EditProfileView>() {

    /**
     * Read once at construction. clearFirstActionsIfEmailMissing reads the preference again when
     * it is called.
     */
    private val userId = prefUserInfo.getUserId()
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var editProfileData: EditProfileData

    fun allCountries(): List<Country> = countryRepository.all()

    fun isSupportedCountry(country: String) = countryRepository.isSupported(country)

    fun countryIso(countryName: String) = countryRepository.findByName(countryName)?.iso ?: ""

    fun stateNameFor(abbreviation: String) = stateRepository.findByAbbreviation(abbreviation)?.nameState ?: ""

    /**
     * Returns the first of the matched country's dialCodes, or "" when no country matches.
     */
    fun dialCodePrefix(countryIso: String) = countryRepository.findByDialCode(countryIso)?.dialCodes?.get(0) ?: ""

    fun stateAbbreviationFor(nameState: String) = stateRepository.findByName(nameState)?.abbreviation ?: ""

    /**
     * Compares each Gender's localized title with genderId, so the input must be the displayed
     * text in the current locale. Returns null when nothing matches.
     */
    fun genderFor(genderId: String): Gender? = Gender.values().firstOrNull { resourceProvider.getString(it.titleRes) == genderId }

    fun countryName(countryIso: String) = countryRepository.findByDialCode(countryIso)?.localizedName?.text ?: ""

    /**
     * Example: with prefix "+1", "+15551234" becomes "5551234". A phone without the prefix, or an
     * empty prefix, leaves the input unchanged.
     */
    fun stripDialCode(phone: String, countryIso: String): String {
        val prefix = dialCodePrefix(countryIso)
        return if (phone.startsWith(prefix)) phone.substringAfter(prefix) else phone
    }

    fun saveProfile(data: EditProfileData) {
        launchSafely {
            // saveLocally has already reported the failure through onError, so no remote save
            // happens.
            if (!saveLocally(data)) return@launchSafely
            clearFirstActionsIfEmailMissing()
            // Stored before the remote save, so the pickers and lookups see the submitted values.
            editProfileData = data
            i01.b(profileRepository.save(EditProfileMapper.toRequest(data)))
            // prefRequest keeps its previous code when the repository has none for this ISO.
            countryRepository.requestCodeFor(data.countryIso)?.let { prefRequest.requestCode = it }
            viewState.onProfileSaved()
        }
    }

    /**
     * Turns off the welcome and tutorial flags when the account is null or its email is blank.
     */
    suspend fun clearFirstActionsIfEmailMissing() {
        val account = accountRepository.getAccount(prefUserInfo.getUserId()).await()
        if (account?.email.isNullOrBlank()) {
            PrefFirstActions.showWelcome = false
            PrefFirstActions.showTutorial = false
        }
    }

    /**
     * Returns true once every field is written. Any throwable goes to onError and yields false.
     * Fields left unwritten keep their earlier values in phoneFormatter.
     */
    private fun saveLocally(data: EditProfileData) = try {
        phoneFormatter.firstName = data.firstName
        phoneFormatter.lastName = data.lastName
        if (data.email.isNotEmpty()) phoneFormatter.email = data.email
        // Example: a phone that is only its dial code strips to "", so the stored phone stays as
        // it was.
        if (stripDialCode(data.phone, data.dialCode).isNotEmpty()) {
            phoneFormatter.setPhone(data.dialCode, phoneFormatter.formatPhone(data.phone))
        }
        val countryIso = data.countryIso
        phoneFormatter.countryIso = countryIso
        // State and zip are written only for supported countries. City is written for every
        // country.
        if (isSupportedCountry(countryIso)) {
            phoneFormatter.state = data.stateAbbreviation
        }
        phoneFormatter.city = data.city
        if (isSupportedCountry(countryIso)) {
            phoneFormatter.zip = data.zip
        }
        true
    } catch (e: Throwable) {
        onError(e)
        false
    }

    /**
     * Both lookups can run. Each launches its own coroutine, so their responses may be applied in
     * either order.
     */
    private fun restoreSavedLogin() {
        val email = prefBranchIoLinking.savedEmail
        val phone = prefBranchIoLinking.savedPhone

        if (email.isNotBlank()) {
            loadByEmail(email)
        }
        if (phone.isNotBlank()) {
            loadByPhone(phone)
        }
    }

    fun loadByEmail(email: String) {
        scope.launch {
            // Sends the current editProfileData email together with the saved one. The saved value
            // is cleared only on a non-null response, so a failed lookup keeps it for a later
            // attach.
            val response = accountApi.fetchAccount(
                AccountRequest(null, null, editProfileData.email, email)
            ).await()
            if (response != null) {
                prefBranchIoLinking.savedEmail = ""
                applyAccount(response)
            }
        }
    }

    fun loadByPhone(phone: String) {
        scope.launch {
            val response = accountApi.fetchAccount(
                AccountRequest(editProfileData.phone, null, null, phone)
            ).await()
            if (response != null) {
                prefBranchIoLinking.savedPhone = ""
                applyAccount(response)
            }
        }
    }

    private fun applyAccount(account: Account) {
        // Replaces editProfileData entirely with the mapped account and its parent.
        editProfileData = EditProfileMapper.map(account, account.parent)
        viewState.showProfile(editProfileData)
    }

    fun setAndShow(data: EditProfileData) {
        editProfileData = data
        viewState.showProfile(data)
    }

    fun showCountries() {
        val countries = allCountries().map {
            // Marks as selected the country whose ISO equals the current countryIso. A missing
            // localized name shows as "".
            SelectableItem(it.localizedName?.text ?: "", it.iso == editProfileData.countryIso)
        }
        viewState.showCountries(countries)
    }

    fun showStates() {
        val states = stateRepository.all().map {
            SelectableItem(it.nameState, it.abbreviation == editProfileData.stateAbbreviation)
        }
        viewState.showStates(states)
    }

    fun exit() = viewState.exit()

    override fun onError(e: Throwable) {
        // Hides loading first so the error is not shown under a spinner.
        viewState.showLoading(false)
        clearSavedLoginOnBadRequest(e)
        // Example: any ApiException is shown as a CustomMessageException with the
        // api_cant_save_profile text. Other throwables are passed through as they are.
        val error = if (e is ApiException) CustomMessageException(
            resourceProvider.getString(RelativeStringRes.api_cant_save_profile)
        ) else e
        viewState.showError(error)
    }

    fun clearSavedLoginOnBadRequest(e: Throwable) {
        // Clearing both saved values stops restoreSavedLogin from repeating a request the server
        // rejected.
        if (e is BadRequestException) {
            prefBranchIoLinking.savedEmail = ""
            prefBranchIoLinking.savedPhone = ""
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            val accountDeferred = withContext(i01.d()) {
                accountRepository.getAccount(userId)
            }
            val parentDeferred = withContext(i01.d()) {
                parentRepository.getParent(userId)
            }
            // Both results are awaited before anything is shown. A null account leads to
            // showNoAccount.
            val account = accountDeferred.await()
            val parent = parentDeferred.await()
            account?.let {
                editProfileData = EditProfileMapper.map(it, parent)
                viewState.showProfile(editProfileData)
            } ?: viewState.showNoAccount()
            // Without this guard, a null account and no earlier assignment would make the lookups
            // read an uninitialized editProfileData.
            if (::editProfileData.isInitialized) restoreSavedLogin()
        }
    }
}
