/*
 * The four success kinds that an IpayouSuccessParam's required type field can hold.
 */
package com.ixmero.ipayouapi.navigation.params

enum class IpayouSuccessTypes {
    TRANSFER,
    SEND_MONEY,
    REQUEST_PAYMENT,
    UPLOAD_DOCUMENTS
}
