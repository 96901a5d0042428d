/*
 * Turns every call on the professional-profile edit screen into a command, delivers it to each
 * attached view and keeps it in the command queue according to its strategy, so a view that
 * attaches later can be brought up to date. Every override takes the same four steps: build the
 * command, let the queue apply the strategy, stop if no view is attached, and otherwise call each
 * view and let the queue finish the strategy. Section, listener-setup and loading commands stay
 * queued, with only the newest kept per method. Picker, message, error, consent, navigation and
 * context commands run once and are then dropped.
 */
package com.ixmero.circles.profile.editprofessional.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.profile.editprofessional.mvp.model.EditProfileProfessionalViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would a real view;
 * the views collection and the viewCommands queue come from MvpViewState.
 */
open class `EditProfileProfessionalView$$State` : MvpViewState<EditProfileProfessionalView>(), EditProfileProfessionalView {

    /**
     * Stores the newest visibility settings. Because the command uses the replace-by-kind
     * strategy, two calls made before a view attaches leave a single queued command, and the view
     * sees only the second settings.
     */
    override fun setupFieldsVisibility(fieldsVisibility: EditProfileProfessionalViewData.FieldsVisibility) {
        val command = SetupFieldsVisibilityCommand(fieldsVisibility)
        // beforeApply runs first so the queue applies the command's strategy and records the call
        // even when nothing is attached yet.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here and skips both delivery and afterApply, so
        // the command stays queued until a view attaches and the queue replays it.
        if (hasNotView()) return
        views.forEach { it.setupFieldsVisibility(fieldsVisibility) }
        // afterApply runs only after every attached view has been called; for one-shot commands
        // this is where they leave the queue, so a view that attaches later does not see them
        // again.
        viewCommands.afterApply(command)
    }

    override fun showCompanyInformation(companyInformation: EditProfileProfessionalViewData.CompanyInformation) {
        val command = ShowCompanyInformationCommand(companyInformation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCompanyInformation(companyInformation) }
        viewCommands.afterApply(command)
    }

    /**
     * The value arrives as parentInformation and is carried in the command's personalInformation
     * field; both name the same object, which is passed straight through.
     */
    override fun showPersonalInformation(parentInformation: EditProfileProfessionalViewData.PersonalInformation) {
        val command = ShowPersonalInformationCommand(parentInformation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPersonalInformation(parentInformation) }
        viewCommands.afterApply(command)
    }

