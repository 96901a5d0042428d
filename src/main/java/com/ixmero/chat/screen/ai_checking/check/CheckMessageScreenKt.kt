/*
 * Renders the result of checking one message: the original text in a bubble, one row per criterion
 * whose toxicity level passes isNonZero, an auto-check toggle and two action buttons. All data
 * flows down from a CheckMessageState, and every user action flows back up only as a
 * CheckMessageVMIntent passed to onIntent. The screen keeps no state of its own apart from a
 * remembered interaction source per criteria row, so what is shown changes only when the caller
 * supplies a new state. A progress indicator is added after the scaffold whenever isLoading is
 * set.
 */
package com.ixmero.chat.screen.ai_checking.check

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.chat.R
import com.ixmero.chat.screen.ai_checking.isNonZero
import com.ixmero.chat.screen.ai_checking.toColor
import com.ixmero.chat.screen.ai_checking.toText
import com.ixmero.chat.screen.ai_checking.toTitle
import com.ixmero.chat.screen.ai_checking.check.mvi.ICheckMessageViewMode
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.AppToggle
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.compose.appClickable
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.compose.text.ExpandableText
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.api.responses.graphql.CheckMessageData
import com.ixmero.data.api.responses.graphql.MessageCriteria
import com.ixmero.data.api.responses.graphql.ToxicityLevel

/**
 * -----------------------------------------------------------------------------------------------------------
 * Check message screen
 * -----------------------------------------------------------------------------------------------------------
 */
@Composable
fun CheckMessageScreen(
    state: ICheckMessageViewMode.CheckMessageState,
    onIntent: (ICheckMessageViewMode.CheckMessageVMIntent) -> Unit = {},
) {
    // The scaffold measures the top and bottom bars and reports their heights through
    // contentPadding. Only its top and bottom values are used below, while the horizontal inset is
    // a fixed 20dp, so the list scrolls between the toolbar and the pinned buttons.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppCloseTheme.colors.background),
        topBar = {
            AppToolbar(
                title = stringResource(R.string.d1),
                leading = {
                    HeaderCloseButton(
                        iconRes = R.drawable.m,
                        onClick = {
                            onIntent(ICheckMessageViewMode.CheckMessageVMIntent.Exit)
                        },
                    )
                },
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 24.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Both buttons only emit an intent. Moving on from this screen depends on how the
                // view model handles OnSuggestSaferVersionClick or OnUseOriginalMessageClick.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 46.dp),
                    text = stringResource(R.string.b1),
                    type = Type.PRIMARY,
                    onClick = {
                        onIntent(ICheckMessageViewMode.CheckMessageVMIntent.OnSuggestSaferVersionClick)
                    },
                )
                // The GRAY type and identical sizing make this the secondary choice under the
                // primary button, with 8dp between them from spacedBy.
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 46.dp),
                    text = stringResource(R.string.i1),
                    type = Type.GRAY,
                    onClick = {
                        onIntent(ICheckMessageViewMode.CheckMessageVMIntent.OnUseOriginalMessageClick)
                    },
                )
            }
        },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = contentPadding.calculateTopPadding(),
                    bottom = contentPadding.calculateBottomPadding(),
                ),
        ) {
            // The header is a single non-keyed item, so it always stays first above the criteria
            // rows, whatever the criteria data holds.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 8.dp,
                            bottom = 24.dp,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Image(
                        painter = painterResource(R.drawable.i),
                        contentDescription = "ic_checking_message",
                        modifier = Modifier.size(24.dp),
                    )
                    // A null sourceMessage falls back to an empty string, so the bubble is still
                    // drawn. Only three corners are rounded, which leaves the top-start corner
                    // square next to the 24dp icon.
                    ExpandableText(
                        text = state.sourceMessage ?: "",
                        modifier = Modifier
                            .background(
                                color = AppCloseTheme.colors.surface,
                                shape = RoundedCornerShape(
                                    topEnd = 12.dp,
                                    bottomEnd = 12.dp,
                                    bottomStart = 12.dp,
                                ),
                            )
                            .padding(
                                horizontal = 12.dp,
                                vertical = 8.dp,
                            ),
                        style = AppCloseTheme.typography.body.copy(
                            color = AppCloseTheme.colors.text,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }
            }
            // Keeps only entries that pass isNonZero, then puts the highest ToxicityLevel ordinal
            // first and breaks ties by criteria name. With the preview data, if all three pass the
            // filter and HIGH is declared after LOW, the order is THREAT, CONFFRONTATIONAL,
            // INSULT. Reordering the enum constants changes this display order. A null
            // checkMessageData or criteria gives an empty list, so only the header, toggle and
            // spacer are shown.
            val sorted = state.checkMessageData
                ?.criteria
                ?.toList()
                ?.filter { it.second.isNonZero }
                ?.sortedWith(
                    compareByDescending<Pair<MessageCriteria, ToxicityLevel>> { it.second.ordinal }
                        .thenBy { it.first.name },
                )
                ?: emptyList()

            // Keys come from the first element of each pair, which are the keys of the criteria
            // map. Map keys are unique, so duplicate lazy keys cannot occur here. Keying by
            // criterion lets each row keep its remembered interaction source when the sorted order
            // changes.
            itemsIndexed(
                items = sorted,
                key = { index, item -> item.first },
            ) { _, it ->
                CriteriaItem(
                    criteria = it.first,
                    level = it.second,
                    onIntent = onIntent,
                )
            }
            // The toggle card is added after the criteria items, so its position in the list moves
            // with the number of rows that survive the filter.
            item {
                AutoCheckItem(
                    state = state,
                    onIntent = onIntent,
                )
            }
            // This last item adds 43dp of height after the toggle card, so the end of the list can
            // scroll clear of the content above the bottom bar.
            item {
                Spacer(
                    modifier = Modifier.height(43.dp)
                        .background(AppCloseTheme.colors.text),
                )
            }
        }
    }
    // The indicator is emitted as a sibling after the Scaffold, inside whatever layout the caller
    // provides, not inside the scaffold's content. Nothing in this screen checks isLoading before
    // calling onIntent.
    if (state.isLoading) {
        AppProgressIndicator()
    }
}

