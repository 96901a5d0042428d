package com.ixmero.data.utils

import com.google.gson.JsonObject
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.AttemptNumberExceededException
import com.ixmero.data.api.exception.BadRequestException
import com.ixmero.data.api.exception.NotFoundException
import com.ixmero.data.api.exception.OtherSideSubscriptionUnavailableException
import com.ixmero.data.api.exception.SubscriptionRequiredException
import com.ixmero.data.api.exception.TwoFactorAuthRequiredException
import javax.inject.Inject

/**
 * Picks the app's exception for a backend error. [code] is the backend's code: the HTTP status
 * followed by a three-digit detail (402000), or the bare status when the body had none.
 * - a body carrying an mfa_token: two-factor sign-in is needed (masked phone and token kept);
 * - a body carrying seconds_left: too many attempts, retry after that wait;
 * - 402: the user's subscription is required; detail 001 means the other side's is missing;
 * - 400: a bad request; 404: not found.
 * Any other code goes to [SpecialErrorCodeHelper]; null when it knows none (the caller keeps a plain ApiException).
 */
class ErrorCodesHandler @Inject constructor(
    private val resourceUtils: ResourceUtils,
    private val specialErrorCodeHelper: SpecialErrorCodeHelper,
) {

    fun toException(code: Int, message: String, json: JsonObject): ApiException? {
        val status = if (code >= 100000) code / 1000 else code
        return when {
            json.has("mfa_token") -> TwoFactorAuthRequiredException(
                message, code, json.text("masked_phone_number"), json.text("mfa_token")
            )
            json.has("seconds_left") ->
                AttemptNumberExceededException(message, code, json.get("seconds_left").asInt)
            status == 402 && code % 1000 == OTHER_SIDE_DETAIL ->
                OtherSideSubscriptionUnavailableException(message, code)
            status == 402 -> SubscriptionRequiredException(message, code)
            status == 400 -> BadRequestException(message, code)
            status == 404 -> NotFoundException(message, code)
            else -> specialErrorCodeHelper.toException(code, message, json)
        }
    }

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private companion object {
        const val OTHER_SIDE_DETAIL = 1
    }
}
