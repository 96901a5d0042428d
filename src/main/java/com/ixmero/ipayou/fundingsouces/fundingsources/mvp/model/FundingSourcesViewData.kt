package com.ixmero.ipayou.fundingsouces.fundingsources.mvp.model

import com.ixmero.data.entity.ipayou.IpayouFundingSource

/** The account's bank accounts (deleted ones and the iPayou balance left out), in the order the backend gave them. */
data class FundingSourcesViewData(val fundingSources: List<IpayouFundingSource> = emptyList())
