/*
 * Renders a themed single-line search input that keeps its own query text and reports each edit to
 * the caller. An outer Box sets the background and sizing, a BasicTextField draws and edits the
 * text, and its decorationBox wraps that inner field in a Material decoration box that supplies
 * the placeholder and padding. Text flows outward only through onValueChange, since no parameter
 * sets or clears the query from outside.
 */
package com.ixmero.common.ui.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * The opt-in covers the Material TextFieldDefaults decoration box used below, which that library
 * marks as experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppSearchField(
  modifier: Modifier = Modifier,
  placeholder: String = stringResource(R.string.search_placeholder),
  keyboardType: KeyboardType = KeyboardType.Text,
  capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
  actions: KeyboardActions = KeyboardActions.Default,
  onValueChange: (String) -> Unit = {},
) {
  Box(
    modifier = modifier
      .defaultMinSize(minHeight = 60.dp)
      .background(AppCloseTheme.colors.fieldBackground)
      .fillMaxWidth()
  ) {
    // Remembered state survives recomposition but starts as an empty string whenever the field
    // enters composition anew.
    var queryText by remember { mutableStateOf("") }
    // The cursor is drawn in the hint color rather than the primary text color.
    val cursorBrushColor = SolidColor(AppCloseTheme.colors.textHint)

    val textStyle = AppCloseTheme.typography.body
      .copy(color = AppCloseTheme.colors.textPrimary)

    // Local state is updated before the callback runs, so the caller receives every intermediate
    // string, including an empty one after clearing.
    BasicTextField(
      value = queryText,
      onValueChange = { text ->
        queryText = text
        onValueChange(queryText)
      },
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.CenterStart),
      textStyle = textStyle,
      keyboardOptions = KeyboardOptions(
        capitalization = capitalization,
        keyboardType = keyboardType,
        imeAction = ImeAction.Default,
      ),
      keyboardActions = actions,
      singleLine = true,
      maxLines = 1,
      cursorBrush = cursorBrushColor,
      decorationBox = @Composable { innerTextField ->
        val interactionSource = remember { MutableInteractionSource() }
        // The decoration box is given the same queryText so it can show the placeholder only while
        // the query is empty.
        TextFieldDefaults.TextFieldDecorationBox(
          value = queryText,
          innerTextField = innerTextField,
          enabled = true,
          singleLine = true,
          visualTransformation = VisualTransformation.None,
          interactionSource = interactionSource,
          placeholder = {
            Text(
              text = placeholder,
              color = AppCloseTheme.colors.textHint,
              style = AppCloseTheme.typography.body,
            )
          },
          colors = TextFieldDefaults.textFieldColors(
            backgroundColor = AppCloseTheme.colors.fieldBackground
          ),
          contentPadding = PaddingValues(
            horizontal = 20.dp,
            vertical = 0.dp
          )
        )
      }
    )
  }
}

@Preview
@Composable
fun AppSearchFieldPreview() {
  // The preview forces the light palette and passes no arguments, so the placeholder comes from
  // the default string resource.
  AppCloseTheme(
    darkTheme = false,
  ) {
    AppSearchField()
  }
}
