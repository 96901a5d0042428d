package com.ixmero.data.commoninterfaces

/** A screen that can end the session; isAuthError tells a forced logout (the token was refused) from the user's own. */
interface Logout {
    fun logout(isAuthError: Boolean)
}
