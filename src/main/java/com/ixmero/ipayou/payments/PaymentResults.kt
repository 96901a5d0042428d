package com.ixmero.ipayou.payments

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.FundingSourcePickerDialogFragment
import com.ixmero.ipayou.onetimepassword.OneTimePasswordFragment
import com.ixmero.ipayouapi.navigation.fundingsourcepicker.FundingSourcePickerResult
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordResult

/**
 * A payment screen's results: the one-time code is taken while the code screen is still on top (the container is
 * started), so the held move is sent, and so cleared, before the app looks for a deferred transaction to show; the
 * picked funding source's uuid comes back to the screen itself. Clear [otpKey] with [clearPaymentCodeListener].
 */
fun Fragment.listenForPaymentResults(
    otpKey: String,
    fundingSourceKey: String,
    onCode: (OneTimePasswordResult) -> Unit,
    onFundingSource: (String) -> Unit,
) {
    parentFragmentManager.setFragmentResultListener(otpKey, parentFragment ?: this) { _, bundle ->
        bundle.getParcelable<OneTimePasswordResult>(OneTimePasswordFragment.RESULT_OTP_KEY)?.let(onCode)
    }
    setFragmentResultListener(fundingSourceKey) { _, bundle ->
        bundle.getParcelable<FundingSourcePickerResult>(FundingSourcePickerDialogFragment.RESULT_FUNDING_SOURCE_KEY)
            ?.let { onFundingSource(it.fundingSourceUuid) }
    }
}

fun Fragment.clearPaymentCodeListener(otpKey: String) = parentFragmentManager.clearFragmentResultListener(otpKey)
