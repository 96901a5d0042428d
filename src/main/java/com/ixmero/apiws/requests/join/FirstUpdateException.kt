/*
 * Defines an IOException subtype with no message or fields of its own.
 */
package com.ixmero.apiws.requests.join

import java.io.IOException

internal class FirstUpdateException : IOException()
