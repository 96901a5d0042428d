/*
 * One term-based limit read by Gson, each field null when absent; the limitTerm-prefixed column
 * names keep its columns apart from other columns once Room embeds it in a parent row.
 */
package com.ixmero.data.entity.ipayou

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

data class IpayouSettingsTerms(
	@SerializedName("units_type")
	@ColumnInfo(name = "limitTermUnitsType")
	var unitsType: UnitsType? = null,
	@SerializedName("units_value")
	@ColumnInfo(name = "limitTermUnitsValue")
	var unitsValue: Int? = null,
	@SerializedName("value")
	@ColumnInfo(name = "limitTermValue")
	var value: Float? = null
)
