package com.ixmero.data.commoninterfaces

/** A host screen with a bottom navigation bar that its screens may hide. */
interface BottomBarHolder {
    fun setBottomBarVisible(visible: Boolean)
}
