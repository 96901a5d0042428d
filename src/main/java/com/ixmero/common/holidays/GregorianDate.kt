package com.ixmero.common.holidays

/** A Gregorian date; month is 1-based. */
data class GregorianDate(val year: Int, val month: Int, val day: Int)
