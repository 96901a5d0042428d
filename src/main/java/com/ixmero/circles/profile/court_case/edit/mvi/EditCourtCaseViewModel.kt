/*
 * Edits a family's court-case and legal details through one MutableStateFlow of CourtCaseState
 * whose courtFields is either an Ordered or an Unordered variant. getInitialLegalInfo must run
 * first: it sets familyUuid, loads the legal info from the REST service, maps it to fields and
 * stores their hash as the baseline. View intents then pass through handleIntent; dropdown clicks
 * send picker view events, and the chosen titles return as strings that the on…Selected handlers
 * write back into the fields. Save validates, sends the update, refreshes the family list and
 * exits, while Exit compares the current fields against the stored hash to decide whether to ask
 * for confirmation.
 */
package com.ixmero.circles.profile.court_case.edit.mvi

import com.ixmero.circles.profile.court_case.edit.mvi.IEditCourtCaseViewModel.CourtCaseState
import com.ixmero.circles.profile.court_case.edit.mvi.IEditCourtCaseViewModel.CourtCaseVMIntent
import com.ixmero.circles.profile.court_case.edit.mvi.IEditCourtCaseViewModel.CourtCaseViewEvent
import com.ixmero.circles.profile.court_case.edit.mvi.IEditCourtCaseViewModel.ExitQuestion
import com.ixmero.circles.profile.howTypeFromString
import com.ixmero.circles.profile.howTypeToString
import com.ixmero.circles.profile.common.court.CourtClickField
import com.ixmero.circles.profile.common.court.CourtFields
import com.ixmero.circles.profile.common.court.CourtTextField
import com.ixmero.circles.profile.common.court.validateCourtFields
import com.ixmero.circles.profile.court_case.edit.determineExitQuestion
import com.ixmero.circles.profile.court_case.edit.toCourtFields
import com.ixmero.circles.profile.court_case.edit.toLegalInfoRequest
import com.ixmero.common.ui.mvi.BaseViewModel
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.AppCloseRestService
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.model.country.Country
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.model.county.County
import com.ixmero.data.model.county.CountyProvider
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.model.state.StateProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.PickerModel
import com.ixmero.data.utils.ResourceUtils
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class EditCourtCaseViewModel @Inject constructor(
    private val prefUserInfo: PrefUserInfo,
    private val validatorLazy: Lazy<Validator>,
    private val appCloseRestServiceLazy: Lazy<AppCloseRestService>,
    private val resourceUtilsLazy: Lazy<ResourceUtils>,
    private val parentProviderLazy: Lazy<ParentProvider>,
    private val countryProviderLazy: Lazy<CountryProvider>,
    private val stateProviderLazy: Lazy<StateProvider>,
    private val countyProviderLazy: Lazy<CountyProvider>,
    private val familyProviderLazy: Lazy<FamilyProvider>,
    private val relationProviderLazy: Lazy<RelationProvider>,
) : BaseViewModel<CourtCaseVMIntent, CourtCaseViewEvent>(), IEditCourtCaseViewModel {

    /**
     * Hash of the court fields as first loaded, set only at the end of getInitialLegalInfo;
     * onExitClick passes it to determineExitQuestion and throws through requireNotNull if Exit
     * arrives before loading has finished.
     */
    private var fieldsHashCode: Int? = null

    val state: MutableStateFlow<CourtCaseState> = MutableStateFlow(CourtCaseState())

    /**
     * Looks up the signed-in parent and records whether their country is the United States; a
     * missing parent is treated as "US". Later code reads this flag to decide whether to prefill
     * the country, so calls that run before this coroutine finishes see the flag's initial value.
     */
    init {
        launch {
            val parentUuid = prefUserInfo.accountUuid
            val parent = parentProviderLazy.get().findByUuid(parentUuid)
            state.update { current ->
                current.copy(
                    isUserProfileUnitedStates = countryProviderLazy.get()
                        .isUnitedStates(parent?.country ?: "US"),
                )
            }
        }
    }

    override suspend fun handleIntent(intent: CourtCaseVMIntent) {
        when (intent) {
            is CourtCaseVMIntent.OnSaveButtonClick -> onSaveButtonClick()
            is CourtCaseVMIntent.Exit -> onExitClick()
            is CourtCaseVMIntent.OnTextFieldChanged -> onTextFieldChanged(intent.field, intent.value)
            is CourtCaseVMIntent.OnDropdownFieldClick -> onDropdownFieldClick(intent.field)
            is CourtCaseVMIntent.OnDropdownValueSelected -> onDropdownValueSelected(intent.field, intent.value)
            is CourtCaseVMIntent.OnFieldSuggestionClick -> dispatchViewEvent {
                // Suggestion clicks change no state here; the field is handed straight to the view
                // as an event.
                onFieldSuggestionSelected(field = intent.field)
            }
        }
    }

    fun onCheckmarkClick() {
        // The checkmark exists only on Unordered fields; for any other variant, or null fields,
        // the click is ignored.
        val current = state.value.courtFields as? CourtFields.Unordered ?: return
        state.update { it.copy(courtFields = current.copy(isCheckmark = !current.isCheckmark)) }
    }

    fun onCountrySelected(value: Any?) {
        // The picker returns the country's common name, so the country is found by name; an
        // unmatched name leaves country null and isUnitedStates is then asked about an empty code.
        val country = countryProviderLazy.get().getAllCountries()
            .firstOrNull { it.name?.common == value as String }
        val isUnitedStates = countryProviderLazy.get().isUnitedStates(
            country?.cca2 ?: ""
        )
        // The fields are read before update, and the update lambda builds from this read, not from
        // its own argument.
        val currentFields = state.value.courtFields
        // Changing the country resets the state, county and city.
        state.update {
            it.copy(
                courtFields = when (currentFields) {
                    is CourtFields.Ordered -> currentFields.copy(
                        state = null,
                        county = null,
                        country = country,
                        city = null,
                    )

                    is CourtFields.Unordered -> currentFields.copy(
                        state = null,
                        county = null,
                        country = country,
                        city = null,
                        isCheckmark = if (!isUnitedStates && currentFields.isCheckmark) {
                            false
                        } else {
                            currentFields.isCheckmark
                        },
                    )

                    else -> currentFields
                },
            )
        }
    }

    /**
     * Writes the county name as given; onStateSelected calls this with "" to blank the county,
     * which stores an empty string rather than null.
     */
    fun onCountySelected(value: Any?) {
        val currentFields = state.value.courtFields
        state.update {
            it.copy(
                courtFields = when (currentFields) {
                    is CourtFields.Ordered -> currentFields.copy(county = value as String)
                    is CourtFields.Unordered -> currentFields.copy(county = value as String)
                    else -> currentFields
                },
            )
        }
    }

    /**
     * Maps the picked title back to a CourtOrdered entry by comparing it with each entry's
     * localized title; text that matches none becomes NOT_SPECIFIED.
     */
    fun onCourtOrderedValueSelected(value: Any?) {
        launch {
            val courtOrdered = CourtOrdered.entries.firstOrNull {
                value as String == resourceUtilsLazy.get().getString(it.titleRes)
            } ?: CourtOrdered.NOT_SPECIFIED

            // Choosing the value that is already set returns early, so the fields the user has
            // typed are not rebuilt.
            if (state.value.courtOrdered == courtOrdered) return@launch

            val currentFields = state.value.courtFields
            // The country is prefilled with the user's own country only when the profile is US;
            // otherwise it is null, and city is then dropped as well. For a US profile, city is
            // kept.
            val countryUnitedStates = getUserCountry().takeIf { state.value.isUserProfileUnitedStates }
            // Switching rebuilds the variant: a true value gives Ordered, anything else Unordered.
            // Only state, county and, conditionally, city are carried over; the remaining fields
            // fall back to the constructors' defaults.
            val courtFields = when {
                courtOrdered.value == true -> {
                    CourtFields.Ordered(
                        state = currentFields?.state,
                        county = currentFields?.county,
                        country = countryUnitedStates,
                        city = if (countryUnitedStates != null) currentFields?.city else null,
                    )
                }

                else -> {
                    CourtFields.Unordered(
                        state = currentFields?.state,
                        county = currentFields?.county,
                        country = countryUnitedStates,
                        city = if (countryUnitedStates != null) currentFields?.city else null,
                    )
                }
            }
            state.update { it.copy(courtOrdered = courtOrdered, courtFields = courtFields) }
        }
    }

    /**
     * CHECKMARK is routed through the dropdown path even though it opens no picker and toggles at
     * once; any other field is ignored.
     */
    fun onDropdownFieldClick(field: CourtClickField) {
        when (field) {
            CourtClickField.COURT_ORDERED -> showCourtOrderedPicker()
            CourtClickField.COUNTRY -> showCountryPicker()
            CourtClickField.COUNTY -> showCountyPicker()
            CourtClickField.STATE -> showStatePicker()
            CourtClickField.REFERRAL_SOURCE -> showReferralSourcePicker()
            CourtClickField.CHECKMARK -> onCheckmarkClick()
            else -> return
        }
    }

    /**
     * Counterpart of onDropdownFieldClick: each picker's chosen value comes back through here to
     * the matching setter.
     */
    fun onDropdownValueSelected(field: CourtClickField, value: Any?) {
        when (field) {
            CourtClickField.COURT_ORDERED -> onCourtOrderedValueSelected(value)
            CourtClickField.COUNTRY -> onCountrySelected(value)
            CourtClickField.COUNTY -> onCountySelected(value)
            CourtClickField.STATE -> onStateSelected(value)
            CourtClickField.REFERRAL_SOURCE -> onReferralSourceSelected(value)
            else -> return
        }
    }

    fun onReferralSourceSelected(value: Any?) {
        val resUtils = resourceUtilsLazy.get()
        // The referral source comes back as its display string and is turned back into a HowType;
        // only Unordered fields store it, so on Ordered fields the choice is dropped.
        val howType = resUtils.howTypeFromString(value as String)
        val currentFields = state.value.courtFields
        state.update {
            it.copy(
                courtFields = when (currentFields) {
                    is CourtFields.Unordered -> currentFields.copy(howType = howType)
                    else -> currentFields
                },
            )
        }
    }

    fun onStateSelected(value: Any?) {
        val currentFields = state.value.courtFields
        // A different state name clears the county first, because a county belongs to one state;
        // for example, going from Texas to Ohio blanks the county, while picking Texas again keeps
        // it. When no state is set yet, any value counts as different.
        if (value != currentFields?.state?.nameState) {
            onCountySelected("")
        }

        // Read again so the county reset above is kept.
        val courtFields = state.value.courtFields
        val updated = stateProviderLazy.get().getStateByName(value as String)
        state.update { current ->
            current.copy(
                courtFields = when (courtFields) {
                    is CourtFields.Ordered -> courtFields.copy(state = updated)
                    is CourtFields.Unordered -> courtFields.copy(state = updated)
                    else -> courtFields
                },
            )
        }
    }

    /**
     * Unlike the dropdown setters, each text branch reads the fields inside the update lambda, so
     * it always builds on the latest state.
     */
    fun onTextFieldChanged(field: CourtTextField, value: String) {
        when (field) {
            CourtTextField.NAME_OF_COURT -> {
                state.update { current ->
                    val fields = current.courtFields
                    current.copy(
                        courtFields = when (fields) {
                            is CourtFields.Ordered -> fields.copy(courtName = value)
                            is CourtFields.Unordered -> fields.copy(courtName = value)
                            else -> fields
                        },
                    )
                }
            }

            CourtTextField.CITY -> {
                state.update { current ->
                    val fields = current.courtFields
                    current.copy(
                        courtFields = when (fields) {
                            is CourtFields.Ordered -> fields.copy(city = value)
                            is CourtFields.Unordered -> fields.copy(city = value)
                            else -> fields
                        },
                    )
                }
            }

            CourtTextField.CASE_NUMBER -> {
                state.update { current ->
                    val fields = current.courtFields
                    current.copy(
                        courtFields = when (fields) {
                            is CourtFields.Ordered -> fields.copy(caseNumber = value)
                            is CourtFields.Unordered -> fields.copy(caseNumber = value)
                            else -> fields
                        },
                    )
                }
            }

            CourtTextField.JUDGE_NAME -> {
                state.update { current ->
                    val fields = current.courtFields
                    current.copy(
                        courtFields = when (fields) {
                            is CourtFields.Ordered -> fields.copy(judgeName = value)
                            is CourtFields.Unordered -> fields.copy(judgeName = value)
                            else -> fields
                        },
                    )
                }
            }

            // Professional name and email exist only on the Unordered variant.
            CourtTextField.PROFESSIONAL_NAME -> {
                state.update { current ->
                    val fields = current.courtFields as? CourtFields.Unordered
                    current.copy(courtFields = fields?.copy(professionalName = value))
                }
            }

            CourtTextField.PROFESSIONAL_EMAIL -> {
                state.update { current ->
                    val fields = current.courtFields as? CourtFields.Unordered
                    current.copy(courtFields = fields?.copy(professionalEmail = value))
                }
            }
        }
    }

    fun showCountryPicker() {
        val countries = countryProviderLazy.get().getCountries()
        val courtFields = state.value.courtFields

        // Marks the current country as selected by matching its two-letter cca2 code, not its
        // name.
        val items = countries.map {
            PickerModel(
                title = it.name?.common.orEmpty(),
                isSelected = it.cca2 == courtFields?.country?.cca2,
            )
        }
        dispatchViewEvent { showCountryPicker(items) }
    }

    fun showCountyPicker() {
        val allCountiesList = countyProviderLazy.get().getCounties()
        val courtFields = state.value.courtFields

        // Keeps only the counties whose stateName resolves to the same state object as the one
        // chosen, so the list depends on a state having been picked; the state lookup runs once
        // per county.
        val counties = ArrayList<County>()
        allCountiesList.forEach { county ->
            val areTheSame = stateProviderLazy.get().getStateByName(county.stateName) == state.value.courtFields?.state
            if (areTheSame) counties.add(county)
        }
        // The selected county is found by comparing names with the stored county string.
        val items = counties.map {
            PickerModel(
                title = it.name,
                isSelected = it.name == courtFields?.county,
            )
        }
        dispatchViewEvent { showCountyPicker(items) }
    }

    fun showCourtOrderedPicker() {
        // NOT_SPECIFIED is never offered; it appears only as the fallback when a title matches
        // nothing or the server gives no value.
        val courtOrderedEntries = CourtOrdered.entries.filter { it != CourtOrdered.NOT_SPECIFIED }
        val items = buildList {
            courtOrderedEntries.forEach { status ->
                add(
                    PickerModel(
                        title = resourceUtilsLazy.get().getString(status.titleRes),
                        isSelected = status == state.value.courtOrdered,
                    ),
                )
            }
        }
        dispatchViewEvent { showCourtOrderedPicker(items) }
    }

    fun showReferralSourcePicker() {
        val items = buildList {
            // Every HowType is listed, but one is shown as selected only when the fields are
            // Unordered.
            Parent.HowType.entries.forEach { type ->
                add(
                    PickerModel(
                        title = resourceUtilsLazy.get().howTypeToString(type),
                        isSelected = type == (state.value.courtFields as? CourtFields.Unordered)?.howType,
                    ),
                )
            }
        }
        dispatchViewEvent { showReferralSourcePicker(items) }
    }

    fun showStatePicker() {
        val courtFields = state.value.courtFields
        // The state list comes from the county data, so only states that have at least one county
        // appear, each once by nameState, in order of first appearance.
        val stateList = countyProviderLazy.get().getCounties()
            .mapNotNull { stateProviderLazy.get().getStateByName(it.stateName) }
            .distinctBy { it.nameState }

        val items = stateList.map {
            PickerModel(
                title = it.nameState,
                isSelected = it.nameState == courtFields?.state?.nameState,
            )
        }
        dispatchViewEvent { showStatePicker(items) }
    }

    /**
     * Steps run in order and each network call is awaited: validate, show loading, build the
     * request, send the update, reload families, hide loading, then exit. handleError clears
     * isLoading when it is called with a failure.
     */
    private fun onSaveButtonClick() {
        launch {
            state.value.courtFields?.also {
                it.validateCourtFields(
                    validator = validatorLazy.get(),
                    resourceUtils = resourceUtilsLazy.get(),
                    isUnitedStatesSelected = state.value.isCourtFieldsComplete,
                )
            }
            state.update { it.copy(isLoading = true) }
            // familyUuid is set only by getInitialLegalInfo, so saving before that has run throws
            // at the requireNotNull below.
            val familyUuid = state.value.familyUuid
            // The referral source is sent only for Unordered fields; Ordered fields send null.
            val howType = if (state.value.courtFields is CourtFields.Unordered) {
                (state.value.courtFields as CourtFields.Unordered).howType
            } else {
                null
            }
            // With no court fields, legalInfo is null and the requireNotNull in the update call
            // throws.
            val legalInfo = state.value.courtFields?.toLegalInfoRequest(
                familyUuid = requireNotNull(familyUuid),
                howType = howType,
                courtOrdered = state.value.courtOrdered,
                isUnitedStates = state.value.isCourtFieldsComplete,
            )
            appCloseRestServiceLazy.get().updateLegalInfo(
                familyUuid = requireNotNull(familyUuid),
                updateLegalInfoRequest = requireNotNull(legalInfo),
            ).await()
            // Reloads the families after the update, passing true as given, before the screen is
            // closed.
            appCloseRestServiceLazy.get().getFamilies(true).await()
            state.update { it.copy(isLoading = false) }
            dispatchViewEvent { exit() }
        }
    }

    private fun onExitClick() {
        // These validator calls run before the exit check; their return values are not used here.
        validatorLazy.get().validateCourtOrdered(state.value.courtOrdered)
        validatorLazy.get().validateReferralSource(
            state.value.courtOrdered,
            (state.value.courtFields as? CourtFields.Unordered)?.howType,
        )

        // determineExitQuestion compares the current state with the baseline hash; the two
        // confirmation cases go to the view as a question, JustExit closes directly, and any other
        // answer does nothing.
        when (val exitQuestion = state.value.determineExitQuestion(requireNotNull(fieldsHashCode))) {
            ExitQuestion.ExitWithoutCaseDetails,
            ExitQuestion.ExitWithoutSaving -> dispatchViewEvent { showExitConfirmation(exitQuestion = exitQuestion) }
            ExitQuestion.JustExit -> dispatchViewEvent { exit() }
            else -> return
        }
    }

    /**
     * The country comes from the signed-in parent's country code; a missing parent or an unknown
     * code falls back to Country.getFirstCountry(), so a Country is always returned.
     */
    private suspend fun getUserCountry(): Country {
        val parentUuid = prefUserInfo.accountUuid

        val parent = parentProviderLazy.get().findByUuid(parentUuid)
        return countryProviderLazy.get().findByCode(parent?.country.orEmpty())
            ?: Country.getFirstCountry()
    }

    /**
     * After the base handling, the loading flag is cleared so a failed load or save does not leave
     * the spinner showing.
     */
    override fun handleError(exception: Throwable) {
        super.handleError(exception)
        state.update { it.copy(isLoading = false) }
    }

    fun getInitialLegalInfo(familyUuid: String) {
        launch {
            // Keeps the families for which getFamilyMembers returns PARENT.
            val family = familyProviderLazy.get().getAll().filter {
                relationProviderLazy.get().getFamilyMembers(it.uuid) == RelationType.PARENT
            }

            // A family name is shown only when there is more than one such family: with one,
            // familyName is null; with two, it is the name of the one whose uuid matches, or null
            // if none matches.
            val familyName = if (family.size > 1) {
                family.firstOrNull { it.uuid == familyUuid }?.name
            } else {
                null
            }

            // familyUuid is stored before the network call, so later saves can use it even while
            // loading is still in progress.
            state.update {
                it.copy(
                    familyUuid = familyUuid,
                    familyName = familyName,
                    isLoading = true,
                )
            }

            val legalInfo = appCloseRestServiceLazy.get().getLegalInfoByFamily(familyUuid).await()

            // Maps the server's nullable flag to the three-valued enum: true to YES, false to NO,
            // null to NOT_SPECIFIED.
            val courtOrdered = when (legalInfo.courtOrdered) {
                true -> CourtOrdered.YES
                false -> CourtOrdered.NO
                else -> CourtOrdered.NOT_SPECIFIED
            }

            // Picks which block holds the country: YES uses courtInfo; NO uses courtInfo for a
            // COURT referral and proInfo for FAMILY_LAW; everything else uses "". Despite its
            // name, the result is a Country?: the code is looked up, and when nothing is found it
            // falls back to the user's country only if the profile is US.
            val isUnitedStates = when (courtOrdered) {
                CourtOrdered.YES -> legalInfo.courtInfo?.country.orEmpty()
                CourtOrdered.NO -> when (legalInfo.howDidKnow) {
                    Parent.HowType.COURT -> legalInfo.courtInfo?.country.orEmpty()
                    Parent.HowType.FAMILY_LAW -> legalInfo.proInfo?.country.orEmpty()
                    else -> ""
                }

                CourtOrdered.NOT_SPECIFIED -> ""
            }.let { countryProviderLazy.get().findByCode(it) }
                ?: getUserCountry().takeIf { state.value.isUserProfileUnitedStates }

            // The state is chosen from the same blocks as the country, by the same rules, and
            // resolved with getState.
            val courtState = when (courtOrdered) {
                CourtOrdered.YES -> legalInfo.courtInfo?.state.orEmpty()
                CourtOrdered.NO -> when (legalInfo.howDidKnow) {
                    Parent.HowType.COURT -> legalInfo.courtInfo?.state.orEmpty()
                    Parent.HowType.FAMILY_LAW -> legalInfo.proInfo?.state.orEmpty()
                    else -> ""
                }

                CourtOrdered.NOT_SPECIFIED -> ""
            }.let {
                stateProviderLazy.get().getState(it)
            }

            val courtFields = legalInfo.toCourtFields(
                courtOrdered = courtOrdered,
                courtCountry = isUnitedStates,
                courtState = courtState,
            )

            // The baseline hash is taken from the freshly built fields before they enter state, so
            // any later edit can be detected on Exit.
            fieldsHashCode = courtFields.hashCode()
            state.update {
                it.copy(
                    courtFields = courtFields,
                    courtOrdered = courtOrdered,
                    isLoading = false,
                )
            }
        }
    }
}
