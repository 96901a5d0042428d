package com.ixmero.common.ui.components.webviewdialog

import androidx.core.os.bundleOf

/** The page an announcement links, opened from its row in the announcements chat: the web view dialog's page and close mark. */
class AnnouncementWebViewFragment : WebViewDialogFragment() {

    companion object {
        fun newInstance(url: String) = AnnouncementWebViewFragment().apply { arguments = bundleOf(ARG_URL to url) }
    }
}
