/*
 * Renders a subscription buy screen's package cards from a BuySubscriptionState and reports taps
 * back as OnPackageSelected intents through onIntent. SubscriptionOffers chooses which packages to
 * show for the current tab and slides the list sideways when the tab changes. Each package becomes
 * a PackageItem card whose colors depend on whether it is the selected package and whether it is
 * flagged as best choice, and PriceArea draws the price lines at the bottom of the card. While the
 * state holds no packages, one shimmer placeholder is shown instead. The composables keep no state
 * of their own except a measured badge width.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixmero.common.R
import com.ixmero.common.ui.subscription.buy.mvi.IBuySubscriptionViewModel
import com.ixmero.common.ui.subscription.buy.mvi.IBuySubscriptionViewModel.ToggleTab
import com.ixmero.common.ui.subscription.buy.mvi.SubscriptionPackage
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.common.utils.extensions.isNotNullOrEmpty
import com.ixmero.common.utils.extensions.pxToDp
import com.ixmero.common.utils.extensions.shimmer
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionPeriod

@Composable
fun SubscriptionOffers(
    state: IBuySubscriptionViewModel.BuySubscriptionState,
    modifier: Modifier = Modifier,
    onIntent: (IBuySubscriptionViewModel.ViewModelIntent) -> Unit = {},
) {
    // Content is keyed on selectedTab alone, so only a tab switch slides; changes to packages or
    // selection within a tab redraw in place.
    AnimatedContent(
      targetState = state.selectedTab,
      transitionSpec = remember(state) {
        {
          // The direction follows the tab being entered. For a switch to Monthly, the new list
          // enters from the right at a full width offset while the old list leaves to the left;
          // for Annually it is mirrored. remember(state) rebuilds this lambda whenever the state
          // changes, so it always reads the current tab.
          if (state.selectedTab == ToggleTab.Monthly)
            slideInHorizontally(initialOffsetX = { it }) togetherWith slideOutHorizontally(targetOffsetX = { -it })
          else
            slideInHorizontally(initialOffsetX = { -it }) togetherWith slideOutHorizontally(targetOffsetX = { it })
        }
      },
      label = "SubscriptionOffersAnimation"
    ) { targetTab ->
      Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // Tab filtering happens only when state.hasMonthlyAndLongTermPackages() is true; otherwise
        // every package is shown whatever the tab. The filter uses targetTab rather than
        // state.selectedTab, so the outgoing copy keeps its own list while it slides away. The
        // when covers every period without an else, so adding a period to
        // AppCloseSubscriptionPeriod stops this from compiling until the new period is mapped.
        val offers = if (state.hasMonthlyAndLongTermPackages()) {
          state.packages.filter {
            when (it.period) {
              AppCloseSubscriptionPeriod.MONTHLY -> targetTab == ToggleTab.Monthly
              AppCloseSubscriptionPeriod.ONE_YEAR -> targetTab == ToggleTab.Annually
              AppCloseSubscriptionPeriod.TWO_YEAR -> targetTab == ToggleTab.Annually
            }
          }
        } else state.packages
        // The shimmer is shown only while no packages are available at all
        if (state.packages.isNotNullOrEmpty()) {
          // Selection matches on planId, so a null selectedPackage leaves every card unselected.
          // If the packages exist but none pass the filter, this draws neither cards nor a
          // shimmer.
          offers.forEach { sp ->
            PackageItem(
              sp = sp,
              isSelected = sp.planId == state.selectedPackage?.planId,
              onIntent = onIntent,
            )
          }
        } else {
          PackageItemShimmer()
        }
      }
    }
}

/**
 * Stacks an optional monthly-equivalent price row above the package's full price and its period
 * label, all in one color that follows selection.
 */
@Composable
private fun PriceArea(
    sp: SubscriptionPackage,
    isSelected: Boolean,
) {
    Column(
        modifier = Modifier.padding(start = 30.dp, top = 24.dp, end = 30.dp, bottom = 30.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        val color = if (isSelected) AppCloseTheme.colors.onAccent else AppCloseTheme.colors.onSurface
        // The monthly row and the 12dp gap after it appear only when monthlyPrice is non-null.
        sp.monthlyPrice?.let { monthlyPrice ->
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Bottom,
            ) {
              Text(
                text = monthlyPrice,
                modifier = Modifier,
                textAlign = TextAlign.Start,
                style = AppCloseTheme.typography.title.copy(
                  color = color,
                  fontWeight = FontWeight.Medium,
                ),
              )
              // The 3dp bottom padding lifts the small caption inside the bottom-aligned row next
              // to the larger title-style price.
              Text(
                text = stringResource(R.string.c4),
                modifier = Modifier.padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 3.dp),
                textAlign = TextAlign.Start,
                style = AppCloseTheme.typography.caption.copy(
                  color = color,
                ),
              )
            }
          Spacer(modifier = Modifier.size(12.dp))
        }

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Bottom,
        ) {
          // The full price is 24sp for a monthly package, where it is the main figure, and 16sp
          // when sp.isNotMonthly. In that case the larger figure is the monthly price above.
          Text(
            text = sp.price,
            modifier = Modifier.padding(top = 0.dp, end = 0.dp, bottom = 0.dp, start = 0.dp),
            textAlign = TextAlign.Start,
            style = AppCloseTheme.typography.caption.copy(
              color = color,
              fontSize = if (sp.isNotMonthly) 16.sp else 24.sp,
              fontWeight = FontWeight.Medium,
            ),
          )
          // The label comes from the period. The 3dp lift is kept only for the 24sp monthly case
          // and dropped beside the smaller 16sp text.
          Text(
            text = when (sp.period) {
              AppCloseSubscriptionPeriod.MONTHLY -> stringResource(R.string.c4)
              AppCloseSubscriptionPeriod.ONE_YEAR -> stringResource(R.string.d4)
              AppCloseSubscriptionPeriod.TWO_YEAR -> stringResource(R.string.e4)
            },
            modifier = Modifier.padding(
              start = 8.dp,
              top = 0.dp,
              end = 0.dp,
              bottom = if (sp.isNotMonthly) 0.dp else 3.dp,
            ),
            textAlign = TextAlign.Start,
            style = AppCloseTheme.typography.caption.copy(
              color = color,
            ),
          )
        }
    }
}

