package com.ixmero.login

import com.ixmero.common.AppCommon
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Application for the login tests: the app's AppCommon (preferences, finishing a login), handing
 * activities and fragments to [inject] as dagger-android would.
 */
class LoginTestApp : AppCommon(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}
