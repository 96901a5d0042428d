/*
 * Full-screen image viewer that shows a preview, then the full image, and lets the user save it.
 * The fragment gets ImageViewerParams through newInstance and asks the presenter for a storage URL
 * from onViewCreated and again when the shared-element enter transition ends. The presenter
 * answers through the ImageViewerView callbacks for the preview, the image, progress, errors and
 * the no-network case, and saving waits on a storage permission request.
 */
package com.ixmero.media.imageviewer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.transition.Transition
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.imageviewer.ImageViewerParams
import com.ixmero.common.ui.components.imageviewer.mvp.ImageViewerPresenter
import com.ixmero.common.ui.components.imageviewer.mvp.ImageViewerView
import com.ixmero.common.ui.components.toolbar.AppToolbar
import androidx.appcompat.app.AlertDialog
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.PermissionUtil
import com.ixmero.common.utils.animation.Transitions
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.gone
import com.ixmero.common.utils.extensions.requestPermissions
import com.ixmero.common.utils.extensions.visible
import com.ixmero.common.utils.glide.LoadingRequestListener
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.media.R
import com.ixmero.media.databinding.FragmentNewPictureViewerBinding
import com.ixmero.navigation.PopUpFragment
import com.bumptech.glide.Glide
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

class NewImageViewerFragment : BaseFullScreenFragment(R.layout.fragment_new_picture_viewer),
    ImageViewerView, PopUpFragment {

    companion object {
        /**
         * params is set here, before attachment, because onViewCreated and the transition listener
         * both read it.
         */
        fun newInstance(params: ImageViewerParams): NewImageViewerFragment {
            return NewImageViewerFragment().apply {
                this.params = params
            }
        }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ImageViewerPresenter

    /**
     * Moxy gets its presenter from this method, so it hands back the injected instance rather than
     * creating one.
     */
    @ProvidePresenter
    fun providePresenter(): ImageViewerPresenter = presenter

    val viewBinding: FragmentNewPictureViewerBinding
            by viewBinding(FragmentNewPictureViewerBinding::bind)

    private val permissionUtil by lazy {
        PermissionUtil(this)
    }

    var params: ImageViewerParams by FragmentArgumentDelegate()

    /**
     * Built once on first use, and null if alert returns null, so every use goes through a safe
     * call.
     */
    private val noNetworkAlert: AlertDialog? by lazy {
        alert(
            this,
            R.string.no_network_title,
            R.string.no_network_message
        ) {
            setPositiveButton(
                com.ixmero.common.R.string.ok
            ) { /*do nothing*/ }
        }?.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initListeners()
    }

    private fun initToolbar() {
        viewBinding.toolbar.setActionMode(AppToolbar.ActionMode.NONE)
        presenter.getStorageUrl(params)
    }

    private fun initListeners() {
        viewBinding.toolbar.setOnCloseListener {
            exit()
        }
    }

    override fun showNoNetworkMessage() {
        // Cancelling the dialog closes the viewer, and because onPause swaps this listener out, it
        // is set again every time the message is shown.
        noNetworkAlert?.setOnCancelListener {
            exit()
        }
        noNetworkAlert?.show()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (sharedElementEnterTransition as? Transition)?.addListener(Transitions.FinishTransitionListener {
            presenter.getStorageUrl(params)
        })
    }

    override fun onPause() {
        super.onPause()
        // Replaces the exit-on-cancel listener with a no-op before dismissing, and runCatching
        // discards any exception thrown by dismiss.
        noNetworkAlert?.setOnCancelListener {
            /*disable on cancel method*/
        }
        runCatching {
            noNetworkAlert?.dismiss()
        }
    }

    override fun showPreview(publicId: PublicId?) {
        viewBinding.run {
            // Loads the preview sized to the fragment's root view, and the listener's second
            // callback asks the presenter to request the save.
            Glide.with(zoomageView)
                .load(publicId)
                .override(view?.width!!, view?.height!!)
                .listener(
                    LoadingRequestListener(null, {
                        presenter.requestSave()
                    })
                ).into(zoomageView)
        }
    }

    override fun showImage(imageUri: Uri?, fileName: String?) {
        viewBinding.run {
            toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            // The drawable already on screen serves as the placeholder and animation is off, so
            // the full image replaces it without a blank frame or fade.
            Glide.with(zoomageView)
                .load(imageUri)
                .dontAnimate()
                .override(view?.width!!, view?.height!!)
                .placeholder(zoomageView.drawable)
                .into(zoomageView)
            toolbar.setOnActionListener {
                // Asks for PermissionUtil's storage permissions, with saving this call's imageUri
                // and fileName as the callback.
                requestPermissions(*PermissionUtil.storagePermissions().toTypedArray()) {
                    presenter.saveImage(imageUri, fileName)
                }
            }
        }
    }

    override fun showProgress(progress: Int) {
        viewBinding.run {
            pbImageDownloading.visible()
            pbImageDownloading.setProgress(progress)
            // A negative value switches the bar to indeterminate, so -1 shows an indeterminate bar
            // and 40 shows a determinate bar at 40.
            pbImageDownloading.setIndeterminate(progress < 0)
        }
    }

    override fun hideProgress() {
        viewBinding.pbImageDownloading.gone()
    }

    override fun showError(error: String) {
        // Also hides the download bar so it does not stay visible after a failure.
        super.showError(error)
        viewBinding.pbImageDownloading.gone()
    }

    /**
     * Loading is shown through showProgress and hideProgress instead.
     */
    override fun showLoading(show: Boolean) {
        // no-op
    }
}
