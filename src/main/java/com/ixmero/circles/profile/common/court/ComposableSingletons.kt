/*
 * Holds a composable lambda that renders one unordered court-fields form with empty callbacks, so
 * it draws without any wiring. The form sits in a full-width column on the theme background,
 * padded 20dp sideways and 12dp vertically, with its children centered and spaced 10dp apart.
 */
package com.ixmero.circles.profile.common.court

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.country.Country

// Sample content showing the unordered court fields with no-op callbacks.
val courtOrderedFieldsLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppCloseTheme.colors.background)
            .padding(
                horizontal = 20.dp,
                vertical = 12.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(
            10.dp,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The arguments are positional: a family-law how-type, the first country, a true flag, a
        // bare Modifier and three empty lambdas, the middle one taking two ignored values.
        NotCourtOrderedFields(
            CourtFields.Unordered(
                howType = Parent.HowType.FAMILY_LAW,
                country = Country.getFirstCountry(),
            ),
            true,
            Modifier,
            {
            },
            { _, _ ->
            },
            {
            },
        )
    }
}
