/*
 * Formats zero-padded numbers and minute:second durations.
 */
package com.ixmero.media.player.tools

object MediaUtils {

    fun padNumber(number: Int, digits: Int): String {
        return String.format("%0${digits}d", number)
    }

    /**
     * 125 gives 2 and 5, so "02:05"; minutes never wrap into hours, so 3700 gives "61:40".
     */
    fun formatDuration(timeSec: Int): String {
        val minutes = timeSec / 60
        val seconds = timeSec % 60
        return "${padNumber(minutes, 2)}:${padNumber(seconds, 2)}"
    }
}
