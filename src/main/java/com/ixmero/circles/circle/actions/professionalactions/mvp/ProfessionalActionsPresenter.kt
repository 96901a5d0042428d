/*
 * Turns the current user's professional record into display data for the view. When a view
 * attaches, a coroutine on the presenter scope collects the repository flow. Each non-null
 * emission is mapped to ProfessionalInfo: null strings become "", the license year is formatted,
 * and buildInfoItems builds the icon and text rows. collectLatest drops unfinished work on an
 * older emission when a newer one arrives.
 */
package com.ixmero.circles.circle.actions.professionalactions.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.professional.Professional
import com.ixmero.data.sharedprefereces.PrefUserInfo

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import moxy.InjectViewState

import pandora.Drawables
import pandora.LanguageProvider
import pandora.ProfessionalActionsView
import pandora.ProfessionalInfo
import pandora.ProfessionalInfoItem
import pandora.ProfessionalRepository
import pandora.RelativeStringRes
import pandora.ResourceProvider
import pandora.hasItems
import pandora.isDial

@InjectViewState
class ProfessionalActionsPresenter(
    private val professionalRepository: ProfessionalRepository,
    private val stringProvider: ResourceProvider,
    private val translator: LanguageProvider,
    private val prefUserInfo: PrefUserInfo
) : BasePresenter<ProfessionalActionsView>() {

    /**
     * Each attach starts loadProfessional, launching a new collector on scope.
     */
    override fun attachView(view: ProfessionalActionsView) {
        super.attachView(view)
        loadProfessional()
    }

    fun loadProfessional() {
        scope.launch {
            // The user id is read once, when the coroutine starts.
            val professionalOpt = professionalRepository.observeProfessional(prefUserInfo.userId)
            professionalOpt.collectLatest { professional ->
                if (professional == null) return@collectLatest

                val sinceYear = professional.licenseSince
                // Example: "2010" is formatted with the license-since resource; null, "", "  " or
                // "0" give "", which the fragment hides.
                val licenseSince = if (!sinceYear.isNullOrBlank() && professional.licenseSince != "0") {
                    stringProvider.getFormattedString(
                        RelativeStringRes.professional_actions_license_since,
                        sinceYear
                    )
                } else ""

                viewState.showProfessionalInfo(
                    ProfessionalInfo(
                        informationForYou = professional.informationForYou ?: false,
                        companyName = professional.companyName ?: "",
                        description = professional.description ?: "",
                        occupation = professional.occupation ?: "",
                        licenseSince = licenseSince,
                        items = buildInfoItems(professional)
                    )
                )
            }
        }
    }

    /**
     * Row order is: address, second address, phone, second phone, website, fees, free
     * consultation, payment types, languages. Only the free consultation row is always added.
     */
    fun buildInfoItems(professional: Professional): List<ProfessionalInfoItem> {
        val items = mutableListOf<ProfessionalInfoItem>()

        val address = joinAddressParts(professional.address, professional)
        if (address.isNotBlank()) {
            items.add(
                ProfessionalInfoItem(Drawables.ic_location, address)
            )
        }

        val secondAddress = joinAddressParts(professional.secondAddress, professional)
        if (secondAddress.isNotBlank()) {
            items.add(
                ProfessionalInfoItem(Drawables.ic_location, secondAddress)
            )
        }

        // Phone, second phone and website rows are added only when isDial() holds for the value.
        if (professional.phone.isDial()) {
            items.add(
                ProfessionalInfoItem(Drawables.ic_login_phone, professional.phone ?: "")
            )
        }

        if (professional.secondPhone.isDial()) {
            items.add(
                ProfessionalInfoItem(Drawables.ic_login_phone, professional.secondPhone ?: "")
            )
        }

        if (professional.website.isDial()) {
            items.add(
                ProfessionalInfoItem(Drawables.ic_website, professional.website ?: "")
            )
        }

        // No hourly fee means no fee row at all, so the retainer is shown only appended to a fee.
        // Example: a fee with retainer "retainer-always" gives the hourly string plus ", " and the
        // always label.
        professional.hourlyFee?.toDouble()?.let { fees ->
            var feesString = stringProvider.getFormattedString(
                RelativeStringRes.professional_actions_fees_hourly,
                fees
            )

            if (professional.retainer.isDial()) {
                feesString += ", ${feeLabel(professional.retainer ?: "")}"
            }

            items.add(
                ProfessionalInfoItem(Drawables.ic_dollar, feesString)
            )
        }

        // If freeConsultation passes isDial() its own text is used, otherwise the generic free
        // string; either way it is wrapped in the professional_actions_free format.
        val freeString = if (professional.freeConsultation.isDial()) professional.freeConsultation
        else stringProvider.getString(RelativeStringRes.free)

        items.add(
            ProfessionalInfoItem(
                Drawables.ic_circle_info,
                stringProvider.getFormattedString(
                    RelativeStringRes.professional_actions_free,
                    freeString ?: ""
                )
            )
        )

        // Payment types are joined with the default ", " separator inside a format resource.
        if (professional.paymentTypes.hasItems()) {
            items.add(
                ProfessionalInfoItem(
                    Drawables.ic_card,
                    stringProvider.getFormattedString(
                        RelativeStringRes.professional_actions_payment_types,
                        professional.paymentTypes?.joinToString() ?: ""
                    )
                )
            )
        }

        // Each language is translated first, then the results are joined with ", " and shown
        // without a format string.
        if (professional.languages.hasItems()) {
            items.add(
                ProfessionalInfoItem(
                    Drawables.ic_comment,
                    professional.languages?.joinToString { translator.translate(it) } ?: ""
                )
            )
        }

        return items
    }

    // A blank address yields an empty string; otherwise city, state and zip code are appended when present.
    fun joinAddressParts(address: String?, professional: Professional?) =
        buildString {
            if (!address.isNullOrBlank()) {
                append(address)
                // Example: "1 Main St" with city "Springfield", blank state and zip "12345" gives
                // "1 Main St, Springfield, 12345".
                if (!professional?.city.isNullOrBlank()) append(", ${professional?.city}")
                if (!professional?.state.isNullOrBlank()) append(", ${professional?.state}")
                if (!professional?.zipCode.isNullOrBlank()) append(", ${professional?.zipCode}")
            }
        }

    /**
     * Maps the three known retainer codes to string resources; any other code gives "".
     */
    fun feeLabel(fees: String): String = when (fees) {
        "no-retainer" -> stringProvider.getString(RelativeStringRes.edit_profile_fee_no_retainer)
        "retainer-sometimes" -> stringProvider.getString(RelativeStringRes.edit_profile_fee_retainer_sometimes)
        "retainer-always" -> stringProvider.getString(RelativeStringRes.edit_profile_fee_retainer_always)
        else -> ""
    }

}
