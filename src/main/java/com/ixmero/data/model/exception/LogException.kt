package com.ixmero.data.model.exception

/** A failure that is only logged (Timber / crash reports), never shown to the user. */
class LogException(text: String) : Exception(text)
