/*
 * Draws a two-tab annual/monthly toggle whose selection comes from the state's selected tab, and
 * sends taps back through onIntent as OnToggleTabChanged rather than changing the selection
 * itself. Each tab reports its measured pixel size through onSizeChanged into remembered state.
 * Those sizes are converted to dp and drive spring animations for the width and x offset of a
 * thumb drawn behind the row of tabs. The tab text colours also animate between the theme's
 * selected and unselected colours. While the state holds no packages, a fixed-size placeholder box
 * takes the toggle's place.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.subscription.buy.mvi.IBuySubscriptionViewModel
import com.ixmero.common.ui.subscription.buy.mvi.SubscriptionPackage
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.common.utils.extensions.placeholder

@Composable
fun SubscriptionToggle(
    state: IBuySubscriptionViewModel.BuySubscriptionState,
    modifier: Modifier = Modifier,
    onIntent: (IBuySubscriptionViewModel.ViewModelIntent) -> Unit = {}
) {
    // With no packages there is nothing to choose between, so a fixed-size skeleton is shown
    // instead. Returning here also drops the remembered tab sizes below, so they start again from
    // zero when packages arrive.
    if (state.packages.isEmpty()) {
        TogglePlaceholder()
        return
    }

    // Measured tab sizes drive the width and position of the sliding thumb
    var annuallyTabSize by remember { mutableStateOf(IntSize.Zero) }
    var monthlyTabSize by remember { mutableStateOf(IntSize.Zero) }

    // Density is needed because onSizeChanged reports whole pixels, while width and offset take
    // dp. For example, a 280 px tab at density 2.0 becomes 140.dp.
    val density = LocalDensity.current
    val isAnnually = state.selectedTab == IBuySubscriptionViewModel.ToggleTab.Annually
    // Both sizes start at IntSize.Zero, so on the first frame the thumb is 0.dp wide. Once the
    // measure pass writes the real sizes, recomposition retargets the animations and the thumb
    // springs out to the tab's width.
    val annuallyTabWidth = with(density) { annuallyTabSize.width.toDp() }
    val monthlyTabWidth = with(density) { monthlyTabSize.width.toDp() }
    val thumbTargetWidth = if (isAnnually) annuallyTabWidth else monthlyTabWidth
    val animatedWidth by animateDpAsState(
        targetValue = thumbTargetWidth,
        animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy),
        label = "Thumb Width"
    )
    // The monthly tab starts one annual tab width plus the Row's 4.dp spacing from the left. A
    // 140.dp annual tab therefore puts the thumb at 144.dp. Changing either value without the
    // other misaligns the thumb.
    val animatedOffset by animateDpAsState(
        targetValue = if (isAnnually) 0.dp else annuallyTabWidth + 4.dp,
        animationSpec = spring(dampingRatio = Spring.DampingRatioLowBouncy),
        label = "Thumb Offset"
    )
    // Holds the animated text colour of the annual tab, and the monthly one below mirrors it.
    // Exactly one of the two targets the selected colour at any time.
    val annuallyTextAlpha by animateColorAsState(
        targetValue = if (isAnnually) AppCloseTheme.colors.selectedText else AppCloseTheme.colors.unselectedText,
        label = "Annually Text Color"
    )
    val monthlyTextAlpha by animateColorAsState(
        targetValue = if (isAnnually) AppCloseTheme.colors.unselectedText else AppCloseTheme.colors.selectedText,
        label = "Monthly Text Color"
    )

    // The thumb is declared before the Row, so the Box draws it underneath the tab labels. Both
    // children share the Box's 3.dp inner padding as their origin.
    Box(
        modifier = modifier
            .height(36.dp)
            .background(color = AppCloseTheme.colors.surface, shape = RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = AppCloseTheme.colors.outline, shape = RoundedCornerShape(12.dp)
            )
            .padding(3.dp)
    ) {
        // Sliding thumb behind the selected tab
        Box(modifier = Modifier
            .width(animatedWidth)
            .height(33.dp)
            .offset(x = animatedOffset, y = 0.dp)
            .background(
                color = AppCloseTheme.colors.outline, RoundedCornerShape(10.dp)
            ))
        // This 4.dp gap is the same 4.dp added to the thumb offset above, so the two must stay
        // equal.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            SubscriptionToggleTab(
                modifier = Modifier.onSizeChanged {
                    // Writing state here triggers a recomposition. Nothing changes unless the
                    // tab's size actually changes.
                    annuallyTabSize = it
                },
                text = stringResource(R.string.annually),
                color = annuallyTextAlpha,
                onClick = {
                    onIntent(IBuySubscriptionViewModel.ViewModelIntent.OnToggleTabChanged(
                        IBuySubscriptionViewModel.ToggleTab.Annually)
                    )
                })
            SubscriptionToggleTab(
                modifier = Modifier.onSizeChanged {
                    monthlyTabSize = it
                },
                text = stringResource(R.string.monthly),
                color = monthlyTextAlpha,
                onClick = {
                    onIntent(
                        IBuySubscriptionViewModel.ViewModelIntent.OnToggleTabChanged(
                            IBuySubscriptionViewModel.ToggleTab.Monthly
                        )
                    )
                })
        }
    }
}

@Composable
private fun SubscriptionToggleTab(
    modifier: Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit
) {
    // The source is remembered so it survives recomposition. Passing indication = null gives the
    // tab no press ripple, leaving the sliding thumb as the only visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // The fixed 140.dp width makes both tabs measure the same, so the thumb keeps the same width
    // on either side. The horizontal padding comes after width in the chain, so it sits inside
    // those 140.dp.
    Box(
        modifier = modifier
            .width(140.dp)
            .height(33.dp)
            .padding(horizontal = 4.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = AppCloseTheme.typography.labelLarge.copy(
                color = color,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

@Composable
private fun TogglePlaceholder() {
    // The placeholder uses the real toggle's 36.dp height and 12.dp corner radius. The placeholder
    // extension is called with true unconditionally.
    Box(
        modifier = Modifier
            .width(283.dp)
            .height(36.dp)
            .placeholder(true, RoundedCornerShape(12.dp))
    )
}

@Preview
@Composable
private fun SubscriptionTogglePreview(
) {
    // Wrapping in AppCloseTheme lets the AppCloseTheme.colors and typography lookups inside the
    // toggle resolve in the preview.
    AppCloseTheme(false) {
        // Both annual and monthly packages are given so the preview shows the toggle rather than
        // the placeholder.
        SubscriptionToggle(
            state = IBuySubscriptionViewModel.BuySubscriptionState(
                packages = SubscriptionPackage.defaultPackages()
            )
        )
    }
}
