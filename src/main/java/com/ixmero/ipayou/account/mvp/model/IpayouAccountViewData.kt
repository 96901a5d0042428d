/*
 * Holds what the account screen renders: name, avatar id, flags built by
 * IpayouAccountVerifyStateFabric, and counts and amounts that default to zero.
 */
package com.ixmero.ipayou.account.mvp.model

data class IpayouAccountViewData(
    val name: String,
    val avatarPublicId: String?,
    val verifyState: IpayouAccountVerifyStateFabric.VerifyState,
    val showBalance: Boolean = false,
    val transferBalance: Float = 0F,
    val transactionsHistoryCount: Int = 0,
    val fundingSourceCount: Int = 0,
    val payApprovedAmount: Float = 0F
)
