package com.ixmero.calls.starter

import android.content.Context
import android.content.Intent
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import javax.inject.Inject

class CallsStarterImpl @Inject constructor() : CallsStarter {

    override fun start(context: Context, params: CallParams) {
        // CallActivity is not in the build yet, so it is named by class
        val intent = Intent().setClassName(context, CALL_ACTIVITY)
            .putExtra(CallsStarter.EXTRA_CALL_PARAMS, params)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val CALL_ACTIVITY = "com.ixmero.calls.screen.call_activity.CallActivity"
    }
}
