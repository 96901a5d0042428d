/*
 * Holds the circle screen's state: the current relative, family and role, each nullable, plus
 * flags for co-parent presence, editing and the circle selector.
 */
package com.ixmero.circles.circle.main.mvp.model

import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative

data class CircleViewData(
    val currentRelative: Relative?,
    val currentFamily: Family?,
    val myRole: RelationType?,
    val hasCoParentInCurrentFamily:Boolean,
    val isCanEditRelative:Boolean,
    val showCircleSelector:Boolean,

)
