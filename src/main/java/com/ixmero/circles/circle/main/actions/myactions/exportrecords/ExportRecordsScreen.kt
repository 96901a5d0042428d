/*
 * Draws the export-records form as a stateless Compose screen. Every value it shows comes from the
 * ExportRecordsScreenState passed in, and every user action goes back as a ViewModelIntent through
 * the single onIntent callback, so the screen changes only when a new state arrives. The top bar
 * holds the toolbar and the date range, and the bottom bar holds the export button. The scrolling
 * body stacks the subscription banner and one selectable block per kind of data: chats and calls,
 * requests, expenses, additional records and certification. Each block's expanded part is its own
 * composable that reads only its slice of the state and sends its own intents.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.components.DropdownTextFieldWithAvatar
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.components.SelectExportDataBlock
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.ExportRecordsDirectionType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.ExportRecordsInfoType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.model.RequestsExportType
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel
import com.ixmero.circles.profile.common.court.courtInfoDescription
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.AppCheckbox
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.DateRangeSelector
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.compose.text.DropdownTextField
import com.ixmero.common.ui.theme.AppCloseTheme
import org.threeten.bp.format.DateTimeFormatter
import com.ixmero.data.entity.relative.Relative

/**
 * Entry composable for the screen; onIntent defaults to a no-op so the screen can be shown without
 * a view model. Nothing here holds state except the scroll position, so every toggle, dropdown and
 * button only reports the action and waits for the next state.
 */
