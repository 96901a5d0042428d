package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens a relative info (category/subcategory of a child or pet) for adding or editing. A null
 * infoUuid means a new info; infoUuid is var so a list can reuse one params object per item.
 */
@Parcelize
data class AddEditRelativeInfoParams(
    val relativeUuid: String? = null,
    var infoUuid: String? = null,
    val category: String? = null,
    val subcategory: String? = null,
    val showToolbarMenu: Boolean = true
) : Parcelable {
    val relativeInfoUuid: String? get() = infoUuid
}
