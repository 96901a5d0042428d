/*
 * Parcelable bundle of a relative, relation type and family UUID; every field defaults to null, so
 * callers may pass any subset.
 */
package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditRelativeParams(
    val relative: Relative? = null,
    val relationType: RelationType? = null,
    val familyUuid: String? = null
) : Parcelable
