/*
 * Holds a player's mutable play state and position; duration is fixed and may be null.
 */
package com.ixmero.media.player.mvp.model

data class MediaPlayerViewModel(
    var state: MediaPlayerState = MediaPlayerState.PLAY,
    var currentPositionMs: Long = 0,
    val durationMs: Long?
) {
    enum class MediaPlayerState {
        PLAY, PLAY_AFTER_REWIND, PAUSE, REWIND
    }
}
