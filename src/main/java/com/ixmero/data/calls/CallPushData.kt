package com.ixmero.data.calls

import android.app.PendingIntent

/** An incoming call as a push carries it: who calls, which call, and the answer/decline intents its notification offers. */
data class CallPushData(
    val callId: String,
    val conversationId: String,
    val callerId: String?,
    val callerName: String?,
    val callerAvatar: String?,
    val callToken: String?,
    val isVideoCall: Boolean,
    val isMicOn: Boolean,
    val answerIntent: PendingIntent?,
    val declineIntent: PendingIntent?,
)
