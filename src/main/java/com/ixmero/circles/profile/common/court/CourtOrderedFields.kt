/*
 * Builds the Compose form sections for court and referral details on a profile. CourtOrderedFields
 * and NotCourtOrderedFields unwrap a CourtFields value, turn each null into an empty string and
 * pass the results to the private CourtInfoFields or ProInfoFields renderers. The fields hold no
 * state of their own. Each edit, tap or checkbox change goes upward through three callbacks,
 * tagged with a CourtClickField, CourtTextField or CourtFieldSuggestion value, and the caller must
 * pass the updated values back for the screen to change. isInUnitedStates chooses between state
 * and county dropdowns and a free-text city field, and hideCountry removes the country dropdown.
 */
package com.ixmero.circles.profile.common.court

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.circles.R
import com.ixmero.common.ui.compose.AppCheckbox
import com.ixmero.common.ui.compose.text.AppTextField
import com.ixmero.common.ui.compose.text.DropdownTextField
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.utils.extensions.hasText

/**
 * Draws a full-width banner: a rounded box with the theme's info background, holding the given
 * styled text aligned to the start. Padding is set on both the box (8 dp horizontal, 2 dp
 * vertical) and the text (14 dp, 10 dp), so the text sits 22 dp from each side and 12 dp from the
 * top and bottom.
 */
@Composable
fun CourtInfoDescription(
  annotatedString: AnnotatedString,
  modifier: Modifier = Modifier
) {
  Box(
    modifier
      .fillMaxWidth()
      .background(AppCloseTheme.colors.infoBackground, RoundedCornerShape(6.dp))
      .padding(horizontal = 8.dp, vertical = 2.dp),
    contentAlignment = Alignment.CenterStart
  ) {
    Text(
      text = annotatedString,
      modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
      style = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.infoText),
      textAlign = TextAlign.Start
    )
  }
}

/**
 * Design-time preview only; it shows the banner with a fixed literal instead of a string resource.
 */
@Composable
@Preview(showBackground = true)
private fun CourtInfoDescriptionPreview() {
  AppCloseTheme(true) {
    CourtInfoDescription(AnnotatedString("Add Court Information"))
  }
}

/**
 * Emits its children straight into the caller's layout with no wrapper of its own, so the caller's
 * Column sets the spacing, and both callers use 10 dp. Values arrive already converted from null
 * to empty, apart from caseNumber, which is still nullable here.
 */
@Composable
private fun CourtInfoFields(
  hideCountry: Boolean,
  isInUnitedStates: Boolean,
  country: String,
  state: String,
  county: String,
  city: String,
  courtName: String,
  caseNumber: String?,
  judgeName: String,
  onFieldClick: (CourtClickField) -> Unit,
  onTextChanged: (CourtTextField, String) -> Unit,
  onSuggestionClick: (CourtFieldSuggestion) -> Unit
) {
  CourtInfoDescription(
    buildAnnotatedString {
      withStyle(
        SpanStyle(fontWeight = FontWeight.Bold, color = AppCloseTheme.colors.infoText)
      ) { append(stringResource(R.string.court_info_description)) }
    }
  )

  // The country dropdown only reports a COUNTRY click; picking a country is left to the caller.
  if (!hideCountry) {
    DropdownTextField(
      modifier = Modifier.fillMaxWidth(),
      text = country,
      label = stringResource(R.string.country),
      onClick = { onFieldClick(CourtClickField.COUNTRY) }
    )
  }
  // In the United States branch the user picks a state and a county from dropdowns. Otherwise only
  // a free-text city appears, so a court outside the United States never shows state or county.
  if (isInUnitedStates) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
      DropdownTextField(
        modifier = Modifier.fillMaxWidth().weight(1f),
        text = state,
        label = stringResource(R.string.state),
        onClick = { onFieldClick(CourtClickField.STATE) }
      )
      InfoIcon { onSuggestionClick(CourtFieldSuggestion.STATE) }
    }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
      // The county dropdown stays disabled until state has text, so a state has to be chosen
      // before the county can be picked.
      DropdownTextField(
        modifier = Modifier.fillMaxWidth().weight(1f),
        text = county,
        label = stringResource(R.string.county),
        enabled = state.hasText(),
        onClick = { onFieldClick(CourtClickField.COUNTY) }
      )
      InfoIcon { onSuggestionClick(CourtFieldSuggestion.COUNTY) }
    }
  } else {
    // City edits are capped at 100 characters and tagged CITY when reported.
    AppTextField(
      modifier = Modifier.fillMaxWidth(),
      value = city,
      label = stringResource(R.string.city),
      keyboardType = KeyboardType.Text,
      capitalization = KeyboardCapitalization.Words,
      maxLength = 100,
      onValueChange = { onTextChanged(CourtTextField.CITY, it) }
    )
  }
  // The court name may wrap onto several lines and holds up to 256 characters. The info icon
  // beside it reports NAME_OF_COURT as a suggestion request rather than a text edit.
  Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
    AppTextField(
      modifier = Modifier.fillMaxWidth().weight(1f),
      value = courtName,
      label = stringResource(R.string.name_of_court),
      keyboardType = KeyboardType.Text,
      capitalization = KeyboardCapitalization.Words,
      singleLine = false,
      maxLength = 256,
      onValueChange = { onTextChanged(CourtTextField.NAME_OF_COURT, it) }
    )
    InfoIcon { onSuggestionClick(CourtFieldSuggestion.NAME_OF_COURT) }
  }
  Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
    // A null caseNumber is shown as an empty field, so the text field always gets a non-null
    // value.
    AppTextField(
      modifier = Modifier.fillMaxWidth().weight(1f),
      value = caseNumber ?: "",
      label = stringResource(R.string.case_number),
      keyboardType = KeyboardType.Text,
      capitalization = KeyboardCapitalization.Words,
      singleLine = false,
      maxLength = 256,
      onValueChange = { onTextChanged(CourtTextField.CASE_NUMBER, it) }
    )
    InfoIcon { onSuggestionClick(CourtFieldSuggestion.CASE_NUMBER) }
  }
  // The judge name is the only court field with no info icon beside it, and it is capped at 100
  // characters.
  AppTextField(
    modifier = Modifier.fillMaxWidth(),
    value = judgeName,
    label = stringResource(R.string.judge_name),
    keyboardType = KeyboardType.Text,
    capitalization = KeyboardCapitalization.Words,
    singleLine = false,
    maxLength = 100,
    onValueChange = { onTextChanged(CourtTextField.JUDGE_NAME, it) }
  )
}

