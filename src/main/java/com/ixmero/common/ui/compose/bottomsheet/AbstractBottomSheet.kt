/*
 * A base for modal bottom sheets: subclasses supply a tag and cancel/dismiss flags, which
 * applyDialogSettings pushes onto the dialog and its BottomSheetBehavior after the view's first
 * layout, via refreshDialog. showOnce adds the sheet only when its tag is not yet in the fragment
 * manager. A stopped sheet removes itself, and one recreated from saved state dismisses itself.
 */
package com.ixmero.common.ui.compose.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.ixmero.common.R
import com.ixmero.common.utils.extensions.onFirstLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

abstract class AbstractBottomSheet : BottomSheetDialogFragment() {

    abstract val sheetTag: String

    /**
     * Backs the default isFullHeight; it is read only in applyDialogSettings, so set it before the
     * first layout.
     */
    var fullHeight = false

    open val isFullHeight: Boolean
        get() = fullHeight

    abstract val isSheetCancelable: Boolean

    abstract val isNonDismissible: Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet's content and callbacks are held in memory only, so a sheet recreated from saved
        // state (saved before onStop removed it, as below Android 9) closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStop() {
        super.onStop()
        if (isAdded) {
            // The sheet leaves its manager on each stop; commitAllowingStateLoss avoids the
            // exception a plain commit throws once state is saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred to first layout, when the dialog's bottom sheet container exists to be resized.
        view.onFirstLayout { refreshDialog(this) }
    }

    override fun getTheme(): Int {
        return R.style.e
    }

    fun applyDialogSettings() {
        (dialog as? BottomSheetDialog)?.run {
            setCanceledOnTouchOutside(isSheetCancelable)
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            this@AbstractBottomSheet.isCancelable = isSheetCancelable
            // A non-dismissible sheet skips the collapsed state, ignores bottom gesture insets and
            // drops its expanded corner rounding.
            behavior.skipCollapsed = this@AbstractBottomSheet.isNonDismissible
            behavior.isGestureInsetBottomIgnored = this@AbstractBottomSheet.isNonDismissible
            behavior.setShouldRemoveExpandedCorners(this@AbstractBottomSheet.isNonDismissible)

            findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                layoutParams = layoutParams.apply {
                    // MATCH_PARENT stretches the sheet container to the window; WRAP_CONTENT sizes
                    // it to its content.
                    height = if (isFullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    fun showOnce(fm: FragmentManager) {
        try {
            val fragment = fm.findFragmentByTag(sheetTag)
            // An existing fragment with this tag means the sheet is already shown, so no second
            // copy is added.
            if (fragment != null) {
                return
            }
            show(fm, sheetTag)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    companion object {
        fun refreshDialog(instance: AbstractBottomSheet) {
            with(instance) {
                applyDialogSettings()
            }
        }
    }
}
