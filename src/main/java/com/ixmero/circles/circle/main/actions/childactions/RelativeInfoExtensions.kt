package com.ixmero.circles.circle.main.actions.childactions

import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo

/** The entry's own title, else its subcategory, else its category. */
fun RelativeInfo.relativeInfoTitle(): String = title?.takeIf { it.isNotBlank() } ?: subcategory ?: category.orEmpty()

/** The phone number kept with the entry (a doctor, a teacher, a carer), if any. */
fun RelativeInfo.relativeInfoPhone(): String? = data["phone"]
