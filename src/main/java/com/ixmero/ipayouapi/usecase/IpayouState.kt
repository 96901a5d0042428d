/*
 * Lists the outcomes a wallet check can give, about the user's own account, the other party and
 * funding.
 */
package com.ixmero.ipayouapi.usecase

enum class IpayouState {
    DISCONNECTED,
    SUSPENDED,
    DEACTIVATED,
    NOT_AVAILABLE_IN_COUNTRY,
    CAN_PAY,
    NEED_FUNDING_SOURCE,
    ACCOUNT_PENDING_VERIFICATION,
    ACCOUNT_CONTINUE_VERIFICATION,
    OTHER_PARTY_IS_DISCONNECTED,
    OTHER_PARTY_IS_CANNOT_RECEIVE_MONEY,
    MY_NOT_VERIFIED,
    OTHER_PARTY_NOT_VERIFIED
}