@Composable
fun ExportRecordsScreen(
    state: IExportRecordsViewModel.ExportRecordsScreenState,
    onIntent: (IExportRecordsViewModel.ViewModelIntent) -> Unit = {},
) {
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                AppToolbar(
                    title = stringResource( R.string.export_records_title),
                    onBack = { onIntent(IExportRecordsViewModel.ViewModelIntent.OnExitClick) },
                )
                // Both ends of state.dateRange are formatted with DATE_FORMAT for display only,
                // and the click handler is built from onIntent by SelectDatesRangeAction rather
                // than written inline.
                DateRangeSelector(
                    modifier = Modifier
                        .padding(start = 20.dp, end = 20.dp,
                            top = 4.dp),
                    startDate = state.dateRange.from.format(DATE_FORMAT),
                    endDate = state.dateRange.to.format(DATE_FORMAT),
                    onClick = SelectDatesRangeAction(onIntent),

                )
            }
        },
        modifier = Modifier,
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 20.dp, bottom = 20.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The && binds tighter than the ||, so the rule reads as (chats checked and at
                // least one of personal chat, group chat or call history checked) or requests or
                // expenses or check-ins or certification. For example, with chats and calls
                // checked, none of its three boxes ticked and every other block off, the button is
                // disabled; ticking call history alone enables it.
                AppButton(
                    modifier = Modifier
                        .widthIn(min = 106.dp)
                        .height(46.dp),
                    text = stringResource(R.string.export_records_export),
                    onClick = ExportButtonAction(onIntent),
                    enabled = state.chatsAndCallsBlock.isChecked && (state.chatsAndCallsBlock.personalChatIsChecked || state.chatsAndCallsBlock.groupChatIsChecked || state.chatsAndCallsBlock.callHistoryIsChecked)
                            || state.requestsBlock.isChecked
                            || state.expensesBlock.isChecked
                            || state.checkInsBlock.isChecked
                            || state.certificationNeeded
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 20.dp,
                    top = paddingValues.calculateTopPadding(),
                    end = 20.dp,
                    bottom = paddingValues.calculateBottomPadding()
                )
                .padding(vertical = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The banner sits first in the scrolling column and adds its own bottom spacing, so it
            // takes up no room at all when the user is subscribed.
            SubscriptionBanner(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onIntent = onIntent
            )
            Text(
                text = stringResource(R.string.export_records_select_data),
                style = AppCloseTheme.typography.labelLarge.copy(
                    color = AppCloseTheme.colors.onSurface
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The whole chats-and-calls block, toggle included, appears only when there is at
            // least one relative to pick from. With an empty list it is hidden, while its
            // isChecked value still counts in the export button rule.
            AnimatedVisibility(
                visible = state.relativePickerModels.isNotEmpty(),
            ) {
                SelectExportDataBlock(
                    icon = painterResource(id = R.drawable.ic_chats_and_calls),
                    label = stringResource(R.string.chats_and_calls),
                    checked = state.chatsAndCallsBlock.isChecked,
                    onCheckedChange = { onIntent(IExportRecordsViewModel.ViewModelIntent.ChatsAndCallsToggleChanged(it)) },
                    content = {
                        ChatAndCallsExpandedContent(
                            block = state.chatsAndCallsBlock,
                            fields = state.validation,
                            relative = state.selectedRelative,
                            onIntent = onIntent
                        )
                    }
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // -------------------------------------------------------
            // REQUESTS
            // -------------------------------------------------------
            SelectExportDataBlock(
                icon = painterResource(id = R.drawable.ic_export_requests),
                label = stringResource(R.string.export_records_requests),
                checked = state.requestsBlock.isChecked,
                onCheckedChange = RequestsToggleAction(onIntent),
                content = {
                    AnimatedVisibility(
                        visible = state.requestsBlock.isChecked,
                        modifier = Modifier
                    ) {
                        // The requests options show only while the requests toggle is on; the
                        // toggle's own handler is built from onIntent by RequestsToggleAction.
                        RequestsExpandedContent(
                            block = state.requestsBlock,
                            onIntent = onIntent
                        )
                    }
                }
            )

            Spacer(modifier = Modifier.height(10.dp))

            // -------------------------------------------------------
            // EXPENSES
            // -------------------------------------------------------
            SelectExportDataBlock(
                icon = painterResource(id = R.drawable.ic_export_expenses),
                label = stringResource(R.string.export_records_expenses),
                checked = state.expensesBlock.isChecked,
                onCheckedChange = ExpensesToggleAction(onIntent),
                content = {
                    AnimatedVisibility(
                        visible = state.expensesBlock.isChecked,
                        modifier = Modifier
                    ) {
                        // Same pattern as requests: the expenses options show only while their
                        // toggle is on, and ExpensesToggleAction builds the toggle handler.
                        ExpensesExpandedContent(
                            block = state.expensesBlock,
                            onIntent = onIntent,
                        )
                    }
                }
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The additional-records block passes no content, so it is a plain toggle bound to
            // checkInsBlock that sends CheckInsToggleChanged.
            SelectExportDataBlock(
                icon = painterResource(id = R.drawable.ic_export_additional_records),
                label = stringResource(R.string.export_records_additional_records),
                checked = state.checkInsBlock.isChecked,
                onCheckedChange = { onIntent(IExportRecordsViewModel.ViewModelIntent.CheckInsToggleChanged(it)) }
            )

            Spacer(modifier = Modifier.height(10.dp))

            // -------------------------------------------------------
            // CERTIFICATION
            // -------------------------------------------------------
            SelectExportDataBlock(
                icon = painterResource(id = R.drawable.ic_export_certification),
                label = stringResource(R.string.export_records_certification),
                checked = state.certificationNeeded,
                onCheckedChange = { onIntent(IExportRecordsViewModel.ViewModelIntent.CertificationStatusSelected(it)) }
            )
            // The certification choices show while certification is asked for.
            AnimatedVisibility(
                visible = state.certificationNeeded,
            ) {
                CertificationContent(
                    certificationNeeded = state.certificationNeeded,
                    onIntent = onIntent
                )
            }
        }
    }
}
/**
 * Shows the direction and request-type choices of the requests block as two read-only dropdown
 * fields. Each field only sends a clicked intent, and any picker that follows is left to whoever
 * handles that intent.
 */
@Composable
internal fun RequestsExpandedContent(
    block: IExportRecordsViewModel.RequestsBlock,
    onIntent: (IExportRecordsViewModel.ViewModelIntent) -> Unit = {},
) {
    val context = LocalContext.current
    Column {
        // Picks the label for the current direction with an exhaustive when, so adding a direction
        // type means adding a label here and in ExpensesExpandedContent.
        DropdownTextField(
            text = stringResource(
                id = when (block.directionType) {
                    ExportRecordsDirectionType.ALL -> R.string.export_records_direction_all
                    ExportRecordsDirectionType.RECEIVED -> R.string.export_records_direction_received
                    ExportRecordsDirectionType.SENT -> R.string.export_records_direction_sent
                }
            ),
            onClick = { onIntent(IExportRecordsViewModel.ViewModelIntent.RequestsDirectionTypeClicked) },
            label = stringResource(id = R.string.export_records_direction)
        )
        // All types selected are shown as a single "all" label
        val exportRequestText = if (RequestsExportType.ALL in block.types) stringResource(R.string.export_records_request_type_all)
        else (block.types.joinToString(", ") {
            // The platform Context is used instead of stringResource because joinToString's
            // transform is an ordinary lambda, and composable calls can't be made inside it. For
            // example, types holding PICKUP and SWAP_DAYS give the two labels joined by ", " in
            // the order the collection iterates. An empty collection gives an empty string.
            context.getString(
                when (it) {
                    // This branch is not reached here, because a collection containing ALL took
                    // the single-label path above; it is listed only to complete the when.
                    RequestsExportType.ALL -> R.string.export_records_request_type_all
                    RequestsExportType.REIMBURSEMENT -> R.string.export_records_request_type_reimbursement
                    RequestsExportType.PICKUP -> R.string.export_records_request_type_pickup
                    RequestsExportType.DROP_OFF -> R.string.export_records_request_type_drop_off
                    RequestsExportType.SWAP_DAYS -> R.string.export_records_request_type_swap_days
                    RequestsExportType.OTHER -> R.string.export_records_request_type_other
                }
            )
        })
        // The request-type field shows the combined text built above; a click only reports
        // RequestsTypeClicked.
        DropdownTextField(
            text = exportRequestText,
            onClick = { onIntent(IExportRecordsViewModel.ViewModelIntent.RequestsTypeClicked) },
            label = stringResource(R.string.export_records_request_type)
        )

        Spacer(
            modifier = Modifier
                .height(20.dp)
        )
    }
}

/**
 * Shows the expenses block's only option, its direction, with the same label mapping as the
 * requests block. The click sends the expenses-specific ExpensesDirectionTypeClicked intent so the
 * handler can tell the two blocks apart.
 */
@Composable
internal fun ExpensesExpandedContent(
    block: IExportRecordsViewModel.ExpensesBlock,
    onIntent: (IExportRecordsViewModel.ViewModelIntent) -> Unit = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DropdownTextField(
            text = stringResource(id = when (block.directionType) {
                ExportRecordsDirectionType.ALL -> R.string.export_records_direction_all
                ExportRecordsDirectionType.RECEIVED -> R.string.export_records_direction_received
                ExportRecordsDirectionType.SENT -> R.string.export_records_direction_sent
            }),
            onClick = {onIntent(IExportRecordsViewModel.ViewModelIntent.ExpensesDirectionTypeClicked)},
            label = stringResource(id = R.string.export_records_direction)
        )
        Spacer(
            modifier = Modifier
                .height(20.dp)
        )
    }
}

/**
 * Builds the chats-and-calls options: a person picker followed by three checkboxes. Each control
 * reads its error flag from the shared ValidationFields, so error colouring follows whatever
 * validation the state carries rather than anything checked here.
 */
@Composable
internal fun ChatAndCallsExpandedContent(
    block: IExportRecordsViewModel.ChatsAndCallsBlock,
    fields: IExportRecordsViewModel.ValidationFields,
    relative: Relative?,
    onIntent: (IExportRecordsViewModel.ViewModelIntent) -> Unit = {},
) {
    Column {
        Text(
            text = stringResource(R.string.export_records_person),
            style = AppCloseTheme.typography.labelLarge.copy(
                color = AppCloseTheme.colors.onSurface
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // With no relative chosen the picker shows an empty name and a null avatar URL instead of
        // failing.
        val relativeName = relative?.name ?: ""
        DropdownTextFieldWithAvatar(
            text = relativeName,
            avatarUrl = relative?.avatar,
            isError = fields.personError,
            onClick = { onIntent(IExportRecordsViewModel.ViewModelIntent.SelectPersonClicked) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        ChatAndCallsExportCheckbox(
            checked = block.personalChatIsChecked,
            labelRes = R.string.export_records_personal_chat,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            error = fields.personalChatError,
            onCheckedChange = { onIntent(IExportRecordsViewModel.ViewModelIntent.PersonalChatCheckboxChanged(it)) }
        )

        // Only the group-chats checkbox turns on the info button, and that button reports the
        // GROUP_CHATS info type.
        ChatAndCallsExportCheckbox(
            checked = block.groupChatIsChecked,
            labelRes = R.string.export_records_group_chats,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            showInfo = true,
            error = fields.groupChatError,
            onCheckedChange = { onIntent(IExportRecordsViewModel.ViewModelIntent.GroupChatsCheckboxChanged(it)) },
            onInfoClick = { onIntent(IExportRecordsViewModel.ViewModelIntent.OnInfoClick(ExportRecordsInfoType.GROUP_CHATS)) }
        )

        ChatAndCallsExportCheckbox(
            checked = block.callHistoryIsChecked,
            labelRes = R.string.export_records_calls_history,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            error = fields.callsError,
            onCheckedChange = { onIntent(IExportRecordsViewModel.ViewModelIntent.CallsHistoryCheckboxChanged(it)) }
        )
    }
}

/**
 * One row with a weighted checkbox and label, plus an optional info button that sits after it.
 * labelRes is a string resource id that is resolved here.
 */
@Composable
private fun ChatAndCallsExportCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    showInfo: Boolean = false,
    error: Boolean = false,
    labelRes: Int,
    onCheckedChange: (Boolean) -> Unit,
    onInfoClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An error turns the box, its border and its checkmark red. Without an error, null is
        // passed, so AppCheckbox picks its own colors.
        val colors = if (error) CheckboxDefaults.colors(
            checkedColor = Color.Red,
            uncheckedColor = Color.Red,
            checkmarkColor = Color.Red
        ) else null
        AppCheckbox(
            modifier = Modifier.weight(1f),
            text = stringResource(labelRes),
            checked = checked,
            colors = colors,
            onCheckedChange = onCheckedChange
        )
        // The info button is added only when showInfo is set, so rows without it give the checkbox
        // the full width through its weight.
        if (showInfo)
            courtInfoDescription(
                onClick = { onInfoClick() }
            )
    }
}

/**
 * Upsell card shown above the form while the user has no active subscription. The subscribe button
 * only sends OnSubscribeClick.
 */
@Composable
private fun SubscriptionBanner(
    modifier: Modifier,
    state: IExportRecordsViewModel.ExportRecordsScreenState,
    onIntent: (IExportRecordsViewModel.ViewModelIntent) -> Unit
) {
    // The early return skips both the card and the trailing spacer, so subscribed users see no gap
    // above the select-data label.
    if (state.hasActiveSubscription) {
        return
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppCloseTheme.colors.surface, shape = RoundedCornerShape(12.dp))
            .border(
                1.dp,
                AppCloseTheme.colors.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One centred Text carries two styled spans: the message in bold onSurface, then a single
        // space, then the action text in the accent colour at medium weight. Both strings come
        // from the shared common module's resources, not this module's R.
        val annotatedText: AnnotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = AppCloseTheme.colors.onSurface,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(stringResource(com.ixmero.common.R.string.subscription_banner_message))
            }
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = AppCloseTheme.colors.accent,
                    fontWeight = FontWeight.Medium
                )
            ) {
                append(stringResource(com.ixmero.common.R.string.subscription_banner_action))
            }
        }

        Text(
            text = annotatedText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppCloseTheme.typography.bodyMedium
        )

        AppButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .defaultMinSize(minWidth = 120.dp, minHeight = 46.dp),
            text = stringResource(R.string.export_records_subscribe),
            type = Type.PRIMARY,
            onClick = { onIntent(IExportRecordsViewModel.ViewModelIntent.OnSubscribeClick) }
        )
    }
    // The spacer is emitted after the card, not inside it, so it becomes the gap in the parent
    // column between the banner and the next item.
    Spacer(
        modifier = Modifier
            .height(20.dp)
    )
}

