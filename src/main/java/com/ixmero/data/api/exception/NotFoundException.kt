package com.ixmero.data.api.exception

/** The requested item does not exist on the backend (HTTP 404). */
class NotFoundException(message: String, code: Int) : ApiException(message, code)
