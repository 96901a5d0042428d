/*
 * Holds one circle row: family, parent name and create-entry flag.
 */
package com.ixmero.common.ui.jointocircle.adapter

import com.ixmero.data.entity.family.Family

data class JoinToCircleAdapterItem(
    val family: Family?,
    val parentName: String?,
    val isNewFamily: Boolean = false
)
