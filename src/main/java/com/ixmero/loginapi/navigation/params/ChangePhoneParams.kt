/*
 * Passes a callback that receives a code request and its response, but the callback is never
 * written to the parcel, so an unparcelled copy holds null.
 */
package com.ixmero.loginapi.navigation.params

import android.os.Parcelable

import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangePhoneParams(
    @IgnoredOnParcel val onNewPhoneCreated: ((SendCodeRequest, SendCodeResponse) -> Unit)? = null
) : Parcelable
