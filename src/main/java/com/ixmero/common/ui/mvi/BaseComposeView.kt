package com.ixmero.common.ui.mvi

/**
 * Events every Compose screen answers; a screen's own event interface extends this one.
 */
interface BaseComposeView {
    fun exit()
    fun showError(error: Throwable)
}
