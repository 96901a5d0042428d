package com.ixmero.common.utils.extensions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixmero.common.ui.permissions.QuickPermissionsOptions
import java.util.UUID

/**
 * Runs [onGranted] once every permission is granted: at once when they already are, otherwise
 * after the system request (preceded by the rationale when [options] asks for it and Android
 * advises it). A denial runs nothing, or [QuickPermissionsOptions.onPermanentlyDenied] when a
 * permission may no longer be asked for.
 */
fun Fragment.requestPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    onGranted: () -> Unit,
) {
    val context = context ?: return
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) return onGranted()
    if (options.showRationale && missing.any { shouldShowRequestPermissionRationale(it) }) {
        context.alert(options.rationaleMessage) {
            okButton { askPermissions(missing, options, onGranted) }
            onNegativeClick { options.onRationaleDenied?.invoke() }
        }.show()
    } else {
        askPermissions(missing, options, onGranted)
    }
}

/** The launcher is registered for this one request and dropped once the answer arrives. */
private fun Fragment.askPermissions(
    permissions: List<String>,
    options: QuickPermissionsOptions,
    onGranted: () -> Unit,
) {
    val registry = activity?.activityResultRegistry ?: return
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    launcher = registry.register("permissions-" + UUID.randomUUID(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher?.unregister()
        val denied = permissions.filter { result[it] != true }
        when {
            result.isEmpty() -> Unit // the request was cancelled before the user answered
            denied.isEmpty() -> onGranted()
            denied.any { !shouldShowRequestPermissionRationale(it) } -> options.onPermanentlyDenied?.invoke()
        }
    }
    launcher.launch(permissions.toTypedArray())
}
