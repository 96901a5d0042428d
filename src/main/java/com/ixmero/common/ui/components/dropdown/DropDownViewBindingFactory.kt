/*
 * A function object that inflates the drop-down layout and attaches it to DropDownView. Both
 * lateinit fields must be set before invoke, and the parent argument is ignored.
 */
package com.ixmero.common.ui.components.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixmero.common.databinding.WidgetDropDownViewBinding

class DropDownViewBindingFactory : (ViewGroup) -> ViewBinding {

    lateinit var context: Context
    lateinit var dropDownView: DropDownView

    override fun invoke(parent: ViewGroup): ViewBinding {
        // The true flag attaches the inflated views to dropDownView itself.
        return WidgetDropDownViewBinding.inflate(LayoutInflater.from(context), dropDownView,true)
    }
}
