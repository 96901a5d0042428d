package com.ixmero.data.api.exception

/**
 * An error the backend reported. code is the backend's error code (HTTP status followed by a
 * three-digit detail, e.g. 400113), or the HTTP status alone when the body carries none.
 */
open class ApiException(message: String, val code: Int) : Exception(message)
