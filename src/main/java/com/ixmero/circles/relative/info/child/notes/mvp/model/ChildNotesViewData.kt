/*
 * Immutable bundle of everything the child notes screen renders in one pass.
 */
package com.ixmero.circles.relative.info.child.notes.mvp.model

import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo

data class ChildNotesViewData(
    val name: String,
    val avatarUrl: String?,
    val notes: List<RelativeInfo>,
    val isPet: Boolean
)
