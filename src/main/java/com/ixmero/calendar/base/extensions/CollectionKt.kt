/*
 * Moves the last element to the front, so [a, b, c] becomes [c, a, b].
 */
package com.ixmero.calendar.base.extensions

/**
 * On an empty list removeAt(-1) throws.
 */
fun <T> ArrayList<T>.moveLastToFirst() = add(0, removeAt(size - 1))
