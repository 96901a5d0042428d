/*
 * ApiException subtype that only forwards its message and code to ApiException.
 */
package com.ixmero.data.api.exception

class SubscriptionRequiredException(message: String, code: Int) : ApiException(message, code)
