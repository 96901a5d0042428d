// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not Maven Central):
// only the members the app calls, written from its callers.
package com.github.mikephil.charting.data

/** One slice: its value and the label drawn on it. */
open class PieEntry(val value: Float, val label: String?)
