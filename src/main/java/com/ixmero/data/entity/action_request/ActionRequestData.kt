package com.ixmero.data.entity.action_request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** An action request a chat message points at (its meta), with the relative it concerns. */
@Parcelize
data class ActionRequestData(
    val request: @RawValue ActionRequest?,
    val relative: @RawValue Any? = null,
) : Parcelable {
    /** Only a request still waiting for an answer can be acted on. */
    val isValid: Boolean
        get() = request?.state == ActionRequest.State.PENDING

    val description: String?
        get() = request?.meta
}
