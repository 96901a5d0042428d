package com.ixmero.data.entity.ipayou

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

data class IpayouSettingsTerms(
	@SerializedName("units_type")
	@ColumnInfo
	var unitsType: UnitsType? = null,
	@SerializedName("units_value")
	@ColumnInfo
	var unitsValue: Int? = null,
	@SerializedName("value")
	@ColumnInfo
	var value: Float? = null
)
