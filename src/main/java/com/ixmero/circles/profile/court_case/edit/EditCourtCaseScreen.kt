/*
 * Renders a stateless court-case editing screen: it reads everything from the state it is given
 * and turns each user action into an intent passed to sendIntent, never changing state itself. The
 * top bar holds a close button and a save button that fades in only while state.isSubmittable is
 * true. A lazy list below shows an optional bold heading built from the family name, a dropdown
 * field for the court-ordered choice, and one of two field groups picked by the runtime subtype of
 * state.courtFields. Saving and picking a suggestion both hide the software keyboard before
 * sending their intent.
 */
package com.ixmero.circles.profile.court_case.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.circles.profile.common.court.CourtClickField
import com.ixmero.circles.profile.common.court.CourtFields
import com.ixmero.circles.profile.common.court.courtInfoDescription
import com.ixmero.circles.profile.common.court.CourtOrderedFields
import com.ixmero.circles.profile.common.court.NotCourtOrderedFields
import com.ixmero.circles.profile.court_case.edit.mvi.IEditCourtCaseViewModel
import com.ixmero.common.ui.compose.AppTextButton
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.compose.text.DropdownTextField
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.model.profile.CourtOrdered

/**
 * Renders the screen inside AppCloseTheme(false) with a default-constructed CourtCaseState and an
 * intent handler that ignores every intent.
 */
@Composable
private fun CourtCaseScreenPreview() {
    AppCloseTheme(false) {
        EditCourtCaseScreen(
            state = IEditCourtCaseViewModel.CourtCaseState(),
            sendIntent = {}
        )
    }
}

