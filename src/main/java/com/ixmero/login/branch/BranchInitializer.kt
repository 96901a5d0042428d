/*
 * Starts a Branch deep-link session for an activity, times that start with the launch reporter,
 * and copies the link's referring parameters into shared preferences. startSession and
 * reinitSession build a session builder whose listener captures whether the intent's URI host
 * counts as a supported link. When Branch answers, onBranchInitialized records the outcome, stops
 * the timer, and then either stores the parameters or forwards the error. One optional callback,
 * set through setCallback, receives the results, so it must be set before the session starts or
 * those events are lost.
 */
package com.ixmero.login.branch

import android.app.Activity
import android.net.Uri
import com.ixmero.data.model.branchio.BranchIoConnectModel
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.login.R
import com.ixmero.login.analytics.LaunchPerformanceReporter
import com.google.gson.Gson
import io.branch.referral.Branch
import io.branch.referral.BranchError
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import timber.log.Timber

@Singleton
class BranchInitializer @Inject constructor(
    private val prefBranchIoLinking: PrefBranchIoLinking,
    private val reporter: LaunchPerformanceReporter,
    private val resourceUtils: ResourceUtils,
) {
    /**
     * Single listener slot; while it is null, results are still stored in preferences but nobody
     * is notified.
     */
    private var callback: BranchInitializerCallback? = null

    interface BranchInitializerCallback {
        fun onInitFinished()
        fun onInitFailed(branchError: BranchError, hasLink: Boolean)
    }

    /**
     * hasLink is the value captured when the listener was created, not recomputed from the result.
     */
    private fun onBranchInitialized(
        hasLink: Boolean,
        referringParams: JSONObject?,
        error: BranchError?
    ) {
        if (error == null) {
            reporter.recordInitWithLink(true)
            reporter.stopBranchInit()
            handleReferringParams(referringParams)
        } else {
            reporter.recordInitWithLink(false)
            reporter.stopBranchInit()
            handleError(error, hasLink)
        }
        // Runs on both paths, so after a failure the callback gets onInitFailed first and then
        // onInitFinished.
        callback?.onInitFinished()
    }

    fun createInitListener(hasLink: Boolean) = Branch.BranchReferralInitListener {
            referringParams, error ->
        onBranchInitialized(hasLink, referringParams, error)
    }

    fun handleError(branchError: BranchError, hasLink: Boolean) {
        Timber.e(branchError.message)
        callback?.onInitFailed(branchError, hasLink)
    }

    /**
     * Null params do nothing. Otherwise the JSON is turned back into a string so Gson can map it
     * onto BranchIoConnectModel.
     */
    fun handleReferringParams(referringParams: JSONObject?) {
        referringParams?.let {
            Timber.d(referringParams.toString(4))
            val model =
                Gson().fromJson(referringParams.toString(), BranchIoConnectModel::class.java)
            val targetEmail: String? = model.targetEmail
            // A null or empty email leaves the previously stored target email unchanged.
            if (!targetEmail.isNullOrEmpty()) {
                prefBranchIoLinking.targetEmail = model.targetEmail!!
            }

            // Any other type stores only the target email. For example, an "invite" link with a
            // code but no mode sets invitationCode, leaves inviteMode as it was, and sets
            // inviteActive.
            when (model.type) {
                "invite" -> {
                    model.code?.let { prefBranchIoLinking.invitationCode = it }
                    model.accountUuid?.let { prefBranchIoLinking.inviteAccountUuid = it }
                    model.relationType?.let { prefBranchIoLinking.inviteRelationType = it }
                    model.mode?.let { prefBranchIoLinking.inviteMode = it }
                    // Set even when every invite field was null.
                    prefBranchIoLinking.inviteActive = true
                }
                "verify" -> {
                    // we have support only EMAIL, PHONE_NUMBER TYPE now
                    when (model.verifyType) {
                        "email" -> model.code?.let { prefBranchIoLinking.savedEmail = it }
                        "phone_number" -> model.code?.let { prefBranchIoLinking.savedPhone = it }
                    }
                }
            }
        }
    }

    /**
     * The timer starts before init, so the reporter measures up to the listener's stopBranchInit.
     */
    fun startSession(activity: Activity) {
        reporter.startBranchInit()
        buildSessionBuilder(activity).withData(activity.intent.data).init()
    }

    fun buildSessionBuilder(activity: Activity): Branch.InitSessionBuilder {
        // Makes sure a Branch instance exists for the application context before sessionBuilder
        // uses it.
        Branch.getAutoInstance(activity.applicationContext)
        return Branch.sessionBuilder(activity).withCallback(createInitListener(isSupportedLink(activity.intent.data)))
    }

    /**
     * True only when the host contains at least one of four string resources and does not contain
     * a fifth. A null URI or a null host gives false. The check is by substring, so a longer host
     * that embeds a listed value also matches.
     */
    fun isSupportedLink(uri: Uri?): Boolean {
        return uri?.let {
            with(uri.host) {
                (
                    this?.contains(resourceUtils.getString(R.string.m)) == true ||
                        this?.contains(resourceUtils.getString(R.string.n)) == true ||
                        this?.contains(resourceUtils.getString(R.string.o)) == true ||
                        this?.contains(resourceUtils.getString(R.string.p)) == true
                    ) &&
                    this?.contains(resourceUtils.getString(R.string.A)) == false
            }
        } ?: run { false }
    }

    /**
     * Rebuilds the builder so the listener gets a fresh hasLink from the activity's current
     * intent.
     */
    fun reinitSession(activity: Activity) {
        buildSessionBuilder(activity).reInit()
    }

    /**
     * Passing null detaches the current listener.
     */
    fun setCallback(callback: BranchInitializerCallback?) {
        this.callback = callback
    }

    companion object {}
}
