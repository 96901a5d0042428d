package com.ixmero.common.ui.components.share

import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import com.ixmero.common.databinding.ViewShareEmailBinding
import com.ixmero.common.ui.components.text.FloatingEditText

/**
 * Component which allows to share list of emails
 */
class ShareEmailsLayout protected constructor(
) : LinearLayout(null) {

    private var emailRemovedListener: ((Int) -> Unit)? = null
    internal var emailsChangedListener: ((List<String>) -> Unit)? = null

    private var contactCallback: (() -> Unit)? = null

    /**
     * Must be assigned before viewBinding is first read; reading it earlier throws.
     */
    private lateinit var viewBindingDelegate: ViewBindingProperty<ShareEmailsLayout, ViewShareEmailBinding>

    private val viewBinding: ViewShareEmailBinding
        get() = viewBindingDelegate.getValue(this, ShareEmailsLayout::viewBinding)

    private fun getContact() {
        contactCallback?.invoke()
    }

    fun removeEmailView(id: Int) {
        with(viewBinding) {
            for (i in 0 until container.childCount) {
                if (container.getChildAt(i)?.id == id) {
                    container.removeViewAt(i)
                    container.invalidate()
                    // Reports the child's index in the container, not the matched view id.
                    emailRemovedListener?.invoke(i)
                }
            }
        }
    }

    fun getSharedEmails(): List<String> {
        val list = mutableListOf<String>()

        with(viewBinding) {
            for (i in 0 until container.childCount) {
                // Every child of the container is assumed to be a FloatingEditText; any other view
                // throws here.
                val et = container.getChildAt(i) as FloatingEditText
                // Empty fields are skipped, so three fields with one empty give two entries.
                if (et.text.isNotEmpty())
                    list.add(et.text.toString())
            }
        }
        return list
    }

    fun setEmailsChangedListener(emailsChangedListener: (List<String>) -> Unit) {
        this.emailsChangedListener = emailsChangedListener
    }
}