/**
 * Bordered box that holds the two certification options as a pair of radio rows driven by the one
 * certificationNeeded flag. Exactly one of them shows as selected: uncertified when the flag is
 * false, certified when it is true.
 */
@Composable
internal fun CertificationContent(
    modifier: Modifier = Modifier,
    certificationNeeded: Boolean,
    onIntent: (IExportRecordsViewModel.ViewModelIntent) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clip(AppCloseTheme.shapes.medium)
            .border(
                width = 1.dp,
                color = AppCloseTheme.colors.border,
                shape = AppCloseTheme.shapes.medium
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )

    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            // Choosing uncertified sends CertificationStatusSelected(false); its info button
            // reports the UNCERTIFIED_RECORDS info type.
            CertificationOption(
                text = stringResource(R.string.export_records_uncertified_records),
                checked = !certificationNeeded,
                onClick = {
                    onIntent(IExportRecordsViewModel.ViewModelIntent.CertificationStatusSelected(false))
                },
                onInfoClick = {
                    onIntent(
                        IExportRecordsViewModel.ViewModelIntent.OnInfoClick(
                            ExportRecordsInfoType.UNCERTIFIED_RECORDS
                        )
                    )
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Choosing certified sends CertificationStatusSelected(true), the same intent the
            // certification toggle sends, and its info button reports CERTIFIED_BUSINESS_RECORDS.
            CertificationOption(
                text = stringResource(R.string.export_records_certified_business_records),
                checked = certificationNeeded,
                onClick = {
                    onIntent(IExportRecordsViewModel.ViewModelIntent.CertificationStatusSelected(true))
                },
                onInfoClick = {
                    onIntent(
                        IExportRecordsViewModel.ViewModelIntent.OnInfoClick(
                            ExportRecordsInfoType.CERTIFIED_BUSINESS_RECORDS
                        )
                    )
                }
            )
        }
    }
}

