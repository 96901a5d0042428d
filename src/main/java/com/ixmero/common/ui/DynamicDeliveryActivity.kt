package com.ixmero.common.ui

import android.content.Context
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import timber.log.Timber

/**
 * An activity that can use feature modules delivered on demand: [withFeature] runs its action
 * at once when the module is installed, otherwise after Play has installed it.
 */
abstract class DynamicDeliveryActivity : CommonActivity() {

    /** The on-demand feature modules, by module name. */
    enum class DeliveryFeatures(val moduleName: String, val entryClass: String) {
        DOCUMENT_CROP("documentcrop", "com.ixmero.common.ui.crop_doc.documentcrop.DocumentCropActivity"),
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        SplitCompat.install(this)
    }

    fun withFeature(feature: DeliveryFeatures, action: () -> Unit) {
        val manager = SplitInstallManagerFactory.create(this)
        // A build that ships the feature's screens in the app itself has its classes loaded already.
        if (feature.moduleName in manager.installedModules || runCatching { Class.forName(feature.entryClass) }.isSuccess) {
            action()
            return
        }
        val request = SplitInstallRequest.newBuilder().addModule(feature.moduleName).build()
        val listener = object : SplitInstallStateUpdatedListener {
            override fun onStateUpdate(state: SplitInstallSessionState) {
                if (feature.moduleName !in state.moduleNames()) return
                when (state.status()) {
                    SplitInstallSessionStatus.INSTALLED -> {
                        manager.unregisterListener(this)
                        action()
                    }
                    SplitInstallSessionStatus.FAILED, SplitInstallSessionStatus.CANCELED -> {
                        manager.unregisterListener(this)
                        Timber.e("Feature %s not installed", feature.moduleName)
                    }
                }
            }
        }
        manager.registerListener(listener)
        manager.startInstall(request)
            .addOnFailureListener {
                manager.unregisterListener(listener)
                Timber.e(it, "Feature %s not installed", feature.moduleName)
            }
    }
}
