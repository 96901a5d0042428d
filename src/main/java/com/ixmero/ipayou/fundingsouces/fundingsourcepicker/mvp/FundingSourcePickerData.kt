package com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp

import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.adapter.FundingSourcePickerAdapterItem

/** The sources the picker offers, in the order the backend gave them. */
data class FundingSourcePickerData(val items: List<FundingSourcePickerAdapterItem> = emptyList())
