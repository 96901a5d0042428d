/*
 * ApiException subtype that adds nothing beyond the message and code it forwards.
 */
package com.ixmero.data.api.exception

class OtherSideSubscriptionUnavailableException(message: String, code: Int) :
    ApiException(message, code)
