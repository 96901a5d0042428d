/*
 * Shows one chat message at the top and each member's status for it below, as two lists inside one
 * scroll view. The second list's adapter is set up in onViewCreated. The first list's adapter is
 * created on the first render call, because it needs the uriHelper and isChat flag that render
 * receives. Every render replaces both lists' contents. When the view model asks for it, a scroll
 * adjustment is posted to run after layout.
 */
package com.ixmero.chat.screen.info

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentMessageInfoBinding
import com.ixmero.chat.screen.chat.adapter.MessagesAdapter
import com.ixmero.chat.screen.info.adapter.MessageInfoAdapter
import com.ixmero.chat.screen.info.mvp.MessageInfoPresenter
import com.ixmero.chat.screen.info.mvp.MessageInfoView
import com.ixmero.chat.screen.info.mvp.model.MessageInfoViewModel
import com.ixmero.chatapi.navigation.params.MessageInfoParams
import com.ixmero.common.ui.adapter.VerticalDividerDecoration
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.utils.contentresolver.UriHelper
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class MessageInfoFragment : BaseFullScreenFragment(R.layout.fragment_message_info), MessageInfoView {

    /**
     * The injected instance is what providePresenter hands to Moxy, so the presenter comes from
     * the injector and not from a no-argument constructor.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: MessageInfoPresenter

    @ProvidePresenter
    fun providePresenter(): MessageInfoPresenter = presenter

    private val viewBinding by viewBinding(FragmentMessageInfoBinding::bind)
    /**
     * Set by newInstance before the fragment is attached.
     */
    var params: MessageInfoParams by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initListeners()
    }

    override fun render(viewModel: MessageInfoViewModel, uriHelper: UriHelper) {
        viewBinding.run {
            // Only the first render builds this adapter, so later renders keep the uriHelper and
            // isChat value from that first call.
            if (firstRecyclerView.adapter == null) {
                firstRecyclerView.adapter = MessagesAdapter(uriHelper, viewModel.isChat)
            }
            (firstRecyclerView.adapter as MessagesAdapter).submitMessages(listOf(viewModel.message))
            (secondRecyclerView.adapter as MessageInfoAdapter).submitList(viewModel.memberMessageStatues)

            if (viewModel.shouldAdjustScroll) {
                scheduleScrollAdjust()
            }
        }
    }

    private fun setupRecyclerView() {
        viewBinding.secondRecyclerView.apply {
            adapter = MessageInfoAdapter()
            addItemDecoration(VerticalDividerDecoration(requireContext()))
        }
    }

    private fun initListeners() {
        viewBinding.run {
            toolbar.setOnCloseListener { exit() }
        }
    }

    private fun scheduleScrollAdjust() {
        viewBinding.run {
            // Posting waits until the lists are laid out, so the heights read in adjustScroll are
            // measured values and not zero.
            secondRecyclerView.post { adjustScroll() }
        }
    }

    // When both lists don't fit on screen, scroll so that only a quarter of the screen height of the message stays visible
    private fun FragmentMessageInfoBinding.adjustScroll() {
        // The posted runnable can run after the fragment is no longer visible, so it stops there.
        if (!isVisible) return

        val viewHeight = scrollView.height
        val firstRvHeight = firstRecyclerView.height
        val secondRvHeight = secondRecyclerView.height
        val isFullScreen = firstRvHeight + secondRvHeight > viewHeight
        val jump = viewHeight / 4
        val isScrollJumpNeed = firstRvHeight > jump

        // With a 2000 px scroll view, an 800 px message list and a 1500 px status list, 2300
        // exceeds 2000 and 800 exceeds the 500 px jump, so it scrolls by 300 px.
        if (isFullScreen && isScrollJumpNeed) {
            scrollView.smoothScrollBy(0, firstRvHeight - jump)
        }
    }

    companion object {
        fun newInstance(params: MessageInfoParams) = MessageInfoFragment().apply {
            this.params = params
        }
    }
}
