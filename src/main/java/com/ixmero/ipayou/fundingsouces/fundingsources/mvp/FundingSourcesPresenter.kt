/*
 * Drives the funding sources screen from the local store: each emission of observeAll is filtered
 * and rendered. The backend calls (fetch, refresh, make primary, delete, create) change the list
 * only through that store. Of these calls, only delete tells the view it has finished.
 */
package com.ixmero.ipayou.fundingsouces.fundingsources.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.ApiPlaidService
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.ipayou.R
import com.ixmero.ipayou.fundingsouces.fundingsources.mvp.model.FundingSourcesViewData
import com.ixmero.ipayou.utils.createFundingSourceRequest
import com.ixmero.ipayou.utils.toEventMetadata
import com.plaid.link.Plaid
import com.plaid.link.result.LinkSuccessMetadata
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

/**
 * The funding sources list: the stored bank accounts, fetched from the backend when the screen opens and refreshed
 * from the banks on request; add links another bank account through Plaid; a source can be made primary and the
 * selected ones deleted.
 */
@InjectViewState
class FundingSourcesPresenter @Inject constructor(
    private val service: ApiIpayouService,
    private val fundingSourceProvider: IpayouFundingSourceProvider,
    private val plaidService: ApiPlaidService,
) : BasePresenter<FundingSourcesView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchSafely {
            fundingSourceProvider.observeAll().collect { sources ->
                val banks = sources.filter { it.deleted != true && it.type != IpayouFundingSource.walletType }
                viewState.render(FundingSourcesViewData(banks))
            }
        }
        // Runs alongside the collector, and the fetch's result is not rendered here.
        launchSafely { loadingWithProgress(service.getFundingSources()) }
    }

    override fun attachView(view: FundingSourcesView?) {
        super.attachView(view)
        // Set on every attach. This presenter and the picker's both set Plaid's listener, so
        // events go to whichever one attached last.
        Plaid.setLinkEventListener { scope.launch { plaidService.sendPlaidEvent(it.eventName.toString(), it.metadata.toEventMetadata()) } }
    }

    /**
     * Nothing returns to the view; new data shows only when the store emits.
     */
    fun refreshFundingSources() = launchSafely { service.refreshFundingSources() }

    /**
     * Only the uuid is sent; the primary mark changes on screen when the store emits.
     */
    fun makePrimary(source: IpayouFundingSource) = launchSafely { service.makePrimaryFundingSource(source.uuid) }

    fun deleteFundingSources(sources: List<IpayouFundingSource>) = launchSafely {
        // If this call throws, the next line is not reached and the fragment stays in selection
        // mode.
        service.deleteFundingSources(sources.map { it.uuid })
        viewState.onSuccessDeleteFS()
    }

    fun addFundingSource() = launchSafely {
        val token = service.getLinkToken()
        // A null or blank token shows message R.string.D0; otherwise the view opens Plaid Link
        // with the token.
        if (token.isNullOrBlank()) viewState.showMessage(R.string.D0) else viewState.showPlaidScreen(token)
    }

    fun onPlaidLinkSuccess(publicToken: String, metadata: LinkSuccessMetadata) = launchSafely {
        service.createFundingSource(metadata.createFundingSourceRequest(publicToken))
    }
}
