/*
 * Shows a warning dialog whose second text comes from TextTools.highlight, built from a string
 * array and two colors. The toolbar close button and the back key both go through
 * confirmAndDismiss. It marks the warning as shown in PrefFirstActions, calls the optional
 * onDismiss callback, then dismisses the dialog.
 */
package com.ixmero.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentCalendarSystemEventWarningBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.setOnBackPressedListener
import com.ixmero.data.sharedprefereces.PrefFirstActions

internal class SystemCalendarWarningDialogFragment : BaseDialogFragment() {
    /**
     * Binds to the view returned by onCreateView, so it is usable only from onViewCreated until
     * that view is destroyed.
     */
    private val binding by viewBinding(
        FragmentCalendarSystemEventWarningBinding::bind
    )
    /**
     * Set by the caller; it is not kept in saved state, so after recreation it is null and
     * confirmAndDismiss skips it.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.f, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            textTwo.text = TextTools.highlight(
                resources.getStringArray(R.array.b),
                ContextCompat.getColor(requireContext(), R.color.w),
                ContextCompat.getColor(requireContext(), R.color.x)
            )
            toolbar.apply {
                exitMode = AppToolbar.ExitMode.EXIT
                setOnCloseListener { confirmAndDismiss() }
            }
        }

        // Routing back through the same path sets the shown flag however the dialog is closed.
        dialog?.setOnBackPressedListener {
            confirmAndDismiss()
        }
    }

    private fun confirmAndDismiss() {
        // Written before the callback runs, so the callback already sees the flag as set.
        PrefFirstActions.isWarningCalDavDialogShown = true

        onDismiss?.invoke()
        // Allows dismissal even after state has been saved, without throwing.
        dismissAllowingStateLoss()
    }
}
