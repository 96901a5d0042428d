/*
 * Wraps a single mutable string in a data class.
 */
package com.ixmero.ipayou.transaction.transactiondetails.mvp.model

data class TransactionDetailsViewModel(
    var data: String
)