@Composable
fun EditCourtCaseScreen(
    state: IEditCourtCaseViewModel.CourtCaseState,
    sendIntent: (IEditCourtCaseViewModel.CourtCaseVMIntent) -> Unit
) {
    val softKeyboardController = LocalSoftwareKeyboardController.current
    // Read once here because the heading uses it twice: once in the containment check and once as
    // appended text.
    val termRTitle = stringResource(R.string.R)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppToolbar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.m1),
                leading = {
                    HeaderCloseButton(iconRes = R.drawable.u) {
                        // Sends only the Exit intent and leaves the keyboard as it is, unlike the
                        // save and suggestion actions.
                        sendIntent(IEditCourtCaseViewModel.CourtCaseVMIntent.Exit)
                    }
                },
                actions = {
                    AnimatedVisibility(
                        visible = state.isSubmittable,
                        enter = fadeIn(animationSpec = tween(250)),
                        exit = fadeOut(animationSpec = tween(250))
                    ) {
                        // The controller may be null, so the keyboard is hidden only when one
                        // exists; the save intent is sent either way.
                        AppTextButton(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            textValue = stringResource(R.string.l4),
                            onClick = {
                                softKeyboardController?.hide()
                                sendIntent(IEditCourtCaseViewModel.CourtCaseVMIntent.OnSaveButtonClick)
                            }
                        )
                    }
                }
            )
        },
        containerColor = AppCloseTheme.colors.background
    ) { scaffoldPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 20.dp,
                    top = scaffoldPadding.calculateTopPadding() + 10.dp,
                    end = 20.dp,
                    bottom = scaffoldPadding.calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null family name adds no heading item at all, so the list then starts with the
            // dropdown.
            state.familyName?.let { familyName ->
                item {
                    // Text is built as bold Z0 text, a space, the bold term and a space if needed,
                    // then the family name in normal weight. For example, the name "Smith" gives
                    // "<Z0> <term> Smith", while a name that already holds the term in any letter
                    // case gives "<Z0> Smith".
                    val annotatedTextTitle = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = AppCloseTheme.colors.text,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(stringResource(R.string.Z0))
                        }

                        append(" ")

                        // The term is shown only when the family name does not already contain it
                        if (!familyName.lowercase().contains(termRTitle.lowercase())) {
                            withStyle(
                                SpanStyle(
                                    color = AppCloseTheme.colors.text,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(termRTitle)
                            }

                            append(" ")
                        }

                        withStyle(
                            SpanStyle(
                                color = AppCloseTheme.colors.text,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(familyName)
                        }
                    }
                    // The finished annotated string is handed to courtInfoDescription, which draws
                    // the heading.
                    courtInfoDescription(text = annotatedTextTitle)
                }
            }
            item {
                // Pairs each CourtOrdered value except NOT_SPECIFIED with its localized title, so
                // the dropdown never offers NOT_SPECIFIED.
                val enumEntries = CourtOrdered.entries
                    .filterNot { it == CourtOrdered.NOT_SPECIFIED }
                    .map { Pair(it, stringResource(it.titleRes)) }
                // Shows the title that matches state.courtOrdered. When that value is
                // NOT_SPECIFIED or has no match, the lookup gives null and the field shows an
                // empty string. A click only sends the COURT_ORDERED field intent; no choice is
                // made here.
                DropdownTextField(
                    modifier = Modifier,
                    text = enumEntries.firstOrNull { it.first == state.courtOrdered }?.second ?: "",
                    label = stringResource(R.string.n0),
                    onClick = {
                        sendIntent(
                            IEditCourtCaseViewModel.CourtCaseVMIntent.OnDropdownFieldClick(
                                CourtClickField.COURT_ORDERED
                            )
                        )
                    }
                )
            }
            item {
                // Each group checks courtFields with "is" for visibility and casts it again with
                // "as?" inside. During the fade-out the content is still composed against the new
                // state, so the cast gives null and nothing is drawn while it fades. If
                // courtFields is neither subtype, both groups stay hidden.
                AnimatedVisibility(
                    visible = state.courtFields is CourtFields.Ordered,
                    enter = fadeIn(animationSpec = tween(300)),
                    exit = fadeOut(animationSpec = tween(300))
                ) {
                    (state.courtFields as? CourtFields.Ordered)?.let {
                        // Inside these callbacks "it" means the clicked field or suggestion, not
                        // the outer fields value. Each callback forwards its arguments unchanged
                        // in the matching intent, and the country input is hidden when the profile
                        // is United States.
                        CourtOrderedFields(
                            fields = it,
                            hideCountry = state.isUserProfileUnitedStates,
                            onFieldClick = { sendIntent(IEditCourtCaseViewModel.CourtCaseVMIntent.OnDropdownFieldClick(it)) },
                            onTextChanged = { field, text -> sendIntent(IEditCourtCaseViewModel.CourtCaseVMIntent.OnTextFieldChanged(field, text)) },
                            onSuggestionClick = {
                                softKeyboardController?.hide()
                                sendIntent(IEditCourtCaseViewModel.CourtCaseVMIntent.OnFieldSuggestionClick(it))
                            }
                        )
                    }
                }

                AnimatedVisibility(
                    visible = state.courtFields is CourtFields.Unordered,
                    enter = fadeIn(animationSpec = tween(300)),
                    exit = fadeOut(animationSpec = tween(300))
                ) {
                    (state.courtFields as? CourtFields.Unordered)?.let {
                        // Wired the same way as the ordered group, but only for
                        // CourtFields.Unordered. Both groups share the one list item, so at most
                        // one of them is visible once any fade has finished.
                        NotCourtOrderedFields(
                            fields = it,
                            hideCountry = state.isUserProfileUnitedStates,
                            onFieldClick = { sendIntent(IEditCourtCaseViewModel.CourtCaseVMIntent.OnDropdownFieldClick(it)) },
                            onTextChanged = { field, text -> sendIntent(IEditCourtCaseViewModel.CourtCaseVMIntent.OnTextFieldChanged(field, text)) },
                            onSuggestionClick = {
                                softKeyboardController?.hide()
                                sendIntent(IEditCourtCaseViewModel.CourtCaseVMIntent.OnFieldSuggestionClick(it))
                            }
                        )
                    }
                }
            }
        }
    }
}
