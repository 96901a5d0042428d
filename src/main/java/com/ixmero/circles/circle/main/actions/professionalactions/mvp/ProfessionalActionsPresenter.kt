/*
 * Builds the signed-in professional's page from stored data. Their profile becomes view data with
 * info rows, their account drives the two-factor switch, and their parent record gives the
 * backup-email state. Profile and account are watched as flows in the presenter scope from the
 * first attach, while the contact state is read once. setTfaEnabled checks the prerequisites in a
 * fixed order and shows the first dialog that applies.
 */
package com.ixmero.circles.circle.main.actions.professionalactions.mvp

import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.professionalactions.adapter.InfoItemActionAdapterItem
import com.ixmero.circles.circle.main.actions.professionalactions.mvp.model.ProfessionalActionsViewData
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.db.professional.ProfessionalProvider
import com.ixmero.data.entity.professional.Professional
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ResourceUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The professional user's own page: their profile as clients see it, their account info and two-factor sign-in.
 * The rows keep the older version's order: addresses, phones, website, fees, free consultation, payment types, languages.
 */
class ProfessionalActionsPresenter @Inject constructor(
    private val professionalProvider: ProfessionalProvider,
    private val accountProvider: AccountProvider,
    private val parentProvider: ParentProvider,
    private val resourceUtils: ResourceUtils,
) : BasePresenter<ProfessionalActionsView>() {

    /**
     * Read from preferences on every use, not captured once.
     */
    private val me get() = PrefUserInfo.accountUuid

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Renders only once a profile row exists, since kept drops the nulls.
        professionalProvider.observeByUuid(me).kept().onEach { viewState.renderProfile(viewData(it)) }.launchIn(scope())
        accountProvider.observeAccountByUuid(me).kept().onEach { viewState.renderTfaState(it.isTfaEnabled == true) }.launchIn(scope())
        // Read once at first attach, so a later change does not re-render this state.
        scope().launch { viewState.renderContactInfo(myParent()?.verifiedBackupEmail == true) }
    }

    /** Turning it on needs a filled profile and a verified phone (the code is sent there); turning off only confirms. */
    fun setTfaEnabled(enabled: Boolean) {
        scope().launch {
            val phone = myParent()?.phoneNumber.orEmpty()
            // Order matters: turning off checks nothing, and a filled profile is required before
            // the phone is looked at. For example, enabling with a filled profile and a blank
            // phone asks to create a number.
            when {
                !enabled -> viewState.showTfaConfirmation(false, phone)
                accountProvider.findAccountByUuid(me)?.isFilled != true -> viewState.showFillProfileDialog()
                phone.isBlank() -> viewState.showCreatePhoneNumberDialog(true)
                // A phone that is kept but not verified gets the verify dialog with that number.
                myParent()?.verifiedPhoneNumber != true -> viewState.showVerifyPhoneDialog(phone)
                else -> viewState.showTfaConfirmation(true, phone)
            }
        }
    }

    /** Room emits null while no row is kept. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Flow<T>.kept() = (this as Flow<T?>).filterNotNull()

    /** The user's own profile is kept under their account's uuid. */
    private suspend fun myParent() = parentProvider.findByUuid(me)

    private fun viewData(professional: Professional) = with(professional) {
        // A licensed-since year that is null, blank or "0" gives an empty label.
        val sinceYear = licensedSince
        ProfessionalActionsViewData(
            companyName = company.orEmpty(),
            description = description.orEmpty(),
            occupation = occupation.orEmpty(),
            licenseSince = if (!sinceYear.isNullOrBlank() && sinceYear != "0") {
                resourceUtils.getString(R.string.professional_actions_license_since, sinceYear)
            } else "",
            professionalInfo = infoItems(this),
        )
    }

    /**
     * Each row pairs an icon with its text. Rows whose text is null or blank are dropped, which
     * makes the later !! hold, and the remaining rows keep the list order.
     */
    private fun infoItems(p: Professional): List<InfoItemActionAdapterItem> {
        // Fees appear only with an hourly fee; a known retainer kind adds ", " and its label,
        // while an unknown or null one adds nothing.
        val fees = p.hourlyFee?.let { fee ->
            resourceUtils.getString(R.string.professional_actions_fees_hourly, fee) +
                retainerLabel(p.retainerFee)?.let { ", $it" }.orEmpty()
        }
        // A missing or blank free-consultation value uses the default text.
        val free = p.freeConsultation?.takeIf { it.isNotBlank() } ?: resourceUtils.getString(R.string.professional_actions_free_default)
        return listOf(
            R.drawable.circles_pro_location to address(p.address, p),
            R.drawable.circles_pro_location to address(p.additionalAddress, p),
            R.drawable.circles_pro_phone to p.phone,
            R.drawable.circles_pro_phone to p.additionalPhone,
            R.drawable.circles_pro_website to p.website,
            R.drawable.circles_pro_fee to fees,
            R.drawable.circles_pro_info to resourceUtils.getString(R.string.professional_actions_free, free),
            R.drawable.circles_pro_fee to p.paymentTypes?.takeIf { it.isNotEmpty() }?.let {
                // An empty payment-type list gives null, so the row is dropped.
                resourceUtils.getString(R.string.professional_actions_payment_types, it.joinToString())
            },
            R.drawable.circles_pro_info to p.languages?.joinToString(),
        ).filter { !it.second.isNullOrBlank() }.map { (icon, title) -> InfoItemActionAdapterItem(icon, title!!) }
    }

    /** A blank address gives nothing; otherwise city, state and zip code follow it when kept. */
    private fun address(address: String?, p: Professional) =
        if (address.isNullOrBlank()) null
        else listOf(address, p.city, p.state, p.postalCode).filter { !it.isNullOrBlank() }.joinToString()

    /**
     * Maps the three known retainer codes to labels; any other value, null included, gives null.
     */
    private fun retainerLabel(retainer: String?) = when (retainer) {
        "no-retainer" -> resourceUtils.getString(R.string.edit_profile_fee_no_retainer)
        "retainer-sometimes" -> resourceUtils.getString(R.string.edit_profile_fee_retainer_sometimes)
        "retainer-always" -> resourceUtils.getString(R.string.edit_profile_fee_retainer_always)
        else -> null
    }
}
