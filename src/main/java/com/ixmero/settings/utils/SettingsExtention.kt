/*
 * Converts a stored or received language string into an AppLanguage value by testing each
 * supported language in a fixed order.
 */
package com.ixmero.settings.utils

import com.ixmero.settings.pages.language.model.AppLanguage

// Matches a short language code, backend name or locale tag; unknown values fall back to English
fun String.toAppLanguage(): AppLanguage {
    // Each branch accepts three spellings: the two-letter code, the enum's backendName and its
    // localeTag. Branches are tried top to bottom and the first match wins, so a string equal to
    // fields of two languages resolves to the earlier one.
    return when {
        this == "en" || this == AppLanguage.ENGLISH.backendName ||
            this == AppLanguage.ENGLISH.localeTag -> AppLanguage.ENGLISH

        this == "es" || this == AppLanguage.SPANISH.backendName ||
            this == AppLanguage.SPANISH.localeTag -> AppLanguage.SPANISH

        this == "ja" || this == AppLanguage.JAPANESE.backendName ||
            this == AppLanguage.JAPANESE.localeTag -> AppLanguage.JAPANESE

        this == "fr" || this == AppLanguage.FRENCH.backendName ||
            this == AppLanguage.FRENCH.localeTag -> AppLanguage.FRENCH

        this == "bg" || this == AppLanguage.BULGARIAN.backendName ||
            this == AppLanguage.BULGARIAN.localeTag -> AppLanguage.BULGARIAN

        this == "de" || this == AppLanguage.GERMAN.backendName ||
            this == AppLanguage.GERMAN.localeTag -> AppLanguage.GERMAN

        this == "pt" || this == AppLanguage.PORTUGUESE.backendName ||
            this == AppLanguage.PORTUGUESE.localeTag -> AppLanguage.PORTUGUESE

        // Comparison is exact and case-sensitive. "pl" lands here, but "PL" matches nothing unless
        // it equals one of these fields exactly, and so falls through to the English fallback
        // below.
        this == "pl" || this == AppLanguage.POLISH.backendName ||
            this == AppLanguage.POLISH.localeTag -> AppLanguage.POLISH

        else -> AppLanguage.ENGLISH
    }
}
