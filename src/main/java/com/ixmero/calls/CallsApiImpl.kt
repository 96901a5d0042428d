/*
 * Builds the PendingIntents that notifications use to open a call screen, or to send hang-up and
 * decline actions to the call foreground service.
 */
package com.ixmero.calls

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixmero.calls.screen.call_activity.CallActivity
import com.ixmero.calls.service.CallInProgressForegroundService
import com.ixmero.calls_api.CallsApi
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import javax.inject.Inject

class CallsApiImpl @Inject constructor() : CallsApi {

    /**
     * The request code is params.hashCode(), so different params get separate PendingIntents.
     * Params with equal hashes share one, and FLAG_UPDATE_CURRENT puts the latest extras into it.
     */
    override fun callPendingIntent(context: Context, params: CallParams): PendingIntent {
        val intent = Intent(context, CallActivity::class.java)
            .putExtra(CallsStarter.EXTRA_CALL_PARAMS, params)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
            context, params.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * With request code 0 and no extras, every hang-up intent resolves to the same PendingIntent.
     */
    override fun hangUpPendingIntent(context: Context): PendingIntent = PendingIntent.getService(
        context, 0, Intent(context, CallInProgressForegroundService::class.java).setAction(CallInProgressForegroundService.ACTION_HANG_UP),
        PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Keyed by the hash of the call's uuid, so each call's decline action carries its own
     * EXTRA_CALL_UUID.
     */
    override fun declinePendingIntent(context: Context, callUuid: String): PendingIntent = PendingIntent.getService(
        context, callUuid.hashCode(), Intent(context, CallInProgressForegroundService::class.java)
            .setAction(CallInProgressForegroundService.ACTION_DECLINE).putExtra(CallInProgressForegroundService.EXTRA_CALL_UUID, callUuid),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}
