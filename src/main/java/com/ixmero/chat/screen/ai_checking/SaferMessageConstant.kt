package com.ixmero.chat.screen.ai_checking

private val resultCodeKey = "SUFFER_MESSAGE_RESULT_CODE"
private val textKey = "SUFFER_MESSAGE_TEXT_KEY"
private val idKey = "SUFFER_MESSAGE_ID_KEY"
private val isOriginalKey = "SUFFER_MESSAGE_IS_ORIGINAL_KEY"
private val isSendAutomaticallyKey = "SUFFER_MESSAGE_IS_SEND_AUTOMATICALLY_KEY"

/**
 * Getters expose the private keys, so writers and readers of a result share identical key strings.
 */
val getResultCodeKey: String get() = resultCodeKey
val getTextKey: String get() = textKey
val getIdKey: String get() = idKey
val getIsOriginalKey: String get() = isOriginalKey
val getIsSendAutomaticallyKey: String get() = isSendAutomaticallyKey
