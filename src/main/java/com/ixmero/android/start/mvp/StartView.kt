package com.ixmero.android.start.mvp

interface StartView {
    /** The Branch session is ready (or failed): leave the splash for the next screen. */
    fun openNextScreen()
}
