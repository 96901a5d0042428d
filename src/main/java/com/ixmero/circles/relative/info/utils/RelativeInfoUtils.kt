package com.ixmero.circles.relative.info.utils

import com.ixmero.circles.R
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.utils.ResourceUtils
import javax.inject.Inject

/** How a child's info entry reads in the lists. */
class RelativeInfoUtils @Inject constructor(private val resourceUtils: ResourceUtils) {

    /** The person or thing an entry names: its name, else first and last name, else its value. */
    fun getDisplayValue(info: RelativeInfo): String {
        val fullName = listOfNotNull(info.data["first_name"], info.data["last_name"]).filter { it.isNotBlank() }.joinToString(" ")
        return info.data["name"]?.takeIf { it.isNotBlank() } ?: fullName.ifBlank { info.data["value"].orEmpty() }
    }

    /** The line under an entry's title: a measurement's value, else what the entry names. */
    fun subtitle(info: RelativeInfo): String = if (info.category == "measurements") getValueText(info) else getDisplayValue(info)

    /** A measurement with its unit: height in feet and inches, weight in lbs, anything else as typed. */
    fun getValueText(info: RelativeInfo): String = when (info.subcategory) {
        "height" -> "${info.data["feet"].orEmpty().ifBlank { "0" }}' ${info.data["inches"].orEmpty().ifBlank { "0" }}\""
        "weight" -> "${info.data["value"].orEmpty()} ${resourceUtils.getString(R.string.child_info_lbs)}"
        else -> info.data["value"].orEmpty()
    }
}
