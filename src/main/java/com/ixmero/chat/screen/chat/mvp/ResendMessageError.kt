/*
 * Sends resend failures to the presenter's general error handling.
 */
package com.ixmero.chat.screen.chat.mvp

internal suspend fun ChatPresenter.resendMessageError(e: Throwable) {
    handleError(e)
}
