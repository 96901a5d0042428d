/*
 * Parcelable bundle of all the merge screen's inputs: template and dependent lists, an optional
 * relative to merge from, the caller's role, the flow and a family UUID.
 */
package com.ixmero.parentingtimeapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentingTimeMergeParams(
    val parentDaysTemplates: List<Parcelable>,
    val myDependends: List<Parcelable>,
    val otherDependendsChildren: List<Parcelable>,
    val mergeFromRelative: Relative?,
    val myRole: RelationType,
    val flow: Flow,
    val familyUuid: String
) : Parcelable
