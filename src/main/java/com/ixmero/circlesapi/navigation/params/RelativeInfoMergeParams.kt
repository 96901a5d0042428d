package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import kotlinx.parcelize.Parcelize

/**
 * The relative infos of another parent's child or pet to merge into one of the user's own
 * relatives (childRelatives / petRelatives are the candidates).
 */
@Parcelize
data class RelativeInfoMergeParams(
    val relativeInfos: List<RelativeInfo>,
    val relative: Relative,
    val relationType: RelationType,
    val childRelatives: List<Relative>? = null,
    val petRelatives: List<Relative>? = null
) : Parcelable
