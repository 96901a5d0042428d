package com.ixmero.events

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** Application for the events tests: hands activities and receivers to [inject] as dagger-android would. */
class EventsTestApp : Application(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}
