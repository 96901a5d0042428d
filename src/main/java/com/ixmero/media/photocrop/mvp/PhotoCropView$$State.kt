package com.ixmero.media.photocrop.mvp

import android.content.Context
import android.net.Uri
import android.app.Activity
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each view call as a command before forwarding it to all attached views. Moxy then
 * replays or drops the command by its strategy when views attach later.
 */
class `PhotoCropView$$State` : MvpViewState<PhotoCropView>(), PhotoCropView {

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
            viewCommands.afterApply(this)
        }
    }

    override fun showUploadProgress(progress: Int) {
        ShowUploadProgressCommand(progress).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showUploadProgress(progress) }
            viewCommands.afterApply(this)
        }
    }

    override fun showLoading(isShow: Boolean) {
        ShowLoadingCommand(isShow).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showLoading(isShow) }
            viewCommands.afterApply(this)
        }
    }

    override fun showError(e: Throwable) {
        ShowErrorCommand(e).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showError(e) }
            viewCommands.afterApply(this)
        }
    }

    override fun showError(message: String) {
        ShowError1Command(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showError(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun showError(resId: Int) {
        ShowError2Command(resId).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showError(resId) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(resId: Int) {
        ShowMessageCommand(resId).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showMessage(resId) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        ShowMessage1Command(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showMessage(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun hideKeyboard() {
        HideKeyboardCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.hideKeyboard() }
            viewCommands.afterApply(this)
        }
    }

    override fun withActivity(action: (Activity) -> Unit) {
        WithActivityCommand(action).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.withActivity(action) }
            viewCommands.afterApply(this)
        }
    }

    override fun withContext(action: (Context) -> Unit) {
        WithContextCommand(action).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.withContext(action) }
            viewCommands.afterApply(this)
        }
    }

    override fun exit() {
        ExitCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.exit() }
            viewCommands.afterApply(this)
        }
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        ShowSubscriptionIsRequiredCommand(action).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showSubscriptionIsRequired(action) }
            viewCommands.afterApply(this)
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        ShowOtherSideSubscriptionUnavailableCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showOtherSideSubscriptionUnavailable() }
            viewCommands.afterApply(this)
        }
    }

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
     * Also AddToEndSingle, so the last loading state survives view recreation.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<PhotoCropView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.showLoading(show)
        }
    }

    /**
     * The three showError overloads share this tag. The numbered class names only keep the types
     * apart.
     */
    inner class ShowErrorCommand(val e: Throwable) :
        ViewCommand<PhotoCropView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.showError(e)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<PhotoCropView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val resId: Int) :
        ViewCommand<PhotoCropView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.showError(resId)
        }
    }

    /**
     * Both showMessage overloads share this tag, like the showError ones.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<PhotoCropView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<PhotoCropView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<PhotoCropView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.hideKeyboard()
        }
    }

    /**
     * The command holds the lambda until a view attaches, then runs it once.
     */
    inner class WithActivityCommand(val action: (Activity) -> Unit) :
        ViewCommand<PhotoCropView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.withActivity(action)
        }
    }

    inner class WithContextCommand(val action: (Context) -> Unit) :
        ViewCommand<PhotoCropView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.withContext(action)
        }
    }

    /**
     * Delivered once, so a view attaching after exit was handled gets no second exit.
     */
    inner class ExitCommand :
        ViewCommand<PhotoCropView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PhotoCropView) {
            view.exit()
        }
    }

    /**
     * Delivered once, so a recreated view does not show this prompt again.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<PhotoCropView>(
            "showSubscriptionIsRequired", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PhotoCropView) {
            view.showSubscriptionIsRequired(action)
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
