/*
 * Holds a list of editable email fields inside an inflated binding root and reports changes
 * through callbacks. The binding comes from a delegate set up in init with
 * ShareEmailBindingInflater and is created when viewBinding is first read. addEmail appends a
 * field, getSharedEmails reads the text of each root child, and removeEmailView drops the child
 * whose id matches. The action button gets its click handler only once
 * setOnAddContactClickListener is called.
 */
package com.ixmero.common.ui.components.share

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.databinding.ViewShareEmailBinding
import com.ixmero.common.ui.components.text.FloatingEditText

/**
 * Component which allows to share list of emails
 */
class ShareEmailsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Receives the child index, not the view id, of a removed email view.
     */
    private var emailRemovedListener: ((Int) -> Unit)? = null
    /**
     * Internal so EmailChangedCallback can read it; while null, changes go unreported.
     */
    internal var emailsChangedListener: ((List<String>) -> Unit)? = null

    private var contactCallback: (() -> Unit)? = null

    /**
     * Must be assigned in init before anything reads viewBinding.
     */
    private lateinit var viewBindingDelegate: ViewBindingProperty<ShareEmailsLayout, ViewShareEmailBinding>

    private val viewBinding: ViewShareEmailBinding
        get() = viewBindingDelegate.getValue(this, ShareEmailsLayout::viewBinding)

    init {
        viewBindingDelegate = viewBinding(ShareEmailBindingInflater(context, this))
    }

    private fun getContact() {
        contactCallback?.invoke()
    }

    fun removeEmailView(id: Int) {
        with(viewBinding) {
            for (i in 0 until root.childCount) {
                if (root.getChildAt(i)?.id == id) {
                    root.removeViewAt(i)
                    root.invalidate()
                    emailRemovedListener?.invoke(i)
                }
            }
        }
    }

    fun getSharedEmails(): List<String> {
        val list = mutableListOf<String>()

        with(viewBinding) {
            for (i in 0 until root.childCount) {
                val et = root.getChildAt(i) as FloatingEditText
                // Blank fields are skipped, so three fields with one left blank give a list of two
                // emails.
                if (et.text.isNotEmpty())
                    list.add(et.text.toString())
            }
        }
        return list
    }

    fun setEmailsChangedListener(emailsChangedListener: (List<String>) -> Unit) {
        this.emailsChangedListener = emailsChangedListener
    }

    fun addEmail(email: String) {
        viewBinding.root.addView(FloatingEditText(context).apply {
            // Each field gets a fresh id, which removeEmailView later matches against.
            id = generateViewId()
            setText(email)
        })
    }

    fun setOnAddContactClickListener(callback: () -> Unit) {
        contactCallback = callback
        // The click goes through getContact, so the button runs whichever callback was stored
        // last.
        viewBinding.actionButton.setOnClickListener { getContact() }
    }

    fun setOnEmailRemovedListener(listener: (Int) -> Unit) {
        emailRemovedListener = listener
    }
}
