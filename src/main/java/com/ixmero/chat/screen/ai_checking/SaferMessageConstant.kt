package com.ixmero.chat.screen.ai_checking

val resultCodeKey = "SUFFER_MESSAGE_RESULT_CODE"
val textKey = "SUFFER_MESSAGE_TEXT_KEY"
val idKey = "SUFFER_MESSAGE_ID_KEY"
val isOriginalKey = "SUFFER_MESSAGE_IS_ORIGINAL_KEY"
val isSendAutomaticallyKey = "SUFFER_MESSAGE_IS_SEND_AUTOMATICALLY_KEY"

/**
 * Getters expose the same keys, so writers and readers of a result share identical key strings.
 */
val getResultCodeKey: String get() = resultCodeKey
val getTextKey: String get() = textKey
val getIdKey: String get() = idKey
val getIsOriginalKey: String get() = isOriginalKey
val getIsSendAutomaticallyKey: String get() = isSendAutomaticallyKey
