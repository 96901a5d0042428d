/*
 * Throttles view clicks: the extension installs a listener that forwards a click only when at
 * least the interval, 1000 ms by default, has passed since the last forwarded click.
 */
package com.ixmero.common.utils.view

import android.view.View
import org.threeten.bp.Instant

private class OnClickListenerInterval(
    private val interval: Long,
    private val onClick: (View?) -> Unit
): View.OnClickListener {

    var lastClickTime: Long? = null

    override fun onClick(v: View?) {
        val currentClickTime = Instant.now().toEpochMilli()
        // Only accepted clicks update lastClickTime, so with 1000 ms, clicks at 0, 600 and 1100 ms
        // fire, drop and fire.
        lastClickTime?.let { lastClickTime ->
            if ((currentClickTime - lastClickTime) < interval) {
                return
            }
        }
        lastClickTime = currentClickTime
        onClick.invoke(v)
    }

}

fun View.setIntervalClickListener(interval: Long = 1000, onClick: (View?) -> Unit) {
    setOnClickListener(OnClickListenerInterval(interval, onClick))
}
