package com.ixmero.loginapi.navigation

import android.content.Context
import android.os.Bundle
import com.ixmero.loginapi.navigation.params.LoginFeatureParams

/** Opens the login feature (its first screen) from outside it. */
interface LoginStarter {
    fun startFeature(context: Context, params: LoginFeatureParams, extras: Bundle = Bundle())
}