/**
 * Court-ordered form: it always shows the court fields. The country shows its common name and the
 * state its nameState, and any missing value becomes "" before rendering.
 */
@Composable
fun CourtOrderedFields(
  fields: CourtFields.Ordered,
  hideCountry: Boolean,
  modifier: Modifier = Modifier,
  onFieldClick: (CourtClickField) -> Unit,
  onTextChanged: (CourtTextField, String) -> Unit,
  onSuggestionClick: (CourtFieldSuggestion) -> Unit
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(10.dp)
  ) {
    // hideCountry and isInUnitedStates are passed by position, so they must stay first and in this
    // order ahead of the named arguments.
    CourtInfoFields(
      hideCountry,
      fields.isInUnitedStates,
      country = fields.country?.name?.common ?: "",
      state = fields.state?.nameState ?: "",
      county = fields.county ?: "",
      city = fields.city ?: "",
      caseNumber = fields.caseNumber ?: "",
      courtName = fields.courtName ?: "",
      judgeName = fields.judgeName ?: "",
      onFieldClick = onFieldClick,
      onTextChanged = onTextChanged,
      onSuggestionClick = onSuggestionClick
    )
  }
}

/**
 * A tappable info icon with a 12 dp gap before it. The ripple is unbounded with a 32 dp radius, so
 * it can spread past the icon's bounds. The interaction source is remembered so it survives
 * recomposition.
 */
@Composable
fun InfoIcon(onClickListener: () -> Unit) {
  Icon(
    imageVector = ImageVector.vectorResource(R.drawable.ic_info),
    contentDescription = "field_info",
    tint = AppCloseTheme.colors.iconTint,
    modifier = Modifier
      .padding(start = 12.dp)
      .clickable(
        indication = ripple(bounded = false, radius = 32.dp, color = AppCloseTheme.colors.infoRipple),
        interactionSource = remember { MutableInteractionSource() }
      ) { onClickListener() }
  )
}

/**
 * Form used when no court order applies. A referral-source dropdown comes first, and the rest
 * depends on the chosen howType: COURT adds the court fields, FAMILY_LAW adds the professional
 * fields, and any other value adds nothing.
 */
