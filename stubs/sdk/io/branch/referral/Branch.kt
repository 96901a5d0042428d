// Stand-in for the Branch SDK (io.branch.sdk.android:library, not served): only the members the app calls.
// There is no Branch service here: a session starts with no referring link.
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class Branch private constructor() {

    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    class InitSessionBuilder internal constructor() {
        private var callback: BranchReferralInitListener? = null
        private var data: Uri? = null

        fun withCallback(callback: BranchReferralInitListener): InitSessionBuilder = apply { this.callback = callback }

        fun withData(data: Uri?): InitSessionBuilder = apply { this.data = data }

        fun init() = finish()

        fun reInit() = finish()

        // Like the SDK, the listener is called on the main thread after the call returns
        private fun finish() {
            val listener = callback ?: return
            Handler(Looper.getMainLooper()).post {
                listener.onInitFinished(JSONObject().put("+clicked_branch_link", false), null)
            }
        }
    }

    companion object {
        private var instance: Branch? = null

        @JvmStatic
        fun getAutoInstance(context: Context): Branch = instance ?: Branch().also { instance = it }

        @JvmStatic
        fun sessionBuilder(activity: Activity): InitSessionBuilder = InitSessionBuilder()
    }
}
