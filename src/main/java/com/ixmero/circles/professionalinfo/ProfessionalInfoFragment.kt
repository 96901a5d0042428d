/*
 * Fills the profile screen from the ProfessionalInfoParams argument once the view exists, and the
 * second image closes the screen. Each optional value either hides its own text or, through the
 * row helper, hides the layout that holds it. languageProvider is read while binding languages, so
 * it must be injected before the view is created.
 */
package com.ixmero.circles.professionalinfo

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chatapi.navigation.params.ProfessionalInfoParams
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentProfessionalInfoBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.model.language.LanguageProvider
import java.util.Locale
import javax.inject.Inject

/** A professional's public profile: name, company, laws, role, licensed since, then a row per detail they gave. */
class ProfessionalInfoFragment : BaseFullScreenFragment(R.layout.fragment_professional_info) {

    /**
     * Set by newInstance before the fragment is shown, and read only in bindProfessional, after
     * the view exists.
     */
    var params: ProfessionalInfoParams by FragmentArgumentDelegate()

    @Inject
    lateinit var languageProvider: LanguageProvider

    private val binding by viewBinding(FragmentProfessionalInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondImage.setOnClickListener { exit() }
        bindProfessional()
    }

    private fun bindProfessional() = with(binding) {
        val professional = params.professional
        eighthText.text = "${params.firstName} ${params.lastName}"
        firstText.text = professional.company
        // joinToString uses a comma and a space, so [CA, NY] shows "CA, NY". A null list sets null
        // text, which shows as empty.
        sixthText.text = professional.licensedIn?.joinToString()
        thirdText.text = professional.role
        // Unlike the rows below, an empty role string keeps this text visible; only null hides it.
        thirdText.isVisible = professional.role != null
        // a licensed-since of "0" counts as not given
        val since = professional.licensedSince?.takeIf { it != "0" }
        fourthText.text = since?.let { getString(R.string.professional_info_licence_since, it) }
        fourthText.isVisible = since != null
        // The location name wins over the address. The row hides when both are null, or when the
        // value chosen is blank.
        seventhText.row(thirdLayout, professional.locationName ?: professional.address)
        // the number as given stays shown when it cannot be formatted
        tenthText.row(fifthLayout, professional.phone?.takeIf { it.isNotBlank() }?.let {
            // A blank phone becomes null so its row hides. Without a country code the number is
            // formatted as US, so 2125550123 shows as (212) 555-0123.
            PhoneNumberUtils.formatNumber(it, professional.phoneCountryCca2 ?: Locale.US.country) ?: it
        })
        thirteenthText.row(seventhLayout, professional.website)
        eleventhText.row(sixthLayout, professional.retainerFee)
        secondText.row(firstLayout, professional.description)
        ninthText.row(fourthLayout, professional.paymentTypes?.joinToString())
        // Each language code is turned into a display name through languageProvider before
        // joining.
        fifthText.row(secondLayout, professional.languages?.joinToString { languageProvider.getLanguageName(it) })
    }

    /** Shows [value] in this text; its [row] is hidden when the value is blank. */
    private fun TextView.row(row: View, value: String?) {
        text = value
        // The whole row view is hidden, not only this text.
        row.isVisible = !value.isNullOrBlank()
    }

    companion object {
        /**
         * apply sets params on the new instance before it is returned, so onViewCreated finds it.
         */
        fun newInstance(params: ProfessionalInfoParams) = ProfessionalInfoFragment().apply { this.params = params }
    }
}
