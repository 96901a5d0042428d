/*
 * Shows the professional-profile form and keeps no form data of its own beyond the last company
 * and bottom sections shown. The presenter pushes each section in through the show methods, and
 * the fragment reads fields back on demand. Each picker result rebuilds its section from the
 * presenter's copy plus the current field text, then hands it back with a set call, so a pick also
 * carries the text typed in that section's other fields. Save collects all five sections the same
 * way. Code-valued fields such as country, state, retainer, payment type and language show names
 * and are turned back into codes through the presenter.
 */
package com.ixmero.circles.profile.editprofessional

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.ixmero.circles.R
import com.ixmero.circles.profile.editprofessional.howyouknow.HowYouKnowAboutUsDialogFragment
import com.ixmero.circles.profile.editprofessional.mvp.EditProfileProfessionalPresenter
import com.ixmero.circles.profile.editprofessional.mvp.EditProfileProfessionalView
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.Bottom
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.CompanyInformation
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.FieldsVisibility
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.LicenseDetails
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.PersonalInformation
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData.Services
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.common.ui.components.picker.PickerDialogFragment
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.data.utils.PickerModel
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsLoggerLevel
import com.usercentrics.sdk.UsercentricsOptions
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * A professional's own profile: person, license, office, services, search visibility. Pickers hand their
 * choice to the presenter's sections; Save sends the form as typed, then asks for consent and closes.
 */
