package com.ixmero.login

import android.app.Application
import com.chibatching.kotpref.Kotpref
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** Application for the login tests: hands activities and fragments to [inject] as dagger-android would. */
class LoginTestApp : Application(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        Kotpref.init(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}
