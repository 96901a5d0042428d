/*
 * Starts MainActivity from any context. The MainParams go in under EXTRA_PARAMS, where
 * MainActivity reads them, and the new-task and clear-task flags replace the whole existing task.
 * Extras from internal deep links, when given, are copied onto the same intent.
 */
package com.ixmero.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixmero.main.activity.MainActivity
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.mainapi.navigation.MainStarter
import javax.inject.Inject

class MainStarterImpl @Inject constructor() : MainStarter {

    override fun start(activityContext: Context, params: MainParams, internalDeepLinkExtras: Bundle?) {
        val intent = Intent(activityContext, MainActivity::class.java)
            .putExtra(EXTRA_PARAMS, params)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Copied after the params, so an extra with the same key would replace them.
        internalDeepLinkExtras?.let { intent.putExtras(it) }
        activityContext.startActivity(intent)
    }

    companion object {
        const val EXTRA_PARAMS = "main_params"
    }
}
