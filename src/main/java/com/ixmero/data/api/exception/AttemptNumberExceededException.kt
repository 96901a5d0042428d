/*
 * ApiException subtype that also carries a secondsLeft integer.
 */
package com.ixmero.data.api.exception

class AttemptNumberExceededException(message: String, code: Int, val secondsLeft: Int) :
    ApiException(message, code)