class EditProfileProfessionalFragment : BaseFullScreenFragment(R.layout.fragment_edit_profile_professional),
    EditProfileProfessionalView {

    /**
     * Injected by Dagger and handed to Moxy through providePresenter, so Moxy uses the injected
     * instance instead of building its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: EditProfileProfessionalPresenter

    @ProvidePresenter
    fun providePresenter(): EditProfileProfessionalPresenter = presenter

    /**
     * Read from the arguments on each access. A missing value throws, so the fragment must be
     * created through newInstance.
     */
    private val params: EditProfileParams
        get() = requireNotNull(requireArguments().getParcelable(ARG_PARAMS))

    /** The last company section shown; pickers and Save start from it (the presenter keeps no getter for it). */
    private lateinit var company: CompanyInformation
    private lateinit var bottom: Bottom

    /**
     * Views are looked up on each call, so these helpers work only while the view exists;
     * requireView throws otherwise.
     */
    private fun field(@IdRes id: Int): EditText = requireView().findViewById(id)
    /**
     * The text is trimmed, so a field of only spaces reads as empty.
     */
    private fun text(@IdRes id: Int) = field(id).text.toString().trim()
    /**
     * Null shows as an empty field.
     */
    private fun setText(@IdRes id: Int, value: String?) = field(id).setText(value.orEmpty())
    private val swVisibleInSearch get() = requireView().findViewById<SwitchCompat>(R.id.swVisibleInSearch)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Completing a registration or an invite shows a different title from plain editing.
        view.findViewById<View>(R.id.tvTitle).let { (it as android.widget.TextView).setText(
            if (params.isForRegisterOrInvite) R.string.edit_pro_complete_title else R.string.edit_pro_title) }
        view.findViewById<View>(R.id.tvClose).setOnClickListener { exit() }
    }

    /**
     * Only visibility changes. The text stays, and bottom() still reads the how-you-know field
     * while it is hidden.
     */
    override fun setupFieldsVisibility(fieldsVisibility: FieldsVisibility) {
        field(R.id.etBrochures).isVisible = fieldsVisibility.showBrochures
        field(R.id.etHowDidYouKnowAboutUs).isVisible = fieldsVisibility.showHowYouKnowAboutUs
    }

    override fun showPersonalInformation(parentInformation: PersonalInformation) = with(parentInformation) {
        setText(R.id.etFirstName, firstName); setText(R.id.etMiddleName, middleName); setText(R.id.etLastName, lastName)
        setText(R.id.etPersonalEmail, email); setText(R.id.etPersonalPhone, phoneNumber)
        // Codes show as names: the country through its cca2 code, and the state through the
        // presenter's name lookup.
        setText(R.id.etPersonalCountry, presenter.getCountryNameByCode(countryCca2))
        setText(R.id.etPersonalState, presenter.getStateName(state))
        setText(R.id.etPersonalCity, city); setText(R.id.etPersonalZip, zipCode)
    }

    override fun showLicenseDetails(licenseDetails: LicenseDetails) = with(licenseDetails) {
        // Each licensed state code becomes a name, and the names are joined with commas. An empty
        // list shows an empty field.
        setText(R.id.etLicensedIn, licenseIn.joinToString { presenter.getStateName(it.toString()) })
        setText(R.id.etLicenseNumber, licenseNumber); setText(R.id.etLicenseSince, licenseSince)
        setText(R.id.etOccupation, occupation)
    }

    /** Phones are stored with their dial code in front; the fields show the number after it. */
    override fun showCompanyInformation(companyInformation: CompanyInformation) = with(companyInformation) {
        // This must run before any pick or save, because company is lateinit and reading it
        // earlier throws.
        company = this
        setText(R.id.etCompanyName, companyName); setText(R.id.etCountry, presenter.getCountryNameByCode(countryCca2))
        setText(R.id.etState, presenter.getStateName(state)); setText(R.id.etCity, city)
        setText(R.id.etAddress, address); setText(R.id.etAdditionalAddress, addressAddition); setText(R.id.etZipCode, zipCode)
        setText(R.id.etPhone, presenter.stripCountryCode(phone, phoneCountryCca2))
        setText(R.id.etAdditionalPhone, presenter.stripCountryCode(additionalPhone, additionalPhoneCountryCca2))
        setText(R.id.etEmail, email); setText(R.id.etWebsite, webSite)
    }

    override fun showServices(services: Services) = with(services) {
        // A null count or price shows as an empty field.
        setText(R.id.etBrochures, brochuresCount?.toString())
        setText(R.id.etHourlyPriceUSD, hourlyPriceUSD?.toString())
        // The stored retainer key is shown as its display name.
        setText(R.id.etFeesRetainer, presenter.retainerKeyToName(feesRetainer))
        // Payment types and languages are stored as keys and codes, and shown as names joined with
        // commas.
        setText(R.id.etPaymentTypes, paymentsType.joinToString { presenter.getPaymentTypeDisplayName(it.toString()) })
        setText(R.id.etFreeConsultation, feesConsultation)
        setText(R.id.etLanguages, languages.joinToString { presenter.getLanguageNameByCode(it.toString()) })
        setText(R.id.etServicesDescription, description)
    }

    override fun showBottom(bottom: Bottom) {
        this.bottom = bottom
        swVisibleInSearch.isChecked = bottom.visibleInSearch
        setText(R.id.etHowDidYouKnowAboutUs, bottom.howDidYouKnow)
    }

    /**
     * Each code-valued field calls a presenter picker when tapped instead of relying on typed
     * text.
     */
    override fun initListeners() {
        requireView().findViewById<View>(R.id.tvSave).setOnClickListener { save() }
        // true picks for the personal section and false for the company section; the same split
        // applies to the state pickers below.
        field(R.id.etPersonalCountry).setOnClickListener { presenter.showCountryPicker(true) }
        field(R.id.etCountry).setOnClickListener { presenter.showCountryPicker(false) }
        field(R.id.etPersonalState).setOnClickListener { presenter.showStatePicker(true) }
        field(R.id.etState).setOnClickListener { presenter.showStatePicker(false) }
        field(R.id.etLicensedIn).setOnClickListener { presenter.showLicenseStatePicker() }
        field(R.id.etLicenseSince).setOnClickListener { presenter.showYearsPicker() }
        field(R.id.etFeesRetainer).setOnClickListener { presenter.showFeesRetainerPicker() }
        field(R.id.etPaymentTypes).setOnClickListener { presenter.showPaymentTypePicker() }
        field(R.id.etLanguages).setOnClickListener { presenter.showLanguagePicker() }
        field(R.id.etBrochures).setOnClickListener { presenter.showBrochuresPicker() }
        field(R.id.etHowDidYouKnowAboutUs).setOnClickListener {
            // The dialog starts from the current text and writes its choice straight into the
            // field. It reaches the presenter only when Save reads the field.
            HowYouKnowAboutUsDialogFragment.newInstance(text(R.id.etHowDidYouKnowAboutUs)) {
                setText(R.id.etHowDidYouKnowAboutUs, it.getText(requireContext()))
            }.show(childFragmentManager)
        }
    }

    /**
     * Starts from the presenter's copy, so untyped values such as the country and state codes are
     * kept, then overrides the typed fields.
     */
    private fun personal() = presenter.getPersonalInformation().copy(
        firstName = text(R.id.etFirstName), middleName = text(R.id.etMiddleName), lastName = text(R.id.etLastName),
        email = text(R.id.etPersonalEmail), phoneNumber = text(R.id.etPersonalPhone),
        city = text(R.id.etPersonalCity), zipCode = text(R.id.etPersonalZip)
    )

    /**
     * Licensed-in states and the since year are picked rather than typed, so they come from the
     * presenter's copy.
     */
    private fun license() = presenter.getLicenseDetails().copy(
        licenseNumber = text(R.id.etLicenseNumber), occupation = text(R.id.etOccupation)
    )

    /**
     * Starts from the last company section shown, keeping its country, state and phone country
     * codes.
     */
    private fun companyInfo() = company.copy(
        companyName = text(R.id.etCompanyName), city = text(R.id.etCity), address = text(R.id.etAddress),
        addressAddition = text(R.id.etAdditionalAddress), zipCode = text(R.id.etZipCode),
        phone = text(R.id.etPhone).let {
            // An empty field stays empty instead of becoming a bare dial code. Otherwise the dial
            // code of the kept phone country is prefixed, so +1 and 5550100 give +15550100.
            if (it.isEmpty()) "" else presenter.getCountryDialCode(company.phoneCountryCca2) + it
        },
        additionalPhone = text(R.id.etAdditionalPhone).let {
            if (it.isEmpty()) "" else presenter.getCountryDialCode(company.additionalPhoneCountryCca2) + it
        },
        email = text(R.id.etEmail), webSite = text(R.id.etWebsite)
    )

    /**
     * An empty or non-numeric price becomes null, so 150 gives 150.0 and 15o gives null.
     */
    private fun services() = presenter.getServices().copy(
        hourlyPriceUSD = text(R.id.etHourlyPriceUSD).toDoubleOrNull(),
        feesConsultation = text(R.id.etFreeConsultation), description = text(R.id.etServicesDescription)
    )

    /**
     * Reads the switch and the how-you-know text as they are at this moment.
     */
    private fun bottom() = Bottom(swVisibleInSearch.isChecked, text(R.id.etHowDidYouKnowAboutUs))

    /**
     * The keyboard is hidden first, then all five sections are read from the form at this moment
     * and sent together.
     */
    private fun save() {
        hideKeyboard()
        presenter.saveProfessional(license(), personal(), companyInfo(), services(), bottom())
    }

    /** Shows [items] (PickerModel) to pick one, or several with [multi]; [done] gets the picked titles. */
    private fun pick(items: List<Any>, multi: Boolean = false, done: (List<String>) -> Unit) =
        PickerDialogFragment.newInstance(items.filterIsInstance<PickerModel>(), !multi) { picked ->
            done(picked.map { it.title.orEmpty() })
        }.show(childFragmentManager, PickerDialogFragment::class.java.name)

    /**
     * The destructured name is the first picked title. A new country clears the state, since the
     * old state may not belong to it, and the section not chosen by isParent is left untouched.
     */
    override fun showCountryPicker(countries: List<Any>, isParent: Boolean) = pick(countries) { (name) ->
        val cca2 = presenter.getCountryCodeByName(name)
        if (isParent) presenter.setPersonalInformation(personal().copy(countryCca2 = cca2, state = ""))
        else presenter.setCompanyInformation(companyInfo().copy(countryCca2 = cca2, state = ""))
    }

    /**
     * The picked name is turned back into an abbreviation before storing.
     */
    override fun showStatePicker(states: List<Any>, isParent: Boolean) = pick(states) { (name) ->
        val abbr = presenter.getStateAbbreviation(name)
        if (isParent) presenter.setPersonalInformation(personal().copy(state = abbr))
        else presenter.setCompanyInformation(companyInfo().copy(state = abbr))
    }

    /**
     * The whole licensed-in list is replaced by the abbreviations of the picked names, and picking
     * none gives an empty list.
     */
    override fun showLicenceInStatePicker(states: List<Any>) = pick(states, multi = true) { names ->
        presenter.setLicenseDetails(license().copy(licenseIn = names.map { presenter.getStateAbbreviation(it) }))
    }

    /**
     * A title that is not all digits is stored as empty, so 2015 stays while any other text
     * becomes an empty string.
     */
    override fun showLicenceSincePicker(years: List<Any>) = pick(years) { (year) ->
        presenter.setLicenseDetails(license().copy(licenseSince = year.takeIf { it.all(Char::isDigit) }.orEmpty()))
    }

    /**
     * The picked display name is turned back into its retainer key.
     */
    override fun showFeesRetainerPicker(fees: List<Any>) = pick(fees) { (name) ->
        presenter.setServices(services().copy(feesRetainer = presenter.retainerNameToKey(name)))
    }

    /**
     * The payment-type list is replaced by the keys of the picked names.
     */
    override fun showPaymentTypesPicker(paymentTypes: List<Any>) = pick(paymentTypes, multi = true) { names ->
        presenter.setServices(services().copy(paymentsType = names.map { presenter.getPaymentTypeKey(it) }))
    }

    /**
     * The language list is replaced by the codes of the picked names.
     */
    override fun showLanguagesPicker(languages: List<Any>) = pick(languages, multi = true) { names ->
        presenter.setServices(services().copy(languages = names.map { presenter.getLanguageCodeByName(it) }))
    }

    /**
     * A title that is not a whole number stores a null count, so "5" gives 5.
     */
    override fun showBrochuresPicker(brochures: List<Any>) = pick(brochures) { (count) ->
        presenter.setServices(services().copy(brochuresCount = count.toIntOrNull()))
    }

    /** As the profile v2 screen: the consent banner when the SDK or the settings ask for it, then the screen closes. */
    override fun showUserConsent(settingsId: String, isMustConsent: Boolean) {
        // The SDK is initialized with the application context and the caller's settings id, with
        // the banner language fixed to English.
        Usercentrics.initialize(requireContext().applicationContext,
            UsercentricsOptions(settingsId, "en", loggerLevel = UsercentricsLoggerLevel.DEBUG))
        // isReady reports either a status or an error, and the error path closes the screen
        // without a banner.
        Usercentrics.isReady({ status ->
            val activity = activity ?: return@isReady
            // The banner shows when the SDK says consent is needed or the caller requires it;
            // otherwise the screen closes directly.
            if (status.shouldCollectConsent || isMustConsent) {
                // A null banner response leaves the screen open. Otherwise the controller id is
                // reported with the settings id, then the screen closes.
                UsercentricsBanner(activity, BannerSettings(generalStyleSettings = GeneralStyleSettings(
                    null, null, null, null, null, null, null, null, null, null, true
                ))).showFirstLayer { responses ->
                    responses?.let { presenter.trackControllerId(it.controllerId, settingsId); onSuccessSave() }
                }
            } else onSuccessSave()
        }, { onSuccessSave() })
    }

    /**
     * A successful save ends by closing the screen.
     */
    override fun onSuccessSave() = exit()

    companion object {
        private const val ARG_PARAMS = "params"

        // The params go into the arguments bundle under ARG_PARAMS, where the params getter reads
        // them back.
        fun newInstance(params: EditProfileParams) = EditProfileProfessionalFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}
