/*
 * One-button message sheet on BaseComposeBottomSheet: callers create it, fill in the icon, title
 * and message through the setters, set the action, then show it.
 */
package com.ixmero.common.ui.bottomsheets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import com.ixmero.common.ui.compose.ButtonType
import com.ixmero.common.ui.compose.DialogButton
import com.ixmero.common.ui.compose.bottomsheet.BaseComposeBottomSheet

/** A message with one OK button; OK dismisses the sheet, then runs the confirm action. */
class OkBottomSheet : BaseComposeBottomSheet() {

    override val isFullHeight: Boolean = false

    /**
     * A no-op by default, so OK without setOnConfirm only closes the sheet; setOnConfirm replaces
     * it, keeping just one action.
     */
    private var onConfirm: () -> Unit = {}

    override val buttons: @Composable ColumnScope.() -> Unit
        get() = {
            DialogButton(
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp),
                text = stringResource(android.R.string.ok),
                fontSize = (16 / LocalDensity.current.fontScale).sp,
                type = ButtonType.PRIMARY,
                onClick = {
                    dismiss()
                    onConfirm()
                }
            )
        }

    fun setIcon(@DrawableRes icon: Int) {
        iconRes = icon
    }

    /**
     * Java callers call setTitleText; the rename keeps this function apart from the JVM setter of
     * the title property it assigns.
     */
    @JvmName("setTitleText")
    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        subtitle = message
    }

    fun setDescription(description: String) = setMessage(description)

    fun setOnConfirm(action: () -> Unit) {
        onConfirm = action
    }

    fun show(fm: FragmentManager) = showOnce(fm)

    companion object {
        fun newInstance() = OkBottomSheet()

        fun create() = newInstance()
    }
}
