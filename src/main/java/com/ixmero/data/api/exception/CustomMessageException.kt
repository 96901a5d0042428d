package com.ixmero.data.api.exception

/** An error whose text is shown to the user as it is. */
class CustomMessageException(val errorMessage: String) : Exception(errorMessage)
