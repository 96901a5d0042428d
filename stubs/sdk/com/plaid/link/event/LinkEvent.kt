// Stand-in for the Plaid Link SDK's events, as the app reports them to its backend.
package com.plaid.link.event

class LinkEvent(val eventName: String, val metadata: LinkEventMetadata)

class LinkEventMetadata(val linkSessionId: String?, val institutionName: String?, val errorMessage: String?)