    override fun showLicenseDetails(licenseDetails: EditProfileProfessionalViewData.LicenseDetails) {
        val command = ShowLicenseDetailsCommand(licenseDetails)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLicenseDetails(licenseDetails) }
        viewCommands.afterApply(command)
    }

    override fun showServices(services: EditProfileProfessionalViewData.Services) {
        val command = ShowServicesCommand(services)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServices(services) }
        viewCommands.afterApply(command)
    }

    override fun showBottom(bottom: EditProfileProfessionalViewData.Bottom) {
        val command = ShowBottomCommand(bottom)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBottom(bottom) }
        viewCommands.afterApply(command)
    }

    /**
     * Queued like a section, so a view that attaches later also receives initListeners; repeated
     * calls collapse into one queued command rather than one per call.
     */
    override fun initListeners() {
        val command = InitListenersCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initListeners() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: a call made while detached waits in the queue, is shown once when a view attaches,
     * and is then removed, so a later re-attach does not open the picker again.
     */
    override fun showLicenceInStatePicker(states: List<Any>) {
        val command = ShowLicenceInStatePickerCommand(states)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLicenceInStatePicker(states) }
        viewCommands.afterApply(command)
    }

    /**
     * The isParent flag travels with the country list inside the command, so a delayed delivery
     * targets the same side the call was made for.
     */
    override fun showCountryPicker(countries: List<Any>, isParent: Boolean) {
        val command = ShowCountryPickerCommand(countries, isParent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCountryPicker(countries, isParent) }
        viewCommands.afterApply(command)
    }

    /**
     * Same as the country picker: states and isParent are kept together, and the command runs
     * once.
     */
    override fun showStatePicker(states: List<Any>, isParent: Boolean) {
        val command = ShowStatePickerCommand(states, isParent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showStatePicker(states, isParent) }
        viewCommands.afterApply(command)
    }

    override fun showLicenceSincePicker(years: List<Any>) {
        val command = ShowLicenceSincePickerCommand(years)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLicenceSincePicker(years) }
        viewCommands.afterApply(command)
    }

    /**
     * The option list is stored in the command as given and handed to the view unchanged; no
     * filtering or sorting happens here.
     */
    override fun showFeesRetainerPicker(fees: List<Any>) {
        val command = ShowFeesRetainerPickerCommand(fees)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFeesRetainerPicker(fees) }
        viewCommands.afterApply(command)
    }

    override fun showPaymentTypesPicker(paymentTypes: List<Any>) {
        val command = ShowPaymentTypesPickerCommand(paymentTypes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPaymentTypesPicker(paymentTypes) }
        viewCommands.afterApply(command)
    }

    override fun showLanguagesPicker(languages: List<Any>) {
        val command = ShowLanguagesPickerCommand(languages)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLanguagesPicker(languages) }
        viewCommands.afterApply(command)
    }

    override fun showBrochuresPicker(brochures: List<Any>) {
        val command = ShowBrochuresPickerCommand(brochures)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBrochuresPicker(brochures) }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once. If saving finishes while no view is attached, the confirmation waits in the
     * queue and reaches the next attached view a single time.
     */
    override fun onSuccessSave() {
        val command = OnSuccessSaveCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onSuccessSave() }
        viewCommands.afterApply(command)
    }

    /**
     * Both settingsId and isMustConsent are kept in the command, so a delayed delivery shows the
     * same prompt the presenter asked for.
     */
    override fun showUserConsent(settingsId: String, isMustConsent: Boolean) {
        val command = ShowUserConsentCommand(settingsId, isMustConsent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showUserConsent(settingsId, isMustConsent) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other base-view calls here, loading uses the replace-by-kind strategy, so a view
     * that attaches later is restored to the last loading flag. For example, showLoading(true)
     * then showLoading(false) while detached leaves only the false command.
     */
    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(isLoading) }
        viewCommands.afterApply(command)
    }

    /**
     * Each of the three showError overloads has its own command class. All of them carry the tag
     * "showError" and all are one-shot, so each error call is shown once and is never replayed.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(message) }
        viewCommands.afterApply(command)
    }

    override fun showError(messageResId: Int) {
        val command = ShowError2Command(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(messageResId) }
        viewCommands.afterApply(command)
    }

    /**
     * The two showMessage overloads work like the error overloads: separate command classes, one
     * shared tag and one-shot delivery.
     */
    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageResId) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so a view that re-attaches is not asked to hide the keyboard again.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(command)
    }

    /**
     * The block is stored unchanged and passed to each view's withActivity on delivery; a call
     * made while detached reaches only the next attached view, and only once.
     */
    override fun withActivity(block: Activity.() -> Unit) {
        val command = WithActivityCommand(block)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withActivity(block) }
        viewCommands.afterApply(command)
    }

    override fun withContext(block: Context.() -> Unit) {
        val command = WithContextCommand(block)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withContext(block) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so exit is delivered a single time and is not replayed to a view that attaches
     * afterwards.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    /**
     * The subscriptionAction value is kept in the command, so a delayed delivery receives the same
     * action object.
     */
    override fun showSubscriptionIsRequired(subscriptionAction: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(subscriptionAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSubscriptionIsRequired(subscriptionAction) }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOtherSideSubscriptionUnavailable() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class pairs a method-name tag with a strategy class, and its apply replays the
     * stored arguments on a view. The strategy class given here decides whether the command stays
     * queued for replay or is dropped after one run.
     */
    inner class SetupFieldsVisibilityCommand(val visibility: EditProfileProfessionalViewData.FieldsVisibility) : ViewCommand<EditProfileProfessionalView>("setupFieldsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.setupFieldsVisibility(visibility) }
    }

    inner class ShowCompanyInformationCommand(val companyInformation: EditProfileProfessionalViewData.CompanyInformation) : ViewCommand<EditProfileProfessionalView>("showCompanyInformation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showCompanyInformation(companyInformation) }
    }

    inner class ShowPersonalInformationCommand(val personalInformation: EditProfileProfessionalViewData.PersonalInformation) : ViewCommand<EditProfileProfessionalView>("showPersonalInformation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showPersonalInformation(personalInformation) }
    }

    inner class ShowLicenseDetailsCommand(val licenseDetails: EditProfileProfessionalViewData.LicenseDetails) : ViewCommand<EditProfileProfessionalView>("showLicenseDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showLicenseDetails(licenseDetails) }
    }

    inner class ShowServicesCommand(val services: EditProfileProfessionalViewData.Services) : ViewCommand<EditProfileProfessionalView>("showServices", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showServices(services) }
    }

    inner class ShowBottomCommand(val bottom: EditProfileProfessionalViewData.Bottom) : ViewCommand<EditProfileProfessionalView>("showBottom", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showBottom(bottom) }
    }

    /**
     * It has no arguments, so all instances are interchangeable, and the replace-by-kind strategy
     * keeps at most one of them in the queue.
     */
    inner class InitListenersCommand : ViewCommand<EditProfileProfessionalView>("initListeners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.initListeners() }
    }

    /**
     * From here on the picker commands use the one-shot strategy, matching the overrides on the
     * view interface.
     */
    inner class ShowLicenceInStatePickerCommand(val states: List<Any>) : ViewCommand<EditProfileProfessionalView>("showLicenceInStatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showLicenceInStatePicker(states) }
    }

    inner class ShowCountryPickerCommand(val countries: List<Any>, val isParent: Boolean) : ViewCommand<EditProfileProfessionalView>("showCountryPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showCountryPicker(countries, isParent) }
    }

    inner class ShowStatePickerCommand(val states: List<Any>, val isParent: Boolean) : ViewCommand<EditProfileProfessionalView>("showStatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showStatePicker(states, isParent) }
    }

    inner class ShowLicenceSincePickerCommand(val years: List<Any>) : ViewCommand<EditProfileProfessionalView>("showLicenceSincePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showLicenceSincePicker(years) }
    }

    inner class ShowFeesRetainerPickerCommand(val fees: List<Any>) : ViewCommand<EditProfileProfessionalView>("showFeesRetainerPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showFeesRetainerPicker(fees) }
    }

    inner class ShowPaymentTypesPickerCommand(val paymentTypes: List<Any>) : ViewCommand<EditProfileProfessionalView>("showPaymentTypesPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showPaymentTypesPicker(paymentTypes) }
    }

    inner class ShowLanguagesPickerCommand(val languages: List<Any>) : ViewCommand<EditProfileProfessionalView>("showLanguagesPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showLanguagesPicker(languages) }
    }

    inner class ShowBrochuresPickerCommand(val brochures: List<Any>) : ViewCommand<EditProfileProfessionalView>("showBrochuresPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showBrochuresPicker(brochures) }
    }

    /**
     * One-shot, so a view that attaches after a successful save does not receive a second
     * confirmation.
     */
    inner class OnSuccessSaveCommand : ViewCommand<EditProfileProfessionalView>("onSuccessSave", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.onSuccessSave() }
    }

    inner class ShowUserConsentCommand(val settingsId: String, val isMustConsent: Boolean) : ViewCommand<EditProfileProfessionalView>("showUserConsent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showUserConsent(settingsId, isMustConsent) }
    }

    /**
     * This is the only base-view command with the replace-by-kind strategy, which is what lets the
     * last loading flag survive detach and re-attach.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) : ViewCommand<EditProfileProfessionalView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showLoading(isLoading) }
    }

    /**
     * The tag is shared with the other two error commands; under the one-shot strategy each is
     * added and removed on its own, so they do not replace one another.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<EditProfileProfessionalView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showError(error) }
    }

    inner class ShowError1Command(val message: String) : ViewCommand<EditProfileProfessionalView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showError(message) }
    }

    inner class ShowError2Command(val messageResId: Int) : ViewCommand<EditProfileProfessionalView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showError(messageResId) }
    }

    inner class ShowMessageCommand(val messageResId: Int) : ViewCommand<EditProfileProfessionalView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showMessage(messageResId) }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<EditProfileProfessionalView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showMessage(message) }
    }

    inner class HideKeyboardCommand : ViewCommand<EditProfileProfessionalView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.hideKeyboard() }
    }

    /**
     * The lambda is held as a field and runs with whatever view the queue applies it to, so it
     * should not rely on a particular view instance.
     */
    inner class WithActivityCommand(val block: Activity.() -> Unit) : ViewCommand<EditProfileProfessionalView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.withActivity(block) }
    }

    inner class WithContextCommand(val block: Context.() -> Unit) : ViewCommand<EditProfileProfessionalView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.withContext(block) }
    }

    inner class ExitCommand : ViewCommand<EditProfileProfessionalView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.exit() }
    }

    /**
     * One-shot: the subscription prompt reaches a view once and is then removed from the queue.
     */
    inner class ShowSubscriptionIsRequiredCommand(val subscriptionAction: BaseView.SubscriptionAction) : ViewCommand<EditProfileProfessionalView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showSubscriptionIsRequired(subscriptionAction) }
    }

    /**
     * Carries no data; like the other one-shot commands it is dropped after its single delivery.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<EditProfileProfessionalView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileProfessionalView) { view.showOtherSideSubscriptionUnavailable() }
    }
}
