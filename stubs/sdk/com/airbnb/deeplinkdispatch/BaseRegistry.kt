// Stand-in for DeepLinkDispatch's BaseRegistry (com.airbnb:deeplinkdispatch, not served).
package com.airbnb.deeplinkdispatch

/** The routes of one deep-link module, as the match index its generated registry passes in. */
open class BaseRegistry(val matchIndex: ByteArray, val pathSegmentReplacementKeys: Array<String>) {
    /** True when the registry holds no route (its index is empty). */
    val isEmpty: Boolean get() = matchIndex.isEmpty()
}
