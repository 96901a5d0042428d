/*
 * Declares factories that return Cicerone Screen objects for the app's destinations, for a caller
 * to hand to a Cicerone router. Destinations that need input take a Parcelable params object from
 * the sibling packages.
 */
package com.ixmero.ipayouapi.navigation

import com.ixmero.ipayouapi.navigation.fundingsourcepicker.FundingSourcePickerParams
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordParams
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams
import com.ixmero.ipayouapi.navigation.params.TransactionDetailsParams
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams
import com.ixmero.ipayouapi.navigation.params.UploadDocumentsParams
import com.ixmero.navigation.TabRootScreen
import com.github.terrakok.cicerone.Screen

interface IpayouNavigate {
    /**
     * Only this factory returns TabRootScreen instead of a plain Screen.
     */
    fun openTabRoot(): TabRootScreen
    fun openHome(): Screen
    fun openAccounts(): Screen
    fun openHistory(): Screen
    fun openPaymentMethods(): Screen
    fun openSettings(): Screen
    /**
     * OneTimePasswordParams holds only a requestKey; the matching OneTimePasswordResult holds a
     * code and a token.
     */
    fun openOneTimePassword(params: OneTimePasswordParams): Screen
    /**
     * The params pair a requestKey with a withBalance flag; FundingSourcePickerResult carries back
     * one fundingSourceUuid.
     */
    fun openFundingSourcePicker(params: FundingSourcePickerParams): Screen
    fun openUploadDocuments(params: UploadDocumentsParams): Screen
    fun openProfile(): Screen
    fun openVerification(): Screen
    fun openSendMoney(params: SendMoneyParams): Screen
    fun openTransferFunds(params: TransferFundsParams): Screen
    fun openSendPayment(params: SendPaymentParams): Screen
    fun openTransactionDetails(params: TransactionDetailsParams): Screen
    fun openSuccess(params: IpayouSuccessParam): Screen
}
