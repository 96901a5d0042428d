package com.ixmero.data.utils.extensions

/** True when the text holds at least one non-blank character. */
fun String?.hasText(): Boolean = !isNullOrBlank()

fun String?.hasValue(): Boolean = !isNullOrBlank()

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

fun <T> Collection<T>?.isEmptyOrNull(): Boolean = isNullOrEmpty()

/** Joins a base URL and a path with exactly one slash between them. */
fun String.appendPath(path: String): String = trimEnd('/') + "/" + path.trimStart('/')

fun CharSequence?.isEmptyOrNull(): Boolean = isNullOrEmpty()

/** A stored field value counts once it holds more than whitespace. */
fun String?.isValidValue(): Boolean = !isNullOrBlank()

fun String?.isValid(): Boolean = !isNullOrBlank()

fun isValidUuid(value: String?): Boolean =
    value != null && runCatching { java.util.UUID.fromString(value) }.isSuccess

/** "type/subtype", as a resolver or picker reports it ("image/png"). */
fun String.isMimeTypeValid(): Boolean = Regex("^[\\w.+-]+/[\\w.+*-]+$").matches(trim())

fun String.toHtml(): android.text.Spanned =
    androidx.core.text.HtmlCompat.fromHtml(this, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
