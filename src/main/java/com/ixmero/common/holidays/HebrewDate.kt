package com.ixmero.common.holidays

/** A Hebrew date; month is counted from Tishri (see [HMonth.tishriBased]). */
data class HebrewDate(val year: Int, val month: Int, val day: Int)
