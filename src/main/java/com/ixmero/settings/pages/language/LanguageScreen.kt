/*
 * Renders a language picker as a stateless screen: it reads the current selection and a changed
 * flag from a LanguageState and reports every user action as a LanguageVMIntent through onIntent,
 * never changing state itself. A Scaffold holds a toolbar with a close button, a lazy list with
 * one radio row per AppLanguage constant, and a save button that shows only while the state says
 * the user made changes. Any new selection shows up only after the caller passes back a state
 * whose language matches the tapped row.
 */
package com.ixmero.settings.pages.language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.settings.R
import com.ixmero.settings.pages.language.model.AppLanguage
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel.LanguageVMIntent.OnExitClick
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel.LanguageVMIntent.OnLanguageClick
import com.ixmero.settings.pages.language.mvi.ILanguageViewModel.LanguageVMIntent.OnSaveClick

/**
 * The default onIntent does nothing, so a caller that passes no handler drops the exit, language
 * and save intents without error.
 */
@Composable
internal fun LanguageScreen(
    state: ILanguageViewModel.LanguageState,
    onIntent: (ILanguageViewModel.LanguageVMIntent) -> Unit = { }
) {
    // The scroll position is remembered across recompositions, so a new state, such as a changed
    // selection, does not jump the list back to the top.
    val listState = rememberLazyListState()

    // The toolbar sits in the Scaffold's top bar slot, and its measured height comes back to the
    // content lambda as contentPadding.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppCloseTheme.colors.background),
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The close button only sends OnExitClick; what leaving the screen does is up to
                // the intent handler.
                AppToolbar(
                    title = stringResource(R.string.z),
                    actions = {
                        HeaderCloseButton(
                            iconRes = R.drawable.a,
                            onClick = { onIntent(OnExitClick) }
                        )
                    },
                )
            }
        }
    ) { contentPadding ->
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Only the top and bottom parts of contentPadding are applied, so the list clears the
            // toolbar but keeps the full width; horizontal insets come from each item's own
            // padding.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = contentPadding.calculateTopPadding(),
                        bottom = contentPadding.calculateBottomPadding()
                    ),
                state = listState
            ) {
                // Rows follow the declaration order of AppLanguage.entries, and each key is the
                // constant's ordinal, which is unique, so keys never clash; reordering the enum
                // changes which key each language gets.
                AppLanguage.entries.forEach { language ->
                    item(key = language.ordinal) {
                        // Each item is indented 60dp on the left and 20dp on the right, with 16dp
                        // above, and holds the row plus a divider.
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(start = 60.dp, top = 16.dp, end = 20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The whole row is clickable with no ripple, so a tap on the label
                            // selects the language just as a tap on the radio does.
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .clickable(interactionSource = null, indication = null) {
                                        onIntent(OnLanguageClick(language))
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A radio is marked only when its constant equals state.language,
                                // so at most one row is selected, and none if the state holds a
                                // language that is not in the list.
                                RadioButton(
                                    selected = language == state.language,
                                    onClick = { onIntent(OnLanguageClick(language)) },
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = AppCloseTheme.colors.primary,
                                        unselectedColor = AppCloseTheme.colors.onSurface
                                    ),
                                )
                                // The label is one line long and is cut off rather than wrapped.
                                Text(
                                    text = stringResource(
                                        when (language) {
                                            // The when is an expression over the enum, so it must
                                            // cover every constant; adding an AppLanguage value
                                            // without a matching string here stops the code from
                                            // compiling.
                                            AppLanguage.ENGLISH -> R.string.B
                                            AppLanguage.SPANISH -> R.string.H
                                            AppLanguage.FRENCH -> R.string.C
                                            AppLanguage.BULGARIAN -> R.string.A
                                            AppLanguage.GERMAN -> R.string.D
                                            AppLanguage.PORTUGUESE -> R.string.G
                                            AppLanguage.POLISH -> R.string.F
                                            AppLanguage.JAPANESE -> R.string.E
                                        }
                                    ),
                                    modifier = Modifier.fillMaxWidth(),
                                    maxLines = 1,
                                    style = AppCloseTheme.typography.bodyLarge
                                        .copy(
                                            color = AppCloseTheme.colors.onBackground,
                                            fontSize = 15.sp,
                                            fontWeight = FontWeight.Medium
                                        ),
                                )
                            }
                            // The 1dp Spacer with a background color is the divider under each
                            // row, drawn inside the same padded column, so it lines up with the
                            // row above it.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(colorResource(id = com.ixmero.common.R.color.k))
                            )
                        }
                    }
                }
            }

            // The flag comes only from state, so the button shows or hides when the caller sends a
            // new state, not when a row is tapped here.
            if (state.userMadeAnyChanges)
                // Because it is declared after the LazyColumn in the same Box, the button draws
                // above the list, pinned 20dp from the right and 16dp from the bottom, at least
                // 100dp wide and 46dp tall.
                AppButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 20.dp, bottom = 16.dp)
                        .defaultMinSize(minWidth = 100.dp)
                        .height(46.dp),
                    text = stringResource(com.ixmero.common.R.string.i3),
                    type = Type.PRIMARY
                ) { onIntent(OnSaveClick) }
        }
    }
}
