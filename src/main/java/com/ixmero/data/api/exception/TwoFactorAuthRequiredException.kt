/*
 * ApiException subtype that also holds a nullable maskedPhoneNumber and tfaToken.
 */
package com.ixmero.data.api.exception

class TwoFactorAuthRequiredException(
    message: String,
    code: Int,
    val maskedPhoneNumber: String?,
    val tfaToken : String?
) : ApiException(message, code)
