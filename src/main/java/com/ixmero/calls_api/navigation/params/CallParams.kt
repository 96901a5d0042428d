package com.ixmero.calls_api.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The call a call screen opens: the fields NotificationInteractorImpl builds it from (CallPushData). */
@Parcelize
data class CallParams(
    val callId: String,
    val conversationId: String,
    val callerId: String?,
    val callerAvatar: String?,
    val isExistingCall: Boolean,
    val callToken: String?,
    val isVideoCall: Boolean,
    val isMicOn: Boolean,
) : Parcelable
