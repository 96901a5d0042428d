// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not Maven Central):
// only the members the app calls, written from its callers.
package com.github.mikephil.charting.components

/** A part of a chart that can be switched off. */
open class ComponentBase {
    var isEnabled: Boolean = true
}

/** The text drawn in a chart's corner. */
class Description : ComponentBase()

/** The list of data-set colours and labels beside a chart. */
class Legend : ComponentBase()
