/*
 * Shows one local image full screen in a zoomable view, with a close button and a text action in
 * the toolbar. The fragment only forwards input: close and the action go to the presenter, which
 * answers through showImage or showErrorAndExit. The params live in the fragment arguments, so
 * they must be set, as newInstance does, before the fragment is shown.
 */
package com.ixmero.media.localpreview

import android.net.Uri
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.media.R
import com.ixmero.media.databinding.FragmentLocalPreviewBinding
import com.ixmero.media.localpreview.mvp.LocalPreviewPresenter
import com.ixmero.media.localpreview.mvp.LocalPreviewView
import com.ixmero.mediaapi.navigation.params.LocalPreviewParams
import com.ixmero.navigation.PopUpFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** Shows a picked image full screen; its action hands the image back to the screen that asked. */
class LocalPreviewFragment : BaseFullScreenFragment(R.layout.fragment_local_preview), LocalPreviewView, PopUpFragment {

    companion object {
        fun newInstance(params: LocalPreviewParams) = LocalPreviewFragment().apply { this.params = params }
    }

    /**
     * Dagger injects this field first, and providePresenter then hands the same instance to Moxy.
     * If Moxy asks before injection has run, the lateinit read throws.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: LocalPreviewPresenter

    @ProvidePresenter
    fun providePresenter(): LocalPreviewPresenter = presenter

    /**
     * LocalPreviewModule reads this property to pass the params to the presenter through the
     * graph.
     */
    var params: LocalPreviewParams by FragmentArgumentDelegate()

    private val viewBinding: FragmentLocalPreviewBinding by viewBinding(FragmentLocalPreviewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.run {
            setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            setOnCloseListener { presenter.close() }
            setOnActionListener { presenter.returnSelectedImages() }
        }
    }

    override fun showImage(uri: Uri) {
        // Glide ties the load to the zoom view's lifecycle and decodes the uri straight into that
        // view.
        Glide.with(viewBinding.zoomageView).load(uri).into(viewBinding.zoomageView)
    }

    override fun showErrorAndExit() {
        // The message is shown before exit, so the user learns why the screen closed.
        showMessage(R.string.media_preview_unavailable)
        exit()
    }
}
