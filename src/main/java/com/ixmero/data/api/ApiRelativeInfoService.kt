package com.ixmero.data.api

import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import kotlinx.coroutines.Deferred

/** Information kept on a child (medical, school, …). */
interface ApiRelativeInfoService {
    fun createRelativeInfo(relativeInfo: RelativeInfo): Deferred<Unit>
    fun updateRelativeInfo(relativeInfo: RelativeInfo): Deferred<Unit>
    fun deleteRelativeInfo(relativeInfo: RelativeInfo): Deferred<Unit>
    /** Keeps [relativeInfos] of the child [relativeUuid] as the co-parent [parentUuid] sees them. */
    fun mergeRelativeInfo(parentUuid: String, relativeUuid: String, relativeInfos: List<RelativeInfo>): Deferred<Unit>
    /** Keeps only [relativeInfos] of the child [relativeUuid]. */
    fun mergeInfos(relativeUuid: String, relativeInfos: List<RelativeInfo>): Deferred<Unit>
}
