/*
 * Application subclass that builds the Dagger graph, times startup and sets up process-wide
 * behaviour. initDagger overrides an AppCommon hook. It builds the component, injects this
 * instance and records how long that took. onCreate times super.onCreate, logs both durations,
 * registers a foreground observer and applies the stored locale. The injector field is filled by
 * the inject call, so androidInjector works only after initDagger has run.
 */
package com.ixmero.android

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ixmero.android.di.DaggerAppComponent
import com.ixmero.common.AppCommon
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.appCoroutineScope
import dagger.Lazy
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

open class AppApp : AppCommon(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: Lazy<DispatchingAndroidInjector<Any>>

    /**
     * Stays 0 in the onCreate log unless initDagger ran before that log line.
     */
    var daggerInitMillis = 0L
    override fun initDagger() {
        super.initDagger()
        val initDaggerStart = System.currentTimeMillis()
        // Injecting this instance is what fills dispatchingAndroidInjector, so it must happen
        // before androidInjector() reads it.
        appComponent = DaggerAppComponent.builder().application(this).build().also { it.inject(this) }
        daggerInitMillis = System.currentTimeMillis() - initDaggerStart
    }

    override fun onCreate() {
        val initAppStart = System.currentTimeMillis()

        super.onCreate()

        val initAppMillis = System.currentTimeMillis() - initAppStart

        Timber.e("initDaggerMillis: $daggerInitMillis")
        Timber.e("initAppMillis: $initAppMillis")

        // ProcessLifecycleOwner sends onStart each time the whole app comes to the foreground, not
        // once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)

        applyAppLocale()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector.get()
    }

    /**
     * Each read of this getter builds a new observer object.
     */
    val appLifecycleObserver: LifecycleObserver
        get() = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                appCoroutineScope().launch {
                    handleAppStart(false)
                }
            }
        }

    fun applyAppLocale() {
        // An empty stored code counts as unset: "fr-CA" becomes a one-locale list, while "" falls
        // through to the empty list, which makes AppCompat follow the system locales.
        val localeCodeGlobal: String? = PrefUserInfo.localeCode.takeIf { it.isNotEmpty() }
        localeCodeGlobal?.let {
            val localeList = LocaleListCompat.create(Locale.forLanguageTag(it))
            AppCompatDelegate.setApplicationLocales(localeList)
        } ?: run {
            val localeList = LocaleListCompat.getEmptyLocaleList()
            AppCompatDelegate.setApplicationLocales(localeList)
        }
    }
}
