/*
 * A one-line status label that says whether Ipayou is connected. setStatus switches the text
 * between two string resources in a layout the widget inflates into itself.
 */
package com.ixmero.circles.circle.actions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import pandora.LayoutIds2
import pandora.RelativeStringRes
import pandora.ViewIds2

class IpayouStatusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewCache = mutableMapOf<Int, View?>()

    init {
        // With attachToRoot set to true, the inflated views become children of this
        // RelativeLayout, so findViewById on the widget can reach them.
        LayoutInflater.from(context).inflate(LayoutIds2.widget_ipayou_status, this, true)
    }

    fun <T : View?> findCacheViewById(id: Int): T? =
        viewCache[id] as? T ?: findViewById<T?>(id).also { viewCache[id] = it }

    fun setStatus(isConnected: Boolean) {
        if (isConnected) {
            // Safe calls make this a no-op instead of a crash if the layout has no tvIpayouStatus.
            findCacheViewById<TextView?>(ViewIds2.tvIpayouStatus)?.text =
                context.getString(RelativeStringRes.connected_to_ipayou)
        } else {
            findCacheViewById<TextView?>(ViewIds2.tvIpayouStatus)?.text =
                context.getString(RelativeStringRes.not_connected_to_ipayou)
        }
    }
}
