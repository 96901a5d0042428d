/*
 * Shows the page named by the fragment's url argument in a frameless, full-screen dialog.
 * newInstance stores the url under ARG_URL. onViewCreated wires the close image to exit, which
 * BaseDialogFragment turns into a dismiss. It also installs a WebViewClient that shows the
 * progress bar from the start of each page load until it finishes, and then loads the url.
 * Subclasses such as AnnouncementWebViewFragment reuse all of this and only supply their own
 * newInstance.
 */
package com.ixmero.common.ui.components.webviewdialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentWebViewBinding
import com.ixmero.common.ui.mvp.BaseDialogFragment

/** A web page over the screen: a spinner while it loads, the close mark dismisses it. */
open class WebViewDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Internal, so subclasses in this module write their url under the same key that
         * onViewCreated reads.
         */
        internal const val ARG_URL = "url"

        fun newInstance(url: String) = WebViewDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }

    private val binding by viewBinding(FragmentWebViewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in a view callback.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
    }

    /**
     * The layout is inflated here, and the viewBinding delegate binds to this view, so binding may
     * only be read from onViewCreated onward.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener { exit() }
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs for every page start, including links followed inside the page, so the spinner
            // reappears on each navigation.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.isVisible = false
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        // requireArguments throws if the fragment was created without arguments. A missing url is
        // turned into an empty string rather than null.
        binding.webView.loadUrl(requireArguments().getString(ARG_URL).orEmpty())
    }
}
