// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging is not served): a push's
// id and its data payload.
package com.google.firebase.messaging

class RemoteMessage(
    val messageId: String?,
    val data: Map<String, String>,
)
