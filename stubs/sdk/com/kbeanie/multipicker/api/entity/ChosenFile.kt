/*
 * Stand-in for com.kbeanie:multipicker's result entities (the library is not served): only the
 * members the app reads. The pickers (pandora.*Picker, stubs/sdk/pandora) fill them from Android's
 * own pickers and content resolver.
 */
package com.kbeanie.multipicker.api.entity

/** A picked file: its content URI as text, name, MIME type and size in bytes. */
open class ChosenFile(
    var rawQueryUri: String? = null,
    var displayName: String? = null,
    var mimeType: String? = null,
    var size: Long = 0,
)

class ChosenImage(
    rawQueryUri: String? = null,
    displayName: String? = null,
    mimeType: String? = null,
    size: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
) : ChosenFile(rawQueryUri, displayName, mimeType, size)

class ChosenVideo(
    rawQueryUri: String? = null,
    displayName: String? = null,
    mimeType: String? = null,
    size: Long = 0,
) : ChosenFile(rawQueryUri, displayName, mimeType, size)
