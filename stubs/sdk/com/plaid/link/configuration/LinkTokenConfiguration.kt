// Stand-in for the Plaid Link SDK's link configuration: the link token only.
package com.plaid.link.configuration

class LinkTokenConfiguration private constructor(val token: String) {
    class Builder {
        private var token = ""
        fun token(token: String) = apply { this.token = token }
        fun build() = LinkTokenConfiguration(token)
    }
}
