package com.ixmero.ipayou.utils

import javax.inject.Inject

/** Helpers for the iPayou pages the app opens itself (outside its REST client). */
class IpayouUtils @Inject constructor() {

    /** The signed-in user's headers for a page load: the same access token the REST client sends, and the account. */
    fun buildHeaders(accessToken: String, userId: String): Map<String, String> = mapOf(
        "X-AppClose-Access-Token" to accessToken,
        "X-AppClose-Account-Uuid" to userId
    )
}
