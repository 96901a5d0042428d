/*
 * Gives bottom sheets a shared Compose layout: an optional centered icon, a centered title and
 * subtitle, a block of buttons the subclass must supply, and an optional block of secondary
 * buttons under it. Callers set title, subtitle and iconRes on the instance before its view is
 * created. onCreateView then wraps BottomSheetContent in the app theme inside a ComposeView whose
 * composition is disposed with the view lifecycle. The cancel, dismiss and full-height flags
 * reported to AbstractBottomSheet come from open vars and a private constant, and onDialogDismiss
 * fires from onDestroy.
 */
package com.ixmero.common.ui.compose.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ixmero.common.ui.compose.AppCheckbox
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.common.utils.extensions.setContentWithStrategy

abstract class BaseComposeBottomSheet : AbstractBottomSheet() {

    /**
     * Uses the runtime class, so each subclass reports its own simple name rather than the base
     * class's.
     */
    override val sheetTag: String = this::class.java.simpleName

    /**
     * Plain properties, not Compose state: they are read when the content composes, so set them
     * before the sheet is shown, because a later change does not by itself trigger recomposition.
     */
    var title: String? = null
    var subtitle: String? = null

    @DrawableRes
    var iconRes: Int? = null

    /**
     * Null by default; when a subclass supplies it, BottomSheetContent places it under the main
     * buttons after a 24dp gap.
     */
    open val secondaryButtons: (@Composable ColumnScope.() -> Unit)? = null

    /**
     * Called from onDestroy, so it runs once the fragment is destroyed, however the sheet was
     * closed.
     */
    var onDialogDismiss: () -> Unit = {}

    /**
     * Both default to false and feed the isNonDismissible and isSheetCancelable overrides below;
     * subclasses may override or reassign them.
     */
    open var nonDismissibleEnabled: Boolean = false
    open var cancelableEnabled: Boolean = false

    override val isSheetCancelable: Boolean
        get() = cancelableEnabled

    override val isNonDismissible: Boolean
        get() = nonDismissibleEnabled

    abstract val buttons: @Composable ColumnScope.() -> Unit

    /**
     * Because this is a private constant, isFullHeight stays true unless a subclass overrides it,
     * so the text keeps the fixed sp sizes below.
     */
    private val fullHeightDefault = true

    override val isFullHeight: Boolean
        get() = fullHeightDefault

    /**
     * dismissAllowingStateLoss does not throw when it is called after the host's state has been
     * saved.
     */
    fun dismissSheet() = dismissAllowingStateLoss()

    @Composable
    fun BottomSheetContent(
        modifier: Modifier = Modifier,
        buttons: @Composable ColumnScope.() -> Unit,
        secondaryButtons: (@Composable ColumnScope.() -> Unit)? = null,
    ) {
        // fontScale is used only when isFullHeight is false, to cancel the user's text scaling.
        val densityScale = LocalDensity.current.fontScale
        val windowInsets = WindowInsets.navigationBars
        // The navigation bar inset is added to the 24dp bottom padding so the last button stays
        // above the system bar.
        val paddingValues = windowInsets.asPaddingValues()

        // The transparent Surface lets the rounded top corners drawn by the Column background show
        // whatever lies behind the sheet.
        Surface(
            modifier = modifier,
            color = Color.Transparent,
        ) {
            Column(
                modifier = Modifier
                    .background(
                        color = AppCloseTheme.colors.surface,
                        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                    )
                    .padding(
                        start = 32.dp,
                        top = 32.dp,
                        end = 32.dp,
                        bottom = (paddingValues.calculateBottomPadding() + 24.dp),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                iconRes?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = "bottomSheetIcon",
                        modifier = Modifier.size(50.dp).align(Alignment.CenterHorizontally),
                    )
                }

                // When not full height, text sizes are divided by the font scale so they ignore it
                title?.let {
                    // With fontScale 1.5, 18 / 1.5 = 12sp, which the scale turns back into the
                    // size 18sp has at scale 1.0; the line height is treated the same way.
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (iconRes != null) 32.dp else 0.dp),
                        textAlign = TextAlign.Center,
                        fontSize = if (isFullHeight) 18.sp else (18.div(densityScale)).sp,
                        lineHeight = if (isFullHeight) 24.sp else (24.div(densityScale)).sp,
                        style = AppCloseTheme.typography.headlineSmall.copy(
                            color = AppCloseTheme.colors.onSurface,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }

                subtitle?.let {
                    // The 24dp top gap applies only when a title sits above; a subtitle on its own
                    // starts right at the top padding.
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (title != null) 24.dp else 0.dp),
                        textAlign = TextAlign.Center,
                        fontSize = if (isFullHeight) 14.sp else (14.div(densityScale)).sp,
                        lineHeight = if (isFullHeight) 18.sp else (18.div(densityScale)).sp,
                        style = AppCloseTheme.typography.bodyMedium.copy(
                            color = AppCloseTheme.colors.onSurfaceVariant,
                        ),
                    )
                }
                // This gap is added even when no icon, title or subtitle is shown.
                Spacer(Modifier.height(24.dp))
                buttons()
                secondaryButtons?.let {
                    Spacer(Modifier.height(24.dp))
                    it()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes the class's own buttons and secondaryButtons; the composition is tied to the view
        // lifecycle, not the fragment's.
        return ComposeView(requireContext()).setContentWithStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
        ) {
            AppCloseTheme {
                BottomSheetContent(
                    buttons = buttons,
                    secondaryButtons = secondaryButtons,
                )
            }
        }
    }

    /**
     * onDialogDismiss runs before the superclass teardown.
     */
    override fun onDestroy() {
        onDialogDismiss()
        super.onDestroy()
    }

    // Full-width row with a centered checkbox
    fun bindCheckBox(
        checkBoxLabel: String,
        checkBoxValue: Boolean,
        onCheckedChange: (Boolean) -> Unit = {},
    ): @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // checked is the value captured when bindCheckBox was called and the returned lambda
            // holds no state, so a tap reaches the caller only through onCheckedChange, and the
            // box shows checkBoxValue until the caller builds a new lambda.
            AppCheckbox(
                modifier = Modifier,
                text = checkBoxLabel,
                checked = checkBoxValue,
                onCheckedChange = onCheckedChange,
            )
        }
    }

    /**
     * Empty, but it still allows extension functions to be declared on
     * BaseComposeBottomSheet.Companion.
     */
    companion object
}
