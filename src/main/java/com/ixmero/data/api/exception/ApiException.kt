package com.ixmero.data.api.exception

import java.io.IOException

/**
 * An error the backend reported. code is the backend's error code (HTTP status followed by a
 * three-digit detail, e.g. 400113), or the HTTP status alone when the body carries none.
 * An IOException, so OkHttp hands it from an interceptor to the caller as it is.
 */
open class ApiException(message: String, val code: Int) : IOException(message)
