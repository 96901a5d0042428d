/*
 * Payload for render: the items to list and whether search is enabled.
 */
package com.ixmero.ipayou.transaction.transactionhistory.mvp.model

data class TransactionHistoryViewModel(
        val transactions: List<Any>,
        val searchEnable: Boolean
)