/**
 * A clickable card with the plan name, description, an optional discount badge and the price area.
 * Its look depends on isSelected and on sp.bestChoise.
 */
@Composable
private fun PackageItem(
    sp: SubscriptionPackage,
    isSelected: Boolean,
    onIntent: (IBuySubscriptionViewModel.ViewModelIntent) -> Unit,
) {
    val baseColor = if (isSelected) AppCloseTheme.colors.accent else AppCloseTheme.colors.surface
    // Fades the card background between accent and surface over 250 ms whenever selection changes,
    // instead of switching at once.
    val animatedBackground by animateColorAsState(
        targetValue = baseColor,
        animationSpec = tween(250),
    )
    val titleAndCrossedPriceColor =
        if (isSelected) AppCloseTheme.colors.onAccent else AppCloseTheme.colors.onSurface
    // bestChoise takes priority over selection. A best-choice card always gets onAccent badge text
    // and a highlight badge. Any other card uses onSurface on onAccent when selected and onAccent
    // on secondaryAccent when not. A null bestChoise counts as false.
    val priceColor = when {
        sp.bestChoise == true -> AppCloseTheme.colors.onAccent
        isSelected -> AppCloseTheme.colors.onSurface
        else -> AppCloseTheme.colors.onAccent
    }

    val backgroundColor = when {
        sp.bestChoise == true -> AppCloseTheme.colors.highlight
        isSelected -> AppCloseTheme.colors.onAccent
        else -> AppCloseTheme.colors.secondaryAccent
    }

    // Holds the badge label's measured width converted to dp. It starts at 0 and is set from
    // onTextLayout, and that write triggers another composition that passes the width to the badge
    // shape.
    var bestChoicePrice: Int by remember { mutableIntStateOf(0) }

    Column(
        modifier = Modifier.fillMaxWidth().animateContentSize()
            .clickable(interactionSource = null, indication = null) {
                onIntent(
                    IBuySubscriptionViewModel.ViewModelIntent.OnPackageSelected(sp),
                )
            }
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Column(
            modifier = Modifier.fillMaxWidth()
                .background(animatedBackground, RoundedCornerShape(20.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 30.dp, top = 30.dp, end = 30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = sp.planName,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    textAlign = TextAlign.Start,
                    style = AppCloseTheme.typography.title.copy(
                        color = titleAndCrossedPriceColor,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // The premium icon appears only on the selected card. It is pinned to the top of
                // the row so that a plan name wrapping onto several lines does not push it down.
                if (isSelected) {
                    Image(
                            painter = painterResource(R.drawable.D),
                            contentDescription = "ic_appclose_premium",
                            modifier = Modifier.align(Alignment.Top).padding(top = 4.dp),
                    )
                }
            }
            Text(
                text = sp.planDescription,
                modifier = Modifier.padding(start = 30.dp, top = 8.dp, end = 30.dp),
                textAlign = TextAlign.Start,
                style = AppCloseTheme.typography.body.copy(
                    color = titleAndCrossedPriceColor,
                    fontWeight = FontWeight.Medium,
                ),
            )

            // The badge shows only when discountDescription is non-null. The trapezoid shape and
            // the label share one wrap-content Box.
            sp.discountDescription?.let { description ->
                Box(
                    modifier = Modifier.padding(top = 10.dp).wrapContentSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Badge shape sized to the measured width of the label
                    irregularTrapezoid(
                        Modifier.width(bestChoicePrice.dp).matchParentSize(),
                        backgroundColor,
                    )
                    Text(
                        text = description,
                        modifier = Modifier
                            .padding(start = 34.dp, top = 4.dp, end = 24.dp, bottom = 4.dp),
                        textAlign = TextAlign.Start,
                        style = AppCloseTheme.typography.labelLarge.copy(
                            color = priceColor,
                            fontWeight = FontWeight.Medium,
                        ),
                        onTextLayout = { layoutResult ->
                            bestChoicePrice = layoutResult.size.width.pxToDp()
                        },
                    )
                }
            }


            // The prices sit last, inside the same rounded, animated background.
            PriceArea(sp, isSelected)
        }
    }
}

@Composable
private fun PackageItemShimmer() {
    // One placeholder about the size of a card, with a 240dp minimum height and the same side
    // padding and corner radius, so the layout does not jump when the packages arrive.
    Box(
        modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 240.dp)
            .padding(horizontal = 20.dp).shimmer(true, RoundedCornerShape(20.dp)),
    )
}

/**
 * Draws the offers inside AppCloseTheme(true) with a default-constructed state and the default
 * no-op onIntent.
 */
@Composable
fun SubscriptionOffersPreview() {
    AppCloseTheme(true) {
        SubscriptionOffers(IBuySubscriptionViewModel.BuySubscriptionState())
    }
}
