package com.ixmero.calls_api.navigation

import android.content.Context
import com.ixmero.calls_api.navigation.params.CallParams

/** Opens the call screen for a call the app was started for (e.g. from an incoming-call push). */
interface CallsStarter {
    fun start(context: Context, params: CallParams)

    companion object {
        /** Extra of a launch Intent that carries the [CallParams] of a pending call. */
        const val EXTRA_CALL_PARAMS = "call_params"
    }
}
