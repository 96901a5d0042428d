/*
 * Launch contract taking an activity Context, MainParams and an optional deep-link Bundle.
 */
package com.ixmero.mainapi.navigation

import android.content.Context
import android.os.Bundle

interface MainStarter {

	fun start(
		activityContext: Context,
		params: MainParams,
		internalDeepLinkExtras: Bundle? = null
	)
}
