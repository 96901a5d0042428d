/*
 * Declares one non-suspending operation, with no arguments, that is meant to clear the database.
 */
package com.ixmero.data.db

interface DbClear {
    fun clearDatabase()
}
