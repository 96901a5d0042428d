package com.ixmero.data.model.exception

/** Input that a validation rule rejected; [message] is the text shown to the user. */
class ValidateException(message: String) : Exception(message)
