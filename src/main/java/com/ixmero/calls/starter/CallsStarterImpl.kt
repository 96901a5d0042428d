/*
 * Opens CallActivity as a new activity, carrying the call's params as a Parcelable extra under
 * CallsStarter.EXTRA_CALL_PARAMS for the activity to read back.
 */
package com.ixmero.calls.starter

import android.content.Context
import android.content.Intent
import com.ixmero.calls.screen.call_activity.CallActivity
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import javax.inject.Inject

class CallsStarterImpl @Inject constructor() : CallsStarter {

    override fun start(context: Context, params: CallParams) {
        val intent = Intent(context, CallActivity::class.java)
            .putExtra(CallsStarter.EXTRA_CALL_PARAMS, params)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        val CALL_ACTIVITY: String = CallActivity::class.java.name
    }
}
