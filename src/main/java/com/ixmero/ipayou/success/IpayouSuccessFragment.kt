/*
 * Closes a money move or an upload with a result screen. The argument's type picks the title and
 * the message, and both Done and Back go back to the root of the navigation stack.
 */
package com.ixmero.ipayou.success

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.TextTools
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentIpayouSuccessBinding
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessTypes
import com.ixmero.navigation.SlideFragment

/** The end of a money move (or of a documents upload): what was done, and back to the wallet. */
class IpayouSuccessFragment : BaseFullScreenFragment(R.layout.fragment_ipayou_success), SlideFragment {

    var params: IpayouSuccessParam by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentIpayouSuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing amount shows as zero, and the dollar sign is put in front here.
        val amount = "\$${TextTools.formatMoney(params.amount ?: 0f)}"
        // As an expression, this when must cover every IpayouSuccessTypes value, so a new type
        // needs its own title and message here. Paid requests reuse the sent message, and a
        // missing name becomes empty. Uploads show neither amount nor name.
        val (title, message) = when (params.type) {
            IpayouSuccessTypes.TRANSFER -> R.string.ipayou_success_transfer to getString(R.string.ipayou_success_transfer_message, amount)
            IpayouSuccessTypes.SEND_MONEY -> R.string.ipayou_success_sent to
                getString(R.string.ipayou_success_sent_message, amount, params.name.orEmpty())
            IpayouSuccessTypes.REQUEST_PAYMENT -> R.string.ipayou_success_paid to
                getString(R.string.ipayou_success_sent_message, amount, params.name.orEmpty())
            IpayouSuccessTypes.UPLOAD_DOCUMENTS -> R.string.ipayou_success_uploaded to getString(R.string.ipayou_success_uploaded_message)
        }
        viewBinding.titleText.setText(title)
        viewBinding.messageText.text = message
        // the screen replaced the confirm step: Done goes back to the tab's root (the wallet), not to the filled form
        viewBinding.actionButton.setOnClickListener { router?.backTo(null) }
    }

    /**
     * Back does what Done does, rather than returning to the steps this screen replaced.
     */
    override fun onBackPressed(): Boolean {
        router?.backTo(null)
        return true
    }

    companion object {
        fun newInstance(params: IpayouSuccessParam) = IpayouSuccessFragment().apply { this.params = params }
    }
}
