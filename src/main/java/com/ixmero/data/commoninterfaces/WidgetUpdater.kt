/*
 * Declares one operation, updateWidget, which takes no arguments and returns nothing.
 */
package com.ixmero.data.commoninterfaces

interface WidgetUpdater {
    fun updateWidget()
}
