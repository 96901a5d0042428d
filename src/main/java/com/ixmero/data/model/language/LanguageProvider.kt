package com.ixmero.data.model.language

import com.ixmero.data.utils.LocaleUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Languages a professional can list, as ISO 639-1 codes ("en", "es", …) with their names in the
 * app's current language. Codes are kept as given; names sort the list.
 */
class LanguageProvider @Inject constructor() {

    fun getCodes(): List<String> = Locale.getISOLanguages().sortedBy { getNameByCode(it).lowercase() }

    fun codes(): List<String> = getCodes()

    /** "Spanish" for "es" (in the app's language); an unknown code is returned as it is. */
    fun getNameByCode(code: String): String =
        Locale(code).getDisplayLanguage(LocaleUtils.currentLocale()).takeIf { it.isNotBlank() && it != code }
            ?.replaceFirstChar { it.titlecase(LocaleUtils.currentLocale()) } ?: code

    fun nameOf(code: String): String = getNameByCode(code)

    fun getLanguageName(code: String): String = getNameByCode(code)

    fun getCodeByName(name: String): String? =
        Locale.getISOLanguages().firstOrNull { getNameByCode(it).equals(name.trim(), ignoreCase = true) }

    fun codeOf(name: String): String? = getCodeByName(name)
}
