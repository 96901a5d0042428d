package com.ixmero.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.mainapi.navigation.MainStarter
import javax.inject.Inject

class MainStarterImpl @Inject constructor() : MainStarter {

    override fun start(activityContext: Context, params: MainParams, internalDeepLinkExtras: Bundle?) {
        // MainActivity is not in the build yet, so it is named by class
        val intent = Intent().setClassName(activityContext, MAIN_ACTIVITY)
            .putExtra(EXTRA_PARAMS, params)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        internalDeepLinkExtras?.let { intent.putExtras(it) }
        activityContext.startActivity(intent)
    }

    companion object {
        const val MAIN_ACTIVITY = "com.ixmero.main.activity.MainActivity"
        const val EXTRA_PARAMS = "main_params"
    }
}
