/*
 * Holds a child's name, an optional avatar and a show-data flag.
 */
package com.ixmero.circles.relative.info.child.medical.tabs.mvp.model

data class ChildMedicalTabViewData(
    val childName: String,
    val childAvatar: String?,
    val showData: Boolean
)
