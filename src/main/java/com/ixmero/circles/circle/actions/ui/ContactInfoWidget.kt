/*
 * Shows a contact's phone, location and email, hiding each row whose value is blank and the whole
 * block when all three are blank. The layout is inflated into the widget itself at construction,
 * and then setData fills the text fields and sets each row's visibility. Views are found once
 * through findCacheViewById and kept in a map keyed by view id.
 */
package com.ixmero.circles.circle.actions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import pandora.LayoutIds2
import pandora.StringUtils
import pandora.ViewIds2
import pandora.ViewUtils

class ContactInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A stored null, or a view whose type doesn't match the cast, makes `as? T` yield null, so the
     * elvis operator falls through and the lookup runs again.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    fun <T : View?> findCacheViewById(id: Int): T? =
        viewCache[id] as? T ?: findViewById<T?>(id).also { viewCache[id] = it }

    init {
        LayoutInflater
            .from(context)
            .inflate(LayoutIds2.widget_contact_info, this, true)
    }

    fun setData(data: ContactInfoData) {
        // Blank counts as empty: for example, phone "  " with a null location and email hides the
        // whole block.
        val hasContactInfo = !data.isEmpty()

        ViewUtils.setGone(findCacheViewById<LinearLayout>(ViewIds2.llRoot)!!, !hasContactInfo)

        findCacheViewById<TextView>(ViewIds2.tvPhoneInfo)!!.text = data.phone ?: ""
        findCacheViewById<TextView>(ViewIds2.tvLocationInfo)!!.text = data.location ?: ""
        findCacheViewById<TextView>(ViewIds2.tvEmailInfo)!!.text = data.email

        // Each row is shown only when its value has text, so a row can be hidden while its
        // TextView still holds the blank value set above.
        ViewUtils.setVisible(findCacheViewById<RelativeLayout>(ViewIds2.rlPhoneInfo)!!, StringUtils.hasText(data.phone))
        ViewUtils.setVisible(findCacheViewById<RelativeLayout>(ViewIds2.rlLocationInfo)!!, StringUtils.hasText(data.location))
        ViewUtils.setVisible(findCacheViewById<RelativeLayout>(ViewIds2.rlEmailInfo)!!, StringUtils.hasText(data.email))
    }

    data class ContactInfoData(
        val phone: String? = null,
        val location: String? = null,
        val email: String? = null,
    ) {
        fun isEmpty() = phone.isNullOrBlank() && location.isNullOrBlank() && email.isNullOrBlank()
    }
}
