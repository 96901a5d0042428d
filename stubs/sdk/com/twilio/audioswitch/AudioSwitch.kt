/*
 * Stand-in for Twilio AudioSwitch (com.twilio:audioswitch, not served): only the members the app
 * calls. It offers the earpiece and the speakerphone, selects the earpiece first and routes nothing:
 * activate/deactivate only record that audio is (not) held for a call.
 */
package com.twilio.audioswitch

import android.content.Context

sealed class AudioDevice(val name: String) {
    class Earpiece : AudioDevice("Earpiece")
    class Speakerphone : AudioDevice("Speakerphone")
}

class AudioSwitch(context: Context) {
    private var listener: ((List<AudioDevice>, AudioDevice?) -> Unit)? = null

    val availableAudioDevices: List<AudioDevice> = listOf(AudioDevice.Earpiece(), AudioDevice.Speakerphone())
    var selectedAudioDevice: AudioDevice? = null
        private set
    var isActive: Boolean = false
        private set

    fun start(listener: (audioDevices: List<AudioDevice>, selectedAudioDevice: AudioDevice?) -> Unit) {
        this.listener = listener
        if (selectedAudioDevice == null) selectedAudioDevice = availableAudioDevices.first()
        listener(availableAudioDevices, selectedAudioDevice)
    }

    fun selectDevice(audioDevice: AudioDevice?) {
        selectedAudioDevice = audioDevice
        listener?.invoke(availableAudioDevices, selectedAudioDevice)
    }

    fun activate() { isActive = true }

    fun deactivate() { isActive = false }

    fun stop() {
        deactivate()
        listener = null
    }
}
