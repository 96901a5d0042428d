package com.ixmero.data.utils.extensions

/** True when the text holds at least one non-blank character. */
fun String?.hasText(): Boolean = !isNullOrBlank()

fun String?.hasValue(): Boolean = !isNullOrBlank()

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

fun <T> Collection<T>?.isEmptyOrNull(): Boolean = isNullOrEmpty()

/** Joins a base URL and a path with exactly one slash between them. */
fun String.appendPath(path: String): String = trimEnd('/') + "/" + path.trimStart('/')
