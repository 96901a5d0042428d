/*
 * Tints a holder's bubble view with one solid color, wrapped in a single-state ColorStateList and
 * applied as the background tint.
 */
package pandora

import android.content.res.ColorStateList
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorBackgroundHolder

object ColorBackgroundBinder {

    @JvmStatic
    fun setBackgroundTint(
        holder: ColorBackgroundHolder,
        color: Int
    ) {
        val bubbleBackground = ColorStateList.valueOf(color)
        holder.bubble.backgroundTintList = bubbleBackground
    }

}
