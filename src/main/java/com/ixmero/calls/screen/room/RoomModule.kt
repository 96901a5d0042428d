/*
 * Supplies the call room's per-screen parts: the audio device switcher, a new ParticipantManager
 * with the starting view state, the room manager on the shared RoomHolder, the params from the
 * fragment and the ring-back player.
 */
package com.ixmero.calls.screen.room

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.provider.Settings
import com.ixmero.calls.room_holder.RoomHolder
import com.ixmero.calls.screen.room.participant.ParticipantManager
import com.ixmero.calls.screen.room.sdk.RoomManager
import com.ixmero.calls_api.navigation.params.CallParams
import com.twilio.audioswitch.AudioSwitch
import dagger.Module
import dagger.Provides

/** The call room's parts, for one [RoomFragment]. */
@Module
class RoomModule {

    @Provides
    fun providesAudioSwitch(context: Context): AudioSwitch = AudioSwitch(context)

    @Provides
    fun providesParticipantManager(): ParticipantManager = ParticipantManager()

    /**
     * From a new ParticipantManager this gives an empty list and no primary.
     */
    @Provides
    fun providesInitialViewState(participantManager: ParticipantManager): RoomViewState =
        RoomViewState(participants = participantManager.participants, primary = participantManager.primary)

    @Provides
    fun providesRoomManager(context: Context, roomHolder: RoomHolder): RoomManager = RoomManager(context, roomHolder)

    @Provides
    fun providesParams(fragment: RoomFragment): CallParams = fragment.params

    /** The ring-back tone played while the others have not answered. */
    @Provides
    fun providesMediaPlayer(context: Context): MediaPlayer =
        MediaPlayer.create(
            context, Settings.System.DEFAULT_RINGTONE_URI, null,
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING).build(), 0
        ) ?: MediaPlayer()
}
