/*
 * IOException subclass with no message or fields, so a handler that catches IOException also
 * catches it.
 */
package com.ixmero.data.api.exception

import java.io.IOException

class ConnectionException : IOException()
