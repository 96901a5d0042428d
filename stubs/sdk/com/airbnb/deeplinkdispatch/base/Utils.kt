// Stand-in for DeepLinkDispatch's base.Utils (com.airbnb:deeplinkdispatch, not served).
package com.airbnb.deeplinkdispatch.base

object Utils {
    /** Joins the string chunks a generated registry splits its match index into, as bytes. */
    @JvmStatic
    fun readMatchIndexFromStrings(strings: Array<String>): ByteArray =
        strings.joinToString("").toByteArray(Charsets.ISO_8859_1)
}
