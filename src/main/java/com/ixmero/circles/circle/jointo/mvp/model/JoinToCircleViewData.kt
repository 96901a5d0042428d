/*
 * Holds the values passed to render in one immutable record; only familiesList is non-null.
 */
package com.ixmero.circles.circle.jointo.mvp.model

import com.ixmero.data.entity.relative.RelationType

data class JoinToCircleViewData(
    val avatarPublicId: String?,
    val nameAccountConnectedCircle: String?,
    val connectionRole: RelationType?,
    val familiesList: List<Any?>
)
