/*
 * Moxy view state for the crop screen. Each overridden call wraps its arguments in a command, lets
 * the command queue apply that command's strategy, and then calls every attached view directly.
 * With no view attached, the call returns after queuing, and the command's apply replays it on the
 * next attach.
 */
package com.ixmero.media.photocrop.mvp

import android.net.Uri
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PhotoCropView$$State` : BaseViewState<PhotoCropView>(), PhotoCropView {

    /**
     * Tagged AddToEndSingle, so a new photo replaces the earlier showPhoto command. A view that
     * attaches later gets only the latest Uri.
     */
    override fun showPhoto(uri: Uri) {
        ShowPhotoCommand(uri).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showPhoto(uri) }
            viewCommands.afterApply(this)
        }
    }

    override fun cropPhoto(outputUri: Uri) {
        CropPhotoCommand(outputUri).run {
            viewCommands.beforeApply(this)
            // Without a view the method stops here. The OneExecution command stays queued, so the
            // crop still runs once when a view attaches.
            if (hasNotView()) return@run
            views.forEach { it.cropPhoto(outputUri) }
            viewCommands.afterApply(this)
        }
    }

    override fun showAlert(messageRes: Int) {
        ShowAlertCommand(messageRes).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showAlert(messageRes) }
            // afterApply lets OneExecution drop the delivered alert. Without it, the same alert
            // would show again on every reattach.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each progress value is its own one-shot command. Values sent while no view is attached stay
     * queued and replay in order.
     */
    override fun showUploadProgress(progress: Int) {
        ShowUploadProgressCommand(progress).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showUploadProgress(progress) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * These strategy classes mirror PhotoCropView's annotations: showPhoto is AddToEndSingle, and
     * every other command is OneExecution.
     */
    inner class ShowPhotoCommand(val uri: Uri) :
        ViewCommand<PhotoCropView>("showPhoto", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.showPhoto(uri)
        }
    }

    inner class CropPhotoCommand(val outputUri: Uri) :
        ViewCommand<PhotoCropView>("cropPhoto", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.cropPhoto(outputUri)
        }
    }

    inner class ShowAlertCommand(val messageRes: Int) :
        ViewCommand<PhotoCropView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.showAlert(messageRes)
        }
    }

    inner class ShowUploadProgressCommand(val progress: Int) :
        ViewCommand<PhotoCropView>("showUploadProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.showUploadProgress(progress)
        }
    }

    /**
     * This command and the two below replay the BaseView calls hideKeyboard, exit and
     * showOtherSideSubscriptionUnavailable, once each.
     */
    inner class HideKeyboardCommand :
        ViewCommand<PhotoCropView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.hideKeyboard()
        }
    }

    inner class ExitCommand :
        ViewCommand<PhotoCropView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.exit()
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<PhotoCropView>(
            "showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PhotoCropView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
