/*
 * Shows a read-only profile of a professional taken from ProfessionalInfoParams, with a close
 * button that goes back. When the view is created, bindProfessional fills the avatar, name,
 * company and laws, then each optional detail row, and only after that is the close listener
 * attached. Two injected helpers shape the text: the PhoneFormatter reformats the phone number and
 * the LanguageProvider turns each language entry into a display name. Both are lateinit, so they
 * must be injected before onViewCreated runs, or bindProfessional fails when it reads them.
 */
package com.ixmero.chat.screen.professionalinfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixmero.chatapi.navigation.params.ProfessionalInfoParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import javax.inject.Inject
import pandora.ArgumentDelegate
import pandora.DrawableRes2
import pandora.HowYouKnowView
import pandora.LanguageProvider
import pandora.LayoutRes2
import pandora.PhoneFormatter
import pandora.StringRes2
import pandora.ViewIds
import pandora.cx1
import pandora.hide
import pandora.setVisibleWithRule
import pandora.show
import pandora.w52

class ProfessionalInfoFragment : BaseFullScreenFragment(LayoutRes2.fragment_professional_info), HowYouKnowView {

    private val paramsDelegate = ArgumentDelegate<ProfessionalInfoParams>()

    var params by paramsDelegate

    @Inject
    lateinit var validator: PhoneFormatter

    @Inject
    lateinit var languageProvider: LanguageProvider

    fun setCloseListener() {
        // requireView throws when there is no view yet or any more, so this is called from
        // onViewCreated, after the layout exists.
        requireView().findViewById<ImageView>(ViewIds.ivClose).setOnClickListener { onBackPressed() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindProfessional()
        setCloseListener()
    }

    // Each detail row is hidden when its text ends up blank.
    @SuppressLint("SetTextI18n")
    fun bindProfessional() = with(requireView()) {
        val professional = params.professional
        val ivAvatar = findViewById<ImageView>(ViewIds.ivAvatar)
        cx1.v(ivAvatar)
            .s(params.avatar)
            .a(w52().X(DrawableRes2.userpic_pro).f()).A0(ivAvatar)
        findViewById<TextView>(ViewIds.tvName).text = "${params.firstName} ${params.lastName}"
        findViewById<TextView>(ViewIds.tvCompany).text = professional.company
        findViewById<TextView>(ViewIds.tvLaws).text = professional.laws
        val tvRole = findViewById<TextView>(ViewIds.tvLabelRole)
        // A null role hides the row; any other value is shown through its string form.
        professional.role?.let {
            tvRole.show()
            tvRole.text = "$it"
        } ?: tvRole.hide()
        val tvSince = findViewById<TextView>(ViewIds.tvLabelSince)
        // The row is hidden both for a null value and for the exact string "0"; any other value,
        // e.g. "15", shows the licence_since text followed by " 15".
        professional.licenceSince?.let {
            if (it != "0") {
                tvSince.show()
                tvSince.text = "${tvSince.context.getString(StringRes2.licence_since)} $it"
            } else {
                tvSince.hide()
            }
        } ?: tvSince.hide()
        val rlLocation = findViewById<RelativeLayout>(ViewIds.rlLocation)
        val tvLocation = findViewById<TextView>(ViewIds.tvLocation)
        tvLocation.text = professional.location
        // Visibility is taken from the TextView's text after the assignment, so a null location
        // and a blank one both count as blank.
        rlLocation.setVisibleWithRule(tvLocation.text.isNullOrBlank())

        val rlPhone = findViewById<RelativeLayout>(ViewIds.rlPhone)
        val tvPhone = findViewById<TextView>(ViewIds.tvPhone)
        // The raw number is set first so that it stays shown when formatting is skipped (null or
        // blank) or throws; a thrown exception is only printed.
        tvPhone.text = professional.phone
        professional.phone?.let {
            if (it.isNotBlank()) {
                try {
                    tvPhone.text = validator.format(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Checked after formatting, so the row follows whatever text ended up in tvPhone,
        // formatted or raw.
        rlPhone.setVisibleWithRule(tvPhone.text.isNullOrBlank())

        val rlWeb = findViewById<RelativeLayout>(ViewIds.rlWeb)
        val tvWeb = findViewById<TextView>(ViewIds.tvWeb)
        tvWeb.text = professional.website
        rlWeb.setVisibleWithRule(tvWeb.text.isNullOrBlank())

        val rlRetainer = findViewById<RelativeLayout>(ViewIds.rlRetainer)
        val tvRetainer = findViewById<TextView>(ViewIds.tvRetainer)
        tvRetainer.text = professional.retainer
        rlRetainer.setVisibleWithRule(tvRetainer.text.isNullOrBlank())

        val rlInfo = findViewById<RelativeLayout>(ViewIds.rlInfo)
        val tvInfo = findViewById<TextView>(ViewIds.tvInfo)
        tvInfo.text = professional.info
        rlInfo.setVisibleWithRule(tvInfo.text.isNullOrBlank())

        val rlPayment = findViewById<RelativeLayout>(ViewIds.rlPayment)
        val tvPayment = findViewById<TextView>(ViewIds.tvPayment)
        // joinToString separates items with ", ", so ["Cash", "Card"] shows "Cash, Card"; a null
        // or empty list yields "" and the row counts as blank.
        tvPayment.text = professional.payments?.joinToString() ?: ""
        rlPayment.setVisibleWithRule(tvPayment.text.isNullOrBlank())

        val rlLanguage = findViewById<RelativeLayout>(ViewIds.rlLanguage)
        val tvLanguage = findViewById<TextView>(ViewIds.tvLanguage)
        // Each entry is mapped through languageProvider.getLanguageName before joining with ", ";
        // a null or empty list gives "" like the payment row.
        tvLanguage.text = professional.languages?.joinToString { languageProvider.getLanguageName(it) } ?: ""
        rlLanguage.setVisibleWithRule(tvLanguage.text.isNullOrBlank())
    }

}
