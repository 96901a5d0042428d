package com.ixmero.data.utils

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

object LocaleUtils {

    /** The app's chosen language when one is set, else the device's. */
    fun currentLocale(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
}
