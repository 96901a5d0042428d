/*
 * Hosts the chat gallery screen: a two-page pager with tabs tied to it, a toolbar close and a
 * progress bar that the presenter hides. The screen's params flow from newInstance into each
 * page's newInstance and, through the DI module, into the presenter. Moxy takes the presenter from
 * providePresenter, so injection must happen before Moxy asks for it.
 */
package com.ixmero.chat.screen.gallery.tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentChatGalleryTabBinding
import com.ixmero.chat.screen.gallery.document.ChatGalleryDocumentFragment
import com.ixmero.chat.screen.gallery.media.ChatGalleryMediaFragment
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setGone
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The chat's gallery: a media page and a documents page under two tabs; the loader shows until the newer items came. */
class ChatGalleryTabFragment : BaseFullScreenFragment(R.layout.fragment_chat_gallery_tab), ChatGalleryTabView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ChatGalleryTabPresenter

    /**
     * Moxy uses this instance instead of building one; reading the lateinit field before injection
     * would throw.
     */
    @ProvidePresenter
    fun providePresenter(): ChatGalleryTabPresenter = presenter

    private val binding by viewBinding(FragmentChatGalleryTabBinding::bind)
    var params: MediaGalleryParams by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.chat_gallery_title)
        binding.toolbar.setOnCloseListener { exit() }
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragments and
        // lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            // Position 0 is media and any other position is documents; both pages get the same
            // params.
            override fun createFragment(position: Int): Fragment =
                if (position == 0) ChatGalleryMediaFragment.newInstance(params) else ChatGalleryDocumentFragment.newInstance(params)
        }
        // Titles follow the same position rule as the pager; attach must come after the adapter is
        // set, because it reads the adapter's pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.chat_gallery_media else R.string.chat_gallery_documents)
        }.attach()
    }

    /**
     * Nothing in this fragment shows the bar again once it is gone.
     */
    override fun hideLoading() = binding.progressBar.setGone()

    companion object {
        // Params are set right after construction, before the fragment is attached anywhere.
        fun newInstance(params: MediaGalleryParams) = ChatGalleryTabFragment().apply { this.params = params }
    }
}
