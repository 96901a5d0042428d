/*
 * Starts the login flow in a fresh task. The LoginActivity intent carries the params under
 * EXTRA_PARAMS, which is where LoginActivity reads them.
 */
package com.ixmero.login.starter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixmero.login.LoginActivity
import com.ixmero.loginapi.navigation.LoginStarter
import com.ixmero.loginapi.navigation.params.LoginFeatureParams
import javax.inject.Inject

class LoginStarterImpl @Inject constructor() : LoginStarter {

    override fun startFeature(context: Context, params: LoginFeatureParams, extras: Bundle) {
        val intent = Intent(context, LoginActivity::class.java)
            .putExtra(EXTRA_PARAMS, params)
            .putExtras(extras)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val EXTRA_PARAMS = "login_feature_params"
    }
}
