/*
 * Provides the app's colours and text styles through composition locals and builds a Material 3
 * colour scheme from the same colours. The AppCloseTheme function picks light or dark colours,
 * installs them with a fresh typography, then wraps the content in MaterialTheme. The
 * AppCloseTheme object reads these values back inside that tree. Shapes are not app-specific and
 * come straight from MaterialTheme.
 */
package com.ixmero.common.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * These defaults apply when nothing is provided: light colours and the default typography.
 */
private val LocalAppCloseColors = staticCompositionLocalOf { LightAppCloseColors }
private val LocalAppCloseTypography = staticCompositionLocalOf { AppCloseTypography() }

/**
 * The app's Compose theme: its colours and text styles, also handed to MaterialTheme so Material
 * components inside follow them.
 */
object AppCloseTheme {
    val colors: AppCloseColors
        /**
         * ReadOnlyComposable fits because the getter only reads a composition local.
         */
        @Composable @ReadOnlyComposable get() = LocalAppCloseColors.current

    val typography: AppCloseTypography
        @Composable @ReadOnlyComposable get() = LocalAppCloseTypography.current

    val shapes: Shapes
        @Composable @ReadOnlyComposable get() = MaterialTheme.shapes
}

@Composable
fun AppCloseTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // darkTheme defaults to the system setting; passing a value overrides it.
    val colors = if (darkTheme) DarkAppCloseColors else LightAppCloseColors
    // Both branches map the same ten fields; every other Material colour role keeps its Material
    // default.
    val scheme = if (darkTheme) darkColorScheme(
        primary = colors.primary, onPrimary = colors.onPrimary, background = colors.background,
        onBackground = colors.onBackground, surface = colors.surface, onSurface = colors.onSurface,
        surfaceVariant = colors.surfaceVariant, onSurfaceVariant = colors.onSurfaceVariant,
        outline = colors.outline, error = colors.error,
    ) else lightColorScheme(
        primary = colors.primary, onPrimary = colors.onPrimary, background = colors.background,
        onBackground = colors.onBackground, surface = colors.surface, onSurface = colors.onSurface,
        surfaceVariant = colors.surfaceVariant, onSurfaceVariant = colors.onSurfaceVariant,
        outline = colors.outline, error = colors.error,
    )
    CompositionLocalProvider(
        LocalAppCloseColors provides colors,
        LocalAppCloseTypography provides AppCloseTypography(),
    ) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
