/*
 * Declares an empty singleton object that holds no members or values.
 */
package com.ixmero.calendar.base.helpers

object Constants {
}
