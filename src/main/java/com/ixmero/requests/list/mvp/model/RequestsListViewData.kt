/*
 * Snapshot the presenter rebuilds on every request emission and passes whole to the view for
 * rendering.
 */
package com.ixmero.requests.list.mvp.model

import com.ixmero.requests.adapter.list.model.RequestsListAdapterItem

data class RequestsListViewData(
    val allowedForPaymentRequestUuids: List<String>,
    val adapterItems: List<RequestsListAdapterItem>,
    val showPayButton: Boolean,
    val submitAmount: Double,
    val showCurrency: Boolean
)
