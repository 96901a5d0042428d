/*
 * Bare Throwable subclass with no message, cause or fields; only its type matters.
 */
package com.ixmero.data.api.exception

class NotEnoughSpaceException : Throwable()
