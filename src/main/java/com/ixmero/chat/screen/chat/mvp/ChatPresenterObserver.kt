/*
 * Wraps a plain function as a LiveData Observer whose identity is the wrapped function, with
 * hashCode matching equals.
 */
package com.ixmero.chat.screen.chat.mvp

import androidx.lifecycle.Observer

internal class ChatPresenterObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Two observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is ChatPresenterObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
