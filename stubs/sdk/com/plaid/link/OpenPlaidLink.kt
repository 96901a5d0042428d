// Stand-in for the Plaid Link SDK's activity-result contract: no bank can be linked on this build, so every
// launch answers at once as an exit without error (the user left Link, nothing linked).
package com.plaid.link

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult

class OpenPlaidLink : ActivityResultContract<LinkTokenConfiguration, LinkResult>() {
    override fun createIntent(context: Context, input: LinkTokenConfiguration): Intent = Intent()

    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult = LinkExit()

    override fun getSynchronousResult(context: Context, input: LinkTokenConfiguration) =
        SynchronousResult<LinkResult>(LinkExit())
}
