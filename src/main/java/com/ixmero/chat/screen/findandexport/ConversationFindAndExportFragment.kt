/*
 * Sends the user's input to the presenter: the search text on each change, the export button, and
 * a tap on the range row to close. The presenter answers with showRange, showMessages, showLoading
 * and showExportSent. exportParams comes from the arguments, and params is derived from it; the
 * module provides both to the graph.
 */
package com.ixmero.chat.screen.findandexport

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentChatFindExportBinding
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.findandexport.mvp.ConversationFindAndExportPresenter
import com.ixmero.chat.screen.findandexport.mvp.ConversationFindAndExportView
import com.ixmero.chat.ui.PagedMessageViewData
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationExportParams
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.utils.contentresolver.UriHelper
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/** A conversation's messages of a date range with a search over their text, and its export. */
class ConversationFindAndExportFragment : BaseFullScreenFragment(R.layout.fragment_chat_find_export), ConversationFindAndExportView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ConversationFindAndExportPresenter

    /**
     * Returns the injected presenter unchanged and sets nothing on it. Its arguments come through
     * the module.
     */
    @ProvidePresenter
    fun providePresenter(): ConversationFindAndExportPresenter = presenter

    @Inject
    lateinit var chatNavigate: ChatNavigate

    private val binding by viewBinding(FragmentChatFindExportBinding::bind)
    var exportParams: ChatConversationExportParams by FragmentArgumentDelegate()
    /**
     * Built anew on each read, with the chat uuid and a null second value.
     */
    val params: ChatConversationParams get() = ChatConversationParams(exportParams.chatUuid, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstLayout.setOnClickListener { exit() }
        binding.button.setOnClickListener { presenter.onExportClick() }
        // A null text is sent as an empty query.
        binding.searchWidget.editText.doAfterTextChanged { presenter.onQueryChanged(it?.toString().orEmpty()) }
        binding.stubLayout.setTitle(R.string.chat_find_export_empty)
        // Only a Tap acts; every other click is ignored.
        binding.messagesView.onChatMessageClick = { click ->
            if (click is ChatMessageClickData.Tap) {
                // Opens the conversation with the tapped message's uuid. If router is null,
                // nothing happens.
                router?.navigateTo(chatNavigate.chatConversation(ChatConversationParams(exportParams.chatUuid, click.chatMessage.uuid)))
            }
        }
    }

    override fun showLoading(loading: Boolean) = binding.progressBar.setVisible(loading)

    override fun showRange(from: Instant, to: Instant) {
        val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault())
        // The end is treated as exclusive and moved back one millisecond. A range that ends at
        // midnight therefore shows the day before as its last day.
        binding.firstText.text = getString(R.string.chat_find_export_range, format.format(from), format.format(to.minusMillis(1)))
    }

    override fun showMessages(viewData: PagedMessageViewData, uriHelper: UriHelper) {
        binding.messagesView.show(viewData, uriHelper) {}
        // The found count is the size of the paged list, used both as the plural and as its
        // argument.
        binding.secondText.text = resources.getQuantityString(R.plurals.chat_find_export_found, viewData.pagedList.size, viewData.pagedList.size)
        // The empty stub is shown only when nothing was found.
        binding.stubLayout.setVisible(viewData.pagedList.isEmpty())
    }

    override fun showExportSent() = showMessage(R.string.chat_find_export_sent)

    companion object {
        // exportParams is set at creation because both params and the module read it.
        fun newInstance(params: ChatConversationExportParams) = ConversationFindAndExportFragment().apply { exportParams = params }
    }
}