@Composable
fun NotCourtOrderedFields(
  fields: CourtFields.Unordered,
  hideCountry: Boolean,
  modifier: Modifier = Modifier,
  onFieldClick: (CourtClickField) -> Unit,
  onTextChanged: (CourtTextField, String) -> Unit,
  onSuggestionClick: (CourtFieldSuggestion) -> Unit
) {
  Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(10.dp)
  ) {
    // Rebuilt on every recomposition by pairing each HowType entry with a localized label. Entries
    // without their own branch fall to the "other" label. For example, FRIEND pairs with
    // how_type_friend, and an unlisted entry pairs with how_type_other.
    val referralSources: List<Pair<Parent.HowType, String>> = Parent.HowType.entries.map {
      it to when (it) {
        Parent.HowType.COURT -> stringResource(R.string.how_type_court)
        Parent.HowType.FAMILY_LAW -> stringResource(R.string.how_type_family_law)
        Parent.HowType.SEARCH_ENGINE -> stringResource(R.string.how_type_search_engine)
        Parent.HowType.FRIEND -> stringResource(R.string.how_type_friend)
        Parent.HowType.CO_PARENT -> stringResource(R.string.how_type_co_parent)
        Parent.HowType.ONLINE_ADS -> stringResource(R.string.how_type_online_ads)
        else -> stringResource(R.string.how_type_other)
      }
    }
    // Shows the label of the pair whose key equals fields.howType, or an empty string when no pair
    // matches. A tap reports only REFERRAL_SOURCE, and the choice list comes from the caller.
    DropdownTextField(
      modifier = Modifier,
      text = referralSources.firstOrNull { it.first == fields.howType }?.second ?: "",
      label = stringResource(R.string.referral_source),
      onClick = { onFieldClick(CourtClickField.REFERRAL_SOURCE) }
    )
    // Switching howType away from COURT or FAMILY_LAW only hides the extra fields here. Their
    // values remain in fields.
    when (fields.howType) {
      Parent.HowType.COURT -> {
        CourtInfoFields(
          hideCountry,
          fields.isInUnitedStates,
          country = fields.country?.name?.common ?: "",
          state = fields.state?.nameState ?: "",
          county = fields.county ?: "",
          city = fields.city ?: "",
          caseNumber = fields.caseNumber ?: "",
          courtName = fields.courtName ?: "",
          judgeName = fields.judgeName ?: "",
          onFieldClick = onFieldClick,
          onTextChanged = onTextChanged,
          onSuggestionClick = onSuggestionClick
        )
      }
      Parent.HowType.FAMILY_LAW -> {
        // professionalName is passed by position as the third argument, so the order of the first
        // three parameters must match ProInfoFields.
        ProInfoFields(
          hideCountry,
          fields.isInUnitedStates,
          fields.professionalName ?: "",
          country = fields.country?.name?.common ?: "",
          state = fields.state?.nameState ?: "",
          county = fields.county ?: "",
          city = fields.city ?: "",
          email = fields.professionalEmail ?: "",
          checkmark = fields.isCheckmark,
          onFieldClick = onFieldClick,
          onTextChanged = onTextChanged,
          onSuggestionClick = onSuggestionClick
        )
      }
      else -> {}
    }
  }
}

// County is accepted but not shown for professionals.
@Composable
private fun ProInfoFields(
  hideCountry: Boolean,
  isInUnitedStates: Boolean,
  professionalName: String,
  country: String,
  county: String,
  state: String,
  city: String,
  email: String,
  checkmark: Boolean,
  onFieldClick: (CourtClickField) -> Unit,
  onTextChanged: (CourtTextField, String) -> Unit,
  onSuggestionClick: (CourtFieldSuggestion) -> Unit
) {
  // Professional section: a bold banner, then the name, location, checkbox and email fields in
  // that order.
  CourtInfoDescription(
    buildAnnotatedString {
      withStyle(
        SpanStyle(fontWeight = FontWeight.Bold, color = AppCloseTheme.colors.infoText)
      ) { append(stringResource(R.string.professional_info_description)) }
    }
  )

  // The professional name may wrap onto several lines and is capped at 100 characters.
  AppTextField(
    modifier = Modifier.fillMaxWidth(),
    value = professionalName,
    label = stringResource(R.string.professional_name),
    keyboardType = KeyboardType.Text,
    capitalization = KeyboardCapitalization.Words,
    singleLine = false,
    maxLength = 100,
    onValueChange = { onTextChanged(CourtTextField.PROFESSIONAL_NAME, it) }
  )
  if (!hideCountry) {
    DropdownTextField(
      modifier = Modifier.fillMaxWidth(),
      text = country,
      label = stringResource(R.string.country),
      onClick = { onFieldClick(CourtClickField.COUNTRY) }
    )
  }
  // The state dropdown appears only in the United States, and unlike the court form it has no
  // county row under it.
  if (isInUnitedStates) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
      DropdownTextField(
        modifier = Modifier.fillMaxWidth().weight(1f),
        text = state,
        label = stringResource(R.string.state),
        onClick = { onFieldClick(CourtClickField.STATE) }
      )
      InfoIcon { onSuggestionClick(CourtFieldSuggestion.STATE) }
    }
  }
  // The city is shown in every case here, so a United States professional gives both a state and a
  // city, unlike the court form.
  AppTextField(
    modifier = Modifier.fillMaxWidth(),
    value = city,
    label = stringResource(R.string.city),
    keyboardType = KeyboardType.Text,
    capitalization = KeyboardCapitalization.Words,
    maxLength = 100,
    onValueChange = { onTextChanged(CourtTextField.CITY, it) }
  )
  // Shown only in the United States. The handler ignores the new checked value and reports a
  // CHECKMARK click, so the caller must flip isCheckmark itself. The box always shows the
  // checkmark value it is given.
  if (isInUnitedStates) {
    AppCheckbox(
      modifier = Modifier.padding(top = 8.dp),
      text = stringResource(R.string.professional_checkmark),
      checked = checkmark,
      onCheckedChange = { onFieldClick(CourtClickField.CHECKMARK) }
    )
  }
  // Uses the email keyboard with no automatic capitalization. No maxLength is passed here, so the
  // AppTextField default applies.
  AppTextField(
    modifier = Modifier,
    value = email,
    label = stringResource(R.string.professional_email),
    keyboardType = KeyboardType.Email,
    capitalization = KeyboardCapitalization.None,
    onValueChange = { onTextChanged(CourtTextField.PROFESSIONAL_EMAIL, it) }
  )
}
