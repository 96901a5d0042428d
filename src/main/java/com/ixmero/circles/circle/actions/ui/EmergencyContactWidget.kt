/*
 * Shows one emergency contact with a name, a relation, nested contact details and a call button,
 * and hides the root unless the contact is non-null and valid. setViewData is the single entry
 * point. It passes contact.contactInfo to ContactInfoWidget, so that widget's own rules decide
 * which detail rows appear. Views are cached by id in the same way as in ContactInfoWidget.
 */
package com.ixmero.circles.circle.actions.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pandora.EmergencyContactData
import pandora.LayoutIds2
import pandora.ViewIds2
import pandora.ViewUtils

class EmergencyContactWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View?>()

    fun <T : View?> findCacheViewById(id: Int): T? =
        viewCache[id] as? T ?: findViewById<T?>(id).also { viewCache[id] = it }

    init {
        LayoutInflater
            .from(context)
            .inflate(LayoutIds2.widget_emergency_contact, this, true)
    }

    fun setViewData(contact: EmergencyContactData?) {
        val isVisible = contact != null && contact.isValid()
        ViewUtils.setVisible(findCacheViewById<ConstraintLayout>(ViewIds2.clRoot)!!, isVisible)

        // An invalid contact is still bound, with the root kept hidden. For a null contact nothing
        // is touched, so the previous text and click listener stay in place.
        if (contact != null) {
            findCacheViewById<TextView>(ViewIds2.tvName)!!.text = contact.name
            // Name and relation are hidden separately when blank, while the root stays visible.
            ViewUtils.setVisible(findCacheViewById<TextView>(ViewIds2.tvName)!!, !contact.name.isBlank())
            findCacheViewById<TextView>(ViewIds2.tvRelation)!!.text = contact.relation
            ViewUtils.setVisible(findCacheViewById<TextView>(ViewIds2.tvRelation)!!, !contact.relation.isBlank())
            findCacheViewById<ContactInfoWidget>(ViewIds2.contactInfoWidget)!!.setData(contact.contactInfo)
            // Each call replaces the listener, and the lambda captures this contact, so a tap
            // always uses the contact passed most recently.
            findCacheViewById<ImageView>(ViewIds2.ivCall)!!.setOnClickListener {
                // Opens the dialer with the contact's phone number
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("tel:${contact.contactInfo.phone}")
                }
                context?.startActivity(intent)
            }
        }
    }
}
