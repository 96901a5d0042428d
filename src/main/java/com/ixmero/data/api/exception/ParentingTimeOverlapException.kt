package com.ixmero.data.api.exception

/** The new schedule overlaps others of the same child; it is saved only once the user confirms. */
class ParentingTimeOverlapException(message: String, code: Int) : ApiException(message, code)
