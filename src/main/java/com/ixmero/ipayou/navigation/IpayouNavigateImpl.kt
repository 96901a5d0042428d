/*
 * Maps each IpayouNavigate request to a Cicerone screen whose lambda builds the fragment, handing
 * any params to the fragment's newInstance. Some requests lead to the same fragment, and some lead
 * to a fragment whose name differs from the request, as noted on each.
 */
package com.ixmero.ipayou.navigation

import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.ui.navigation.tabRootScreen
import com.ixmero.ipayou.account.IpayouAccountFragment
import com.ixmero.ipayou.documents.UploadDocumentsFragment
import com.ixmero.ipayou.editprofile.IpayouEditProfileFragment
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.FundingSourcePickerDialogFragment
import com.ixmero.ipayou.fundingsouces.fundingsources.FundingSourcesFragment
import com.ixmero.ipayou.kba.IpayouKbaFragment
import com.ixmero.ipayou.verify.VerifyAccountFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.ipayou.onetimepassword.OneTimePasswordFragment
import com.ixmero.ipayou.payments.sendmoney.SendMoneyFragment
import com.ixmero.ipayou.payments.sendmoneyaccept.SendMoneyAcceptFragment
import com.ixmero.ipayou.payments.sendpayment.SendPaymentFragment
import com.ixmero.ipayou.payments.transferfunds.TransferFundsFragment
import com.ixmero.ipayou.success.IpayouSuccessFragment
import com.ixmero.ipayou.transaction.transactiondetails.TransactionDetailsFragment
import com.ixmero.ipayou.transaction.transactionhistory.TransactionHistoryFragment
import com.github.terrakok.cicerone.Screen
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.fundingsourcepicker.FundingSourcePickerParams
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordParams
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams
import com.ixmero.ipayouapi.navigation.params.TransactionDetailsParams
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams
import com.ixmero.ipayouapi.navigation.params.UploadDocumentsParams
import com.ixmero.navigation.TabRootScreen
import javax.inject.Inject

/** The iPayou (wallet) screens as Cicerone screens. */
class IpayouNavigateImpl @Inject constructor() : IpayouNavigate {

    /**
     * The IPAYOU tab's root, built on IpayouAccountFragment.
     */
    override fun openTabRoot(): TabRootScreen = tabRootScreen(NavigationTab.IPAYOU) { IpayouAccountFragment.newInstance() }

    /**
     * openHome leads to IpayouKbaFragment, which loads the KBA session on a fresh view.
     */
    override fun openHome(): Screen = fragmentScreen { IpayouKbaFragment() }

    /**
     * openAccounts and openPaymentMethods both lead to FundingSourcesFragment, which lists banks
     * only; the wallet balance never appears there.
     */
    override fun openAccounts(): Screen = fragmentScreen { FundingSourcesFragment() }

    override fun openHistory(): Screen = fragmentScreen { TransactionHistoryFragment() }

    override fun openPaymentMethods(): Screen = fragmentScreen { FundingSourcesFragment() }

    /**
     * Settings lead to the profile edit form.
     */
    override fun openSettings(): Screen = fragmentScreen { IpayouEditProfileFragment.newInstance() }

    /**
     * The OTP screen answers the caller through a fragment result under params.requestKey, holding
     * a OneTimePasswordResult under RESULT_OTP_KEY.
     */
    override fun openOneTimePassword(params: OneTimePasswordParams): Screen =
        fragmentScreen { OneTimePasswordFragment.newInstance(params) }

    /**
     * The picker dialog fragment, built from its params.
     */
    override fun openFundingSourcePicker(params: FundingSourcePickerParams): Screen =
        fragmentScreen { FundingSourcePickerDialogFragment.newInstance(params) }

    override fun openUploadDocuments(params: UploadDocumentsParams): Screen =
        fragmentScreen { UploadDocumentsFragment.newInstance(params) }

    /**
     * openProfile leads to SendMoneyFragment, with no params.
     */
    override fun openProfile(): Screen = fragmentScreen { SendMoneyFragment.newInstance() }

    /**
     * A plain instance with no arguments.
     */
    override fun openVerification(): Screen = fragmentScreen { VerifyAccountFragment() }

    /**
     * openSendMoney leads to SendMoneyAcceptFragment with the params.
     */
    override fun openSendMoney(params: SendMoneyParams): Screen = fragmentScreen { SendMoneyAcceptFragment.newInstance(params) }

    override fun openTransferFunds(params: TransferFundsParams): Screen =
        fragmentScreen { TransferFundsFragment.newInstance(params) }

    override fun openSendPayment(params: SendPaymentParams): Screen = fragmentScreen { SendPaymentFragment.newInstance(params) }

    override fun openTransactionDetails(params: TransactionDetailsParams): Screen =
        fragmentScreen { TransactionDetailsFragment.newInstance(params) }

    override fun openSuccess(params: IpayouSuccessParam): Screen = fragmentScreen { IpayouSuccessFragment.newInstance(params) }
}
