/*
 * Supported app languages, each with an underscore-form backend name and a hyphenated BCP 47 tag
 * for `Locale`.
 */
package com.ixmero.settings.pages.language.model

enum class AppLanguage(val backendName: String, val localeTag: String) {
    ENGLISH("en_US", "en-US"),
    SPANISH("es_US", "es-US"),
    BULGARIAN("bg_BG", "bg-BG"),
    FRENCH("fr_CA", "fr-CA"),
    GERMAN("de_DE", "de-DE"),
    POLISH("pl_PL", "pl-PL"),
    PORTUGUESE("pt_PT", "pt-PT"),
    JAPANESE("ja_JP", "ja-JP")
}
