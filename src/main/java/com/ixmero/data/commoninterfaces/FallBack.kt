/*
 * Declares one operation, runFallBack, which takes no arguments and returns nothing.
 */
package com.ixmero.data.commoninterfaces

interface FallBack {
    fun runFallBack()
}
