/*
 * Delivers only the first non-null LiveData value to observer, then removes every observer this
 * lifecycleOwner has on the LiveData.
 */
package com.ixmero.common.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner) { obj ->
        if (obj != null) {
            observer.onChanged(obj)
            removeObservers(lifecycleOwner)
        }
    }
}
