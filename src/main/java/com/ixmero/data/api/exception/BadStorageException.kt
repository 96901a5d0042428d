/*
 * Bare Throwable subclass with no message or fields; only its type carries meaning.
 */
package com.ixmero.data.api.exception

class BadStorageException : Throwable()
