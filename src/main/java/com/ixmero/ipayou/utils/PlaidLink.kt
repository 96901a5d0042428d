package com.ixmero.ipayou.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.ixmero.data.api.requests.ipayou.IpayouFundingSourceRequest
import com.plaid.link.OpenPlaidLink
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.event.LinkEventMetadata
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata

/** A screen that opens Plaid Link and is told how it ended. */
interface PlaidTokenReceiver {
    fun onPlaidSuccess(publicToken: String, metaData: LinkSuccessMetadata, requestCode: String)
    fun onPlaidFailed()
    fun onCancel()
}

/** Registers Link for [requestCode]: a success hands the public token on, an exit with an error fails, else it is a cancel. */
fun <T> T.registerPlaidLauncher(requestCode: String): ActivityResultLauncher<LinkTokenConfiguration>
        where T : Fragment, T : PlaidTokenReceiver =
    registerForActivityResult(OpenPlaidLink()) { result ->
        when (result) {
            is LinkSuccess -> onPlaidSuccess(result.publicToken, result.metadata, requestCode)
            is LinkExit -> if (result.error != null) onPlaidFailed() else onCancel()
        }
    }

fun launchPlaidLink(linkToken: String, launcher: ActivityResultLauncher<LinkTokenConfiguration>) =
    launcher.launch(LinkTokenConfiguration.Builder().token(linkToken).build())

/** The bank account the user picked in Link (the first one) as a new funding source. */
fun LinkSuccessMetadata.createFundingSourceRequest(publicToken: String) =
    IpayouFundingSourceRequest(publicToken, accounts.firstOrNull()?.id, institution?.name)

fun LinkEventMetadata.toEventMetadata(): Map<String, Any?> = mapOf(
    "link_session_id" to linkSessionId,
    "institution_name" to institutionName,
    "error_message" to errorMessage
)