/**
 * Draws one criterion row: a title from toTitle, a dot colored by toColor with the text from
 * toText for the level, an info icon that sends OnCriteriaInfoClick carrying this criterion, and a
 * hairline divider along the bottom. A Box stacks the text column, the icon and the divider, with
 * the icon aligned to the center end and the divider to the bottom center. Because the column
 * fills the full width, long text can run under the icon. The 74dp minimum height lets short rows
 * keep a consistent size.
 */
@Composable
private fun CriteriaItem(
    criteria: MessageCriteria,
    level: ToxicityLevel,
    onIntent: (ICheckMessageViewMode.CheckMessageVMIntent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 74.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = criteria.toTitle(),
                modifier = Modifier
                    .fillMaxWidth(),
                style = AppCloseTheme.typography.caption.copy(
                    color = AppCloseTheme.colors.textPrimary,
                    fontWeight = FontWeight.Medium,
                ),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed 12dp circle acts as the level indicator, and only its color varies by
                // level.
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(
                            color = level.toColor(),
                            shape = CircleShape,
                        ),
                )
                Text(
                    text = level.toText(),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppCloseTheme.typography.caption.copy(
                        color = AppCloseTheme.colors.text,
                        fontWeight = FontWeight.Medium,
                    ),
                )
            }
        }
        // Each row remembers its own MutableInteractionSource, which is tied to the item's key
        // above. The unbounded 32dp ripple spreads beyond the small icon so the touch feedback
        // stays visible.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.l),
            contentDescription = "visible_in_search_image",
            modifier = Modifier
                .padding(start = 8.dp)
                .appClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 32.dp, color = AppCloseTheme.colors.ripple),
                    onClick = {
                        onIntent.invoke(ICheckMessageViewMode.CheckMessageVMIntent.OnCriteriaInfoClick(criteria))
                    },
                ),
            tint = AppCloseTheme.colors.icon,
        )
        // The 0.5dp divider is aligned to the Box's bottom, so it overlaps the row's lower edge
        // instead of adding height to it.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppCloseTheme.colors.border)
                .align(Alignment.BottomCenter),
        )
    }
}

/**
 * Shows the auto-check setting as a toggle inside a bordered card. The checked value is read
 * straight from state.isAutoCheck, and a change is only reported as OnAutoCheckSwitchChecked with
 * the new value. So the displayed value follows whatever state the caller passes next, and this
 * code keeps no local copy. The info action is separate and sends OnAutoCheckInfoClick.
 */
@Composable
private fun AutoCheckItem(
    state: ICheckMessageViewMode.CheckMessageState,
    onIntent: (ICheckMessageViewMode.CheckMessageVMIntent) -> Unit,
) {
    // The order of the modifiers matters here. The first padding puts 24dp above the border,
    // outside the card. The border is then drawn around what remains, and the second padding
    // insets the toggle 16dp horizontally and 4dp vertically inside the rounded outline.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 24.dp,
            )
            .border(
                width = 1.dp,
                color = AppCloseTheme.colors.border,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
    ) {
        AppToggle(
            title = stringResource(R.string.s),
            checked = state.isAutoCheck,
            style = AppCloseTheme.typography.body.copy(
                color = AppCloseTheme.colors.textPrimary,
            ),
            onCheckedChange = {
                onIntent.invoke(
                    ICheckMessageViewMode.CheckMessageVMIntent.OnAutoCheckSwitchChecked(it),
                )
            },
            onVisibilityClick = {
                onIntent(ICheckMessageViewMode.CheckMessageVMIntent.OnAutoCheckInfoClick)
            },
        )
    }
}

//------- Preview ------
//----------------------

@Preview
@Composable
private fun CheckMessageScreenPreview() {
    // The preview feeds three criteria, two at LOW and one at HIGH, to exercise the filter and the
    // descending sort by level. No loading flag is passed, so the indicator appears only if the
    // state's default value enables it.
    AppCloseTheme(false) {
        CheckMessageScreen(
            state = ICheckMessageViewMode.CheckMessageState(
                isAutoCheck = false,
                sourceMessage = "AAA",
                checkMessageData = CheckMessageData(
                    criteria = mapOf(
                        MessageCriteria.CONFFRONTATIONAL to ToxicityLevel.LOW,
                        MessageCriteria.INSULT to ToxicityLevel.LOW,
                        MessageCriteria.THREAT to ToxicityLevel.HIGH,
                    ),
                ),
            ),
            onIntent = {},
        )
    }
}
