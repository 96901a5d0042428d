/*
 * Holds an email and expiration minutes, both as display strings.
 */
package com.ixmero.ipayou.onetimepassword.mvp.model

data class OneTimePasswordViewData(
    val email: String,
    val expirationMinutes: String
)
