package com.ixmero.calls.room_holder

import com.twilio.video.Room

/** The call room the app is in, shared by the call screen and the call services. */
interface RoomHolder {
    var room: Room?
    var callUuid: String?

    /** Leaves the room the app is in, if any. */
    fun disconnect()
}
