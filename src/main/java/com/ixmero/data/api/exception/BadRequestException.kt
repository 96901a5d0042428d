package com.ixmero.data.api.exception

/** The backend rejected the request as invalid (HTTP 400). */
class BadRequestException(message: String, code: Int) : ApiException(message, code)
