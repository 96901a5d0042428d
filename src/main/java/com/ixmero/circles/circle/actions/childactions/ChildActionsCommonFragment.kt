/*
 * Shared base for child-action screens that delete a RelativeInfo entry after the user confirms in
 * a dialog. confirmDelete shows the dialog, and its first button calls deleteRelativeInfo, which
 * launches on a main-thread scope tied to one Job, turns loading on, awaits the API call and turns
 * loading off again. Failures reach the scope's exception handler, which calls showDeleteError,
 * while onStop cancels any running launch through cancelJobs.
 */
package com.ixmero.circles.circle.actions.childactions

import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import pandora.ApiRelativeInfoService
import pandora.ChildActionsConfig
import pandora.CirclesNavigator
import pandora.RelativeStringRes
import pandora.awaitResult
import pandora.showConfirmDialog

open class ChildActionsCommonFragment(layoutRes: Int) : BaseFullScreenFragment(layoutRes) {

    @Inject
    lateinit var relativeInfoUtils: ChildActionsConfig
    @Inject
    lateinit var apiRelativeInfoService: ApiRelativeInfoService
    @Inject
    lateinit var circlesNavigate: CirclesNavigator

    /**
     * Parent of every coroutine launched on scope; cancelJobs cancels only its children, so the
     * Job itself stays active.
     */
    private val job = Job()

    /**
     * A failed delete lands here, which turns loading off and shows the error. The hideLoading()
     * call after the await also runs in that case.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> showDeleteError(throwable) }
    val scope = CoroutineScope(Dispatchers.Main + job + exceptionHandler)

    /**
     * Open so subclasses can change how loading ends; showDeleteError calls showLoading(false)
     * directly and does not go through this method.
     */
    open fun hideLoading() = showLoading(false)

    fun deleteRelativeInfo(relativeInfo: RelativeInfo) {
        scope.launch {
            showLoading(true)
            try {
                apiRelativeInfoService.deleteRelativeInfo(relativeInfo).awaitResult()
            } finally {
                // Runs on success, failure and cancellation, including a cancel from onStop;
                // cancellation is not passed to the exception handler, so no error is shown for
                // it.
                hideLoading()
            }
        }
    }

    fun confirmDelete(relativeInfo: RelativeInfo) {
        // If showConfirmDialog returns null, the safe call skips show() and no dialog appears.
        showConfirmDialog(RelativeStringRes.sure_delete_relative_data, RelativeStringRes.app_name) {
            onFirstButton { deleteRelativeInfo(relativeInfo) }
            // The second button's action is empty, so choosing it starts no delete.
            onSecondButton { }
        }?.show()
    }

    override fun onStop() {
        super.onStop()
        cancelJobs()
    }

    // Cancels the coroutines running on the screen's scope; the scope stays usable for later launches.
    fun cancelJobs() = scope.coroutineContext.cancelChildren()

    fun showDeleteError(exception: Throwable) {
        showLoading(false)
        showError(exception)
    }
}
