/*
 * Amount limits read by Gson from snake_case keys, each null when its key is absent; Room stores
 * the per-term limit's fields as columns of the same row.
 */
package com.ixmero.data.entity.ipayou

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class IpayouSettingsLimitsAmount(
	@SerializedName("per_transaction")
	var perTransaction: Float? = null,
	@SerializedName("per_day")
	var perDay: Float? = null,
	@SerializedName("per_term")
	@Embedded
	var perTerm: IpayouSettingsTerms? = null
)
