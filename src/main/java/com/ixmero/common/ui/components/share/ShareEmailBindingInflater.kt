package com.ixmero.common.ui.components.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixmero.common.databinding.ViewShareEmailBinding

class ShareEmailBindingInflater(
    private val context: Context, private val layout: ShareEmailsLayout
) : (ViewGroup) -> ViewBinding {

    /**
     * The passed view group is ignored; the binding is always inflated into and attached to
     * layout.
     */
    override fun invoke(viewGroup: ViewGroup): ViewBinding {
        return ViewShareEmailBinding.inflate(LayoutInflater.from(context), layout, true)
    }
}
