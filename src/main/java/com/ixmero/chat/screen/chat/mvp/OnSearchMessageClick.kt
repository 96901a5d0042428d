/*
 * Runs the message search and asks it to scroll to the found message.
 */
package com.ixmero.chat.screen.chat.mvp

internal suspend fun ChatPresenter.onSearchMessageClick() {
    searchMessages(scrollToMessage = true)
}
