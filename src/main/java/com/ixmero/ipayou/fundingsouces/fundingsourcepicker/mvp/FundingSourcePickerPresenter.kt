/*
 * Feeds the funding source picker from the local store. One coroutine re-renders on every emission
 * of observeAll, and another asks the backend for the list once per presenter. The Plaid flow adds
 * a bank: first the link token, then creating the source from the success metadata. The screen
 * changes only through the store's emissions, never from a fetch or create result directly.
 */
package com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.ApiPlaidService
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.localDateToFormat
import com.ixmero.data.utils.datetime.toRegionLocalDate
import com.ixmero.ipayou.R
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.adapter.FundingSourcePickerAdapterItem
import com.ixmero.ipayou.utils.createFundingSourceRequest
import com.ixmero.ipayou.utils.toEventMetadata
import com.plaid.link.Plaid
import com.plaid.link.result.LinkSuccessMetadata
import dagger.Lazy
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

/**
 * The stored funding sources to pay from (deleted ones left out; the iPayou balance only [withBalance]), refreshed
 * from the backend when the picker opens; add links a bank account through Plaid.
 */
@InjectViewState
class FundingSourcePickerPresenter @Inject constructor(
    private val service: ApiIpayouService,
    private val fundingSourceProvider: IpayouFundingSourceProvider,
    private val plaidService: ApiPlaidService,
    private val resourceUtils: Lazy<ResourceUtils>,
) : BasePresenter<FundingSourcePickerView>() {

    /**
     * Read on every store emission. It must be set before the first view attaches to shape the
     * first list, and a later change shows only at the next emission.
     */
    var withBalance = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchSafely { fundingSourceProvider.observeAll().collect { viewState.render(FundingSourcePickerData(it.toItems())) } }
        launchSafely { service.getFundingSources().await() }
    }

    override fun attachView(view: FundingSourcePickerView?) {
        super.attachView(view)
        // Set on every attach, so this presenter takes Plaid's event listener back when its view
        // returns after another screen has set one.
        Plaid.setLinkEventListener { scope.launch { plaidService.sendPlaidEvent(it.eventName.toString(), it.metadata.toEventMetadata()) } }
    }

    fun addFundingSource() = launchSafely {
        val token = service.getLinkToken()
        // A null or blank token shows message R.string.D0 instead of opening Plaid.
        if (token.isNullOrBlank()) viewState.showMessage(R.string.D0) else viewState.showPlaidScreen(token)
    }

    /** The bank account linked in Plaid becomes a funding source; the stored list, and so the picker, shows it. */
    fun onPlaidLinkSuccess(publicToken: String, metadata: LinkSuccessMetadata) = launchSafely {
        service.createFundingSource(metadata.createFundingSourceRequest(publicToken))
    }

    /**
     * Example: [bank with deleted null, wallet, bank with deleted true] gives [bank] when
     * withBalance is false and [bank, wallet] when it is true; deleted null counts as not deleted.
     */
    private fun List<IpayouFundingSource>.toItems() = filter { it.deleted != true && (withBalance || it.type != IpayouFundingSource.walletType) }
        .map {
            val isBalance = it.type == IpayouFundingSource.walletType
            // A balance with no availableAmount is formatted as 0.0. Other sources show their
            // name, or an empty string when it is null.
            val name = if (isBalance) "${resourceUtils.get().getString(R.string.a)} \$${TextTools.formatAmount(it.availableAmount ?: 0.0)}"
            else it.name.orEmpty()
            val createdAt = it.createdAt?.toRegionLocalDate()?.localDateToFormat(ThreeTenUtils.dateFormat()).orEmpty()
            // A null primary counts as not primary.
            FundingSourcePickerAdapterItem(it.uuid, name, it.primary == true, createdAt, isBalance)
        }
}
