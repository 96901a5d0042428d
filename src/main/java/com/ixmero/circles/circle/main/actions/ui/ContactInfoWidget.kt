/*
 * Renders a contact block (phone, email, location, account creation date) from one ContactInfoData
 * in two modes. setData drives the editable profile view. It toggles the phone add, verify and
 * change controls from the phone pair's number (first) and verified flag (second), and routes taps
 * to data.onActionClickListener as ContactInfoData.Action values. setEmergencyData fills the same
 * binding read-only, showing each row only when its value is present and forcing the email edit
 * controls off. The binding is inflated lazily, so the first call to either setter builds the
 * layout.
 */
package com.ixmero.circles.circle.main.actions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.ixmero.circles.R
import com.ixmero.circles.databinding.WidgetContactInfoBinding
import com.ixmero.circles.profile.account_info_v2.mvi.model.ContactInfoData
import com.ixmero.common.utils.extensions.getString
import com.ixmero.common.utils.extensions.hasText
import com.ixmero.common.utils.extensions.hideIf
import com.ixmero.common.utils.extensions.showIf
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.utils.extensions.hasValue
import java.util.Locale

class ContactInfoWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * On first access this inflates the layout into this view and attaches it; the ViewGroup
     * argument is ignored.
     */
    private val viewBinding: WidgetContactInfoBinding by LazyViewBindingProperty { _: ViewGroup ->
        WidgetContactInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(data: ContactInfoData) {
        viewBinding.apply {
            llRoot.hideIf(data.isEmptyIgnoringLocation)

            valueSix.text = data.phone?.first.orEmpty()
            ivPhoneInfo.visibility = if (data.phone?.first.isNullOrEmpty()) View.VISIBLE else View.GONE
            ivEditPhone.visibility = if (data.phone?.first.hasValue()) View.VISIBLE else View.GONE

            tvVerifyPhone.apply {
                // Shown only when the verified flag is false, so a null phone hides it. Its
                // add_phone text is therefore visible only for an empty number marked unverified,
                // e.g. ("", false).
                this.visibility = if (data.phone?.second == false) View.VISIBLE else View.GONE

                setIntervalClickListener {
                    if (data.phone?.first.isNullOrEmpty()) {
                        data.onActionClickListener?.invoke(ContactInfoData.Action.ADD_PHONE)
                    } else if (data.phone?.first.hasValue()) {
                        data.onActionClickListener?.invoke(ContactInfoData.Action.VERIFY_PHONE)
                    }
                }
                // Same branches as the click handler above: an empty number gives add_phone and a
                // number with a value gives verify_phone. The empty string covers a number
                // matching neither check.
                text = when {
                    data.phone?.first.isNullOrEmpty() -> this@ContactInfoWidget.getString(R.string.add_phone)
                    data.phone?.first.hasValue() -> this@ContactInfoWidget.getString(R.string.verify_phone)
                    else -> ""
                }
            }

            llPhoneVerifiedIndicator.visibility = if (data.phone?.second == true) View.VISIBLE else View.GONE

            // Title-cases the first character of the change string with Locale.US, so a value such
            // as "change" becomes "Change"; an uppercase first character is kept as is.
            valueSeven.text = getString(R.string.change).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString()
            }
            rlPhoneInfo.setIntervalClickListener {
                // A missing or empty number sends the row tap as ADD_PHONE, anything else as
                // CHANGE_PHONE.
                data.onActionClickListener?.invoke(if (data.phone?.first.isNullOrEmpty()) ContactInfoData.Action.ADD_PHONE else ContactInfoData.Action.CHANGE_PHONE)
            }

            valueThree.text = data.email
            valueFour.text = getString(R.string.change).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString()
            }
            rlEmailInfo.setIntervalClickListener {
                data.onActionClickListener?.invoke(ContactInfoData.Action.CHANGE_EMAIL)
            }

            // A null date leaves the text null, which hides the account-created row on the next
            // line.
            valueOne.text = if (data.accountCreatedAt != null) getString(R.string.account_created_at, data.accountCreatedAt) else null
            rlAccountCreatedInfo.showIf(valueOne.text.hasText())
        }
    }

    fun setEmergencyData(data: ContactInfoData) {
        viewBinding.apply {
            // Uses isEmpty rather than isEmptyIgnoringLocation, since this mode also fills and
            // shows the location row.
            llRoot.hideIf(data.isEmpty)
            valueSix.text = data.phone?.first.orEmpty()
            valueFive.text = data.location.orEmpty()
            valueThree.text = data.email
            valueOne.text = if (data.accountCreatedAt != null) getString(R.string.account_created_at, data.accountCreatedAt) else null

            // The email row is read-only here: the info icon is on and the edit text and verified
            // indicator are off, whatever the data says.
            ivEmailInfo.visibility = View.VISIBLE
            tvEditEmail.visibility = View.GONE
            llEmailVerifiedIndicator.visibility = View.GONE

            rlPhoneInfo.showIf(isVisible = data.phone?.first.hasValue())
            rlLocationInfo.showIf(isVisible = data.location.hasValue())
            rlEmailInfo.showIf(isVisible = data.email.hasValue())
            rlAccountCreatedInfo.showIf(isVisible = valueOne.text.hasText())
        }
    }
}
