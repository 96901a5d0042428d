/*
 * Gson response holding a transactions list, which is left null when the JSON omits the key.
 */
package com.ixmero.data.api.responses.ipayou

import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.google.gson.annotations.SerializedName

data class IpayouTransactionsResponse(
    @SerializedName("transactions")
    val transactions: List<IpayouTransaction>? = null
)
