/*
 * Holds the joined call room and its uuid; disconnect leaves the room, then clears both fields.
 */
package com.ixmero.calls.room_holder

import com.twilio.video.Room
import javax.inject.Inject

class RoomHolderImpl @Inject constructor() : RoomHolder {
    override var room: Room? = null
    override var callUuid: String? = null

    override fun disconnect() {
        room?.disconnect()
        room = null
        callUuid = null
    }
}