/**
 * A radio row whose selected state comes entirely from checked. onClick is wired to both the row
 * and the radio button, so a tap on either reports the same choice.
 */
@Composable
private fun CertificationOption(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onClick: () -> Unit,
    onInfoClick: () -> Unit
) {
    // The outer row splits into a weighted clickable area and the info button. Because the info
    // button sits outside that clickable area, tapping it reports info and never changes the
    // selection.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The main row: radio button + main text
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(interactionSource = null, indication = null, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The disabled colours equal the enabled ones, so the button looks the same whatever
            // its enabled state.
            RadioButton(
                selected = checked,
                onClick = onClick,
                modifier = Modifier.size(20.dp),
                colors = RadioButtonColors(
                    selectedColor = AppCloseTheme.colors.primary,
                    unselectedColor = AppCloseTheme.colors.secondary.copy(alpha = 0.5f),
                    disabledSelectedColor = AppCloseTheme.colors.primary,
                    disabledUnselectedColor = AppCloseTheme.colors.secondary.copy(alpha = 0.5f)
                )
            )

            Spacer(modifier = Modifier.width(12.dp))

            // The label colour fades over 250 ms between accent when selected and onSurfaceVariant
            // otherwise, so switching options animates the text of both rows at once.
            val textColor = animateColorAsState(
                targetValue = if (checked) AppCloseTheme.colors.accent
                else AppCloseTheme.colors.onSurfaceVariant,
                animationSpec = tween(durationMillis = 250)
            )

            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = AppCloseTheme.typography.bodyLarge.copy(
                    color = textColor.value
                )
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // The info button takes its own slot after a 12 dp gap and calls onInfoClick directly.
        courtInfoDescription(onClick = onInfoClick)
    }
}

/**
 * Used for both ends of the date range: short month name, day without zero padding and four-digit
 * year, with the month name in the default locale's language.
 */
private val DATE_FORMAT = DateTimeFormatter.ofPattern("MMM d, yyyy")
