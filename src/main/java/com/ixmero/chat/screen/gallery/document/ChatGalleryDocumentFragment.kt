/*
 * Shows the document list that the presenter pushes through showItems and showLoading. Taps go
 * back to the presenter's tryOpenFile, and binding near the end asks for an older page. The
 * presenter answers with openFile, which hands the file to another app.
 */
package com.ixmero.chat.screen.gallery.document

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentChatGalleryListBinding
import com.ixmero.chat.screen.gallery.document.adapter.ChatGalleryDocumentAdapter
import com.ixmero.chat.screen.gallery.document.adapter.ChatGalleryDocumentAdapterItem
import com.ixmero.chat.screen.gallery.document.mvp.ChatGalleryDocumentPresenter
import com.ixmero.chat.screen.gallery.document.mvp.ChatGalleryDocumentView
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The gallery's documents page: the chat's attachments; a tapped one opens in an app that views its type. */
class ChatGalleryDocumentFragment : BaseFragment(R.layout.fragment_chat_gallery_list), ChatGalleryDocumentView {

    /**
     * Dagger fills this field, Moxy's binder assigns it again, and providePresenter returns it, so
     * one instance serves both.
     */
    @Inject
    @InjectPresenter
    internal lateinit var presenter: ChatGalleryDocumentPresenter

    @ProvidePresenter
    internal fun providePresenter(): ChatGalleryDocumentPresenter = presenter

    private val binding by viewBinding(FragmentChatGalleryListBinding::bind)
    /**
     * Stored in the fragment's arguments by the delegate. The module reads it for the presenter,
     * so newInstance must set it before injection.
     */
    var params: MediaGalleryParams by FragmentArgumentDelegate()

    /**
     * Built with the fragment, before any view exists. The lambdas read presenter only when
     * called, after injection.
     */
    private val adapter = ChatGalleryDocumentAdapter(
        onClickItem = { presenter.tryOpenFile(it.attachUrl.orEmpty(), it.publicId, it.title) },
        loadBottom = { presenter.getMessagesPaginate(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives the view, so each new view gets the same adapter and its current
        // list.
        binding.list.adapter = adapter
    }

    override fun showItems(items: List<ChatGalleryDocumentAdapterItem>) {
        adapter.submitList(items)
        // The empty text shows whenever the submitted list is empty, whether or not loading is
        // still going on.
        binding.emptyText.setVisible(items.isEmpty())
    }

    override fun showLoading(loading: Boolean) = binding.progressBar.setVisible(loading)

    override fun openFile(uri: Uri, name: String) {
        // The read grant lets the chosen app open a content uri it could not read otherwise.
        val intent = Intent(Intent.ACTION_VIEW).setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With no app to open the file, startActivity throws; the error is caught and passed to
        // showError.
        runCatching { startActivity(Intent.createChooser(intent, name)) }.onFailure(::showError)
    }

    companion object {
        /**
         * Setting params here keeps them in the arguments, so they survive the fragment being
         * recreated.
         */
        fun newInstance(params: MediaGalleryParams) = ChatGalleryDocumentFragment().apply { this.params = params }
    }
}
