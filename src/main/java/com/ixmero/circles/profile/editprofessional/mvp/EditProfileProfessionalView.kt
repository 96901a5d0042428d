/*
 * Declares the screen contract for editing a professional profile. A presenter uses it to push
 * prepared section data, picker option lists, a consent prompt and a save confirmation. Section
 * calls keep the interface-wide strategy, so the latest of each is replayed to a re-attached view.
 * Pickers, consent and the save confirmation are delivered only once.
 */
package com.ixmero.circles.profile.editprofessional.mvp

import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Under this strategy each call replaces the earlier queued call of the same method, so a newly
 * attached view receives only the latest state of every section.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface EditProfileProfessionalView : BaseView {

    fun setupFieldsVisibility(fieldsVisibility: EditProfileProfessionalViewData.FieldsVisibility)

    fun showCompanyInformation(companyInformation: EditProfileProfessionalViewData.CompanyInformation)

    fun showPersonalInformation(parentInformation: EditProfileProfessionalViewData.PersonalInformation)

    fun showLicenseDetails(licenseDetails: EditProfileProfessionalViewData.LicenseDetails)

    fun showServices(services: EditProfileProfessionalViewData.Services)

    fun showBottom(bottom: EditProfileProfessionalViewData.Bottom)

    /**
     * One-shot delivery stops a picker from opening again when a view re-attaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showFeesRetainerPicker(fees: List<Any>)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showPaymentTypesPicker(paymentTypes: List<Any>)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showLanguagesPicker(languages: List<Any>)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showLicenceSincePicker(years: List<Any>)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showBrochuresPicker(brochures: List<Any>)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showStatePicker(states: List<Any>, isParent: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showLicenceInStatePicker(states: List<Any>)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showCountryPicker(countries: List<Any>, isParent: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showUserConsent(settingsId: String, isMustConsent: Boolean)

    fun initListeners()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSuccessSave()
}
