/*
 * A deprecated dialog fragment that shows one image and lets the user save it. In onViewCreated it
 * sets the toolbar to have no action and asks the presenter for a storage URL from its params. The
 * presenter then calls back with a preview, the image, progress, errors or a no-network notice.
 * Once showImage runs, the toolbar gets a text action that requests storage permissions and then
 * asks the presenter to save.
 */
package com.ixmero.common.ui.components.imageviewer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentPictureViewerBinding
import com.ixmero.common.ui.components.imageviewer.mvp.ImageViewerPresenter
import com.ixmero.common.ui.components.imageviewer.mvp.ImageViewerView
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.PermissionUtil
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.requestPermissions
import com.ixmero.common.utils.extensions.show
import com.ixmero.common.utils.glide.LoadingRequestListener
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.navigation.PopUpFragment
import com.bumptech.glide.Glide
import moxy.presenter.InjectPresenter
import javax.inject.Inject

@Deprecated("Use NewImageViewerFragment")
class ImageViewerDialogFragment : BaseDialogFragment(), ImageViewerView, PopUpFragment {

    companion object {
        /**
         * Params go through the argument delegate, so they must be set here before onViewCreated
         * reads them in initToolbar.
         */
        fun newInstance(params: ImageViewerParams): ImageViewerDialogFragment {
            return ImageViewerDialogFragment().also {
                it.params = params
            }
        }
    }

    /**
     * Both annotations are on this field because the generated binder's providePresenter returns
     * it, so Moxy uses the injected instance rather than building its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ImageViewerPresenter

    private val viewBinding: FragmentPictureViewerBinding by viewBinding(FragmentPictureViewerBinding::bind)
    private var params: ImageViewerParams by FragmentArgumentDelegate()

    private val permissionUtil by lazy { PermissionUtil(this) }

    /**
     * Built lazily and only once; alert can yield null, so every use below is null-safe.
     */
    private val noNetworkAlert by lazy {
        alert(R.string.error_general_title, R.string.error_no_network_message) {
            setPositiveButton(R.string.error_no_network_button) { }
        }?.create()
    }

    /** Hands the injected presenter to the presenter binder. */
    fun requirePresenter(): ImageViewerPresenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_picture_viewer, container, false)

    override fun onPause() {
        super.onPause()
        // The exit listener is cleared before dismissing, so a pause never closes the screen;
        // runCatching swallows any failure from dismiss.
        noNetworkAlert?.setOnDismissListener { }
        runCatching { noNetworkAlert?.dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initListeners()
    }

    override fun showLoading(show: Boolean) = Unit

    override fun showProgress(progress: Int) {
        viewBinding.progressBar.show()
        viewBinding.progressBar.progress = progress
        // A negative value switches to indeterminate mode: -1 shows a spinner, while 40 shows a
        // bar at 40.
        viewBinding.progressBar.isIndeterminate = progress < 0
    }

    override fun hideProgress() = viewBinding.progressBar.hide()

    override fun showError(error: String) {
        super.showError(error)
        viewBinding.progressBar.hide()
    }

    override fun showImage(imageUri: Uri?, name: String?) {
        with(viewBinding) {
            toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            Glide.with(pictureView)
                .load(imageUri)
                .placeholder(pictureView.drawable)
                .into(pictureView)
            // The save action uses the URI and name from this call, so a later showImage replaces
            // it.
            toolbar.setOnActionListener {
                checkPermissionAndSave(imageUri, name)
            }
        }
    }

    override fun showNoNetworkMessage() {
        // Dismissing the alert closes the viewer, unless onPause has already replaced this
        // listener.
        noNetworkAlert?.setOnDismissListener { exit() }
        noNetworkAlert?.show()
    }

    override fun showPreview(publicId: PublicId?) {
        Glide.with(viewBinding.pictureView)
            .load(publicId)
            .listener(LoadingRequestListener(null, { presenter.requestSave() }))
            .into(viewBinding.pictureView)
    }

    private fun initToolbar() {
        viewBinding.toolbar.setActionMode(AppToolbar.ActionMode.NONE)
        // This call starts loading; the presenter answers through the view callbacks above.
        presenter.getStorageUrl(params)
    }

    private fun initListeners() {
        viewBinding.toolbar.setOnCloseListener { exit() }
    }

    private fun checkPermissionAndSave(uri: Uri?, name: String?) {
        requestPermissions(
            permissions = *PermissionUtil.storagePermissions().toTypedArray(),
            onGranted = { presenter.saveImage(uri, name) }
        )
    }
}
