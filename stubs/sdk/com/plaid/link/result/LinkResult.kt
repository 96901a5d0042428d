// Stand-in for the Plaid Link SDK's results: success with the linked account, or exit (with an error or not).
package com.plaid.link.result

sealed class LinkResult

class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata) : LinkResult()

class LinkExit(val error: LinkError? = null) : LinkResult()

class LinkError(val errorMessage: String)

class LinkSuccessMetadata(val accounts: List<LinkAccount>, val institution: LinkInstitution?)

class LinkAccount(val id: String, val name: String?)

class LinkInstitution(val id: String, val name: String)
