/*
 * Shows the month-grouped media rows that the presenter pushes, with a header decoration that
 * reads the same adapter. A tap navigates to the player or the viewer through mediaNavigate.
 * Binding near the end asks the presenter for an older page. The presenter drives showItems and
 * showLoading.
 */
package com.ixmero.chat.screen.gallery.media

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentChatGalleryListBinding
import com.ixmero.chat.screen.gallery.media.adapter.ChatGalleryMediaListAdapter
import com.ixmero.chat.screen.gallery.media.adapter.ChatGalleryMediaListAdapterItem
import com.ixmero.chat.screen.gallery.media.adapter.ChatGalleryMediaType
import com.ixmero.chat.screen.gallery.media.mvp.ChatGalleryMediaPresenter
import com.ixmero.chat.screen.gallery.media.mvp.ChatGalleryMediaView
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.mediaapi.navigation.params.MediaPlayerParams
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.ixmero.chat.screen.gallery.media.adapter.ChatGalleryHeaderDecoration
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The gallery's media page: the chat's photos and videos by month; a tapped photo opens in the viewer, a video in the player. */
class ChatGalleryMediaFragment : BaseFragment(R.layout.fragment_chat_gallery_list), ChatGalleryMediaView {

    /**
     * Dagger fills this, Moxy's binder sets it too, and providePresenter returns it, so there is
     * one instance.
     */
    @Inject
    @InjectPresenter
    internal lateinit var presenter: ChatGalleryMediaPresenter

    @ProvidePresenter
    internal fun providePresenter(): ChatGalleryMediaPresenter = presenter

    /**
     * Used only inside the click lambda, so it must be injected before the first tap.
     */
    @Inject
    lateinit var mediaNavigate: MediaNavigate

    private val binding by viewBinding(FragmentChatGalleryListBinding::bind)
    /**
     * Kept in the arguments by the delegate and read by the module for the presenter, so it must
     * be set before injection.
     */
    var params: MediaGalleryParams by FragmentArgumentDelegate()

    /**
     * A video goes to the media player and anything else to the image viewer; each gets the public
     * id and the local url. Either may be null. The second click argument is ignored, and nothing
     * happens while router is null.
     */
    private val adapter = ChatGalleryMediaListAdapter(
        onClickItem = { item, _ ->
            val publicId = item.publicId?.publicId
            router?.navigateTo(
                if (item.type == ChatGalleryMediaType.VIDEO) mediaNavigate.openMediaPlayer(MediaPlayerParams(publicId, item.localUrl))
                else mediaNavigate.openImageViewer(NewImageViewerParams(publicId, item.localUrl))
            )
        },
        loadBottom = { presenter.getMessagesPaginate(it) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same adapter is attached to each new view, with its current list kept.
        binding.list.adapter = adapter
        // The decoration takes the adapter to look up header ids and to build and bind header
        // views.
        binding.list.addItemDecoration(ChatGalleryHeaderDecoration(adapter))
    }

    override fun showItems(items: List<ChatGalleryMediaListAdapterItem>) {
        adapter.submitList(items)
        // Shows the empty text for an empty list, even while a first page may still be loading.
        binding.emptyText.setVisible(items.isEmpty())
    }

    override fun showLoading(loading: Boolean) = binding.progressBar.setVisible(loading)

    companion object {
        // Keeps params in the arguments so they survive the fragment being recreated.
        fun newInstance(params: MediaGalleryParams) = ChatGalleryMediaFragment().apply { this.params = params }
    }
}
