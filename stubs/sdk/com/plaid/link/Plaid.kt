// Stand-in for the Plaid Link SDK (com.plaid.link, not served by any registry): the app's calls only.
// Link never opens here, so no event is ever reported to the listener.
package com.plaid.link

import com.plaid.link.event.LinkEvent

object Plaid {
    private var linkEventListener: ((LinkEvent) -> Unit)? = null

    fun setLinkEventListener(listener: (LinkEvent) -> Unit) {
        linkEventListener = listener
    }
}
