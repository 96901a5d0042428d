/*
 * Pairs an integer width with an x coordinate as an immutable value.
 */
package com.ixmero.calendar.main.pages.day.model

data class SizesModel(
    val width: Int,
    val x: Int
)
