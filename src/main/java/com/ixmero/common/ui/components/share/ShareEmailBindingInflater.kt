/*
 * Builds the share-email binding by inflating it with the context's inflater straight into the
 * stored layout.
 */
package com.ixmero.common.ui.components.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixmero.common.databinding.ViewShareEmailBinding

class ShareEmailBindingInflater(
    private val context: Context, private val layout: ShareEmailsLayout
) : (ViewGroup) -> ViewShareEmailBinding {

    override fun invoke(viewGroup: ViewGroup): ViewShareEmailBinding {
        // Passing true attaches the inflated root to the layout at once, so no separate addView is
        // needed.
        return ViewShareEmailBinding.inflate(LayoutInflater.from(context), layout, true)
    }
}
