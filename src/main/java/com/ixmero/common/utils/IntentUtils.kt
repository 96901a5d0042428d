package com.ixmero.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixmero.data.utils.ResourceUtils
import javax.inject.Inject

/** Intents the screens hand to other apps: share text, open a file, the store page for updates. */
class IntentUtils @Inject constructor(
    private val context: Context,
    private val resourceUtils: ResourceUtils
) {

    fun createShareIntent(subject: String, message: String): Intent {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        return Intent.createChooser(send, subject)
    }

    /** A chooser to view [uri]; null when there is no uri. */
    fun createOpenUriChooser(uri: Uri?, mimeType: String): Intent? {
        uri ?: return null
        val view = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(view, null)
    }

    /** The app's store page, where the update is installed. */
    fun updateIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))

    /** A chooser of mail apps to write to [email]. */
    fun createEmailChooser(email: String): Intent =
        Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")), null)
}

/** Starts the activity; when no app handles the intent [onNotFound] runs instead. */
fun Intent.startActivitySafely(context: Context?, onNotFound: () -> Unit = {}) {
    context ?: return
    try {
        if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(this)
    } catch (e: ActivityNotFoundException) {
        onNotFound()
    }
}
