/*
 * Screen for choosing chat members and starting a chat with them, serving as the view for
 * AddChatPresenter. The injected presenter is handed to Moxy through providePresenter. The
 * fragment passes picker selections and add-button taps to the presenter. It carries out the
 * presenter's calls to draw the pickers, enable the button and open a conversation.
 */
package com.ixmero.chat.screen.addchat

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentAddChatBinding
import com.ixmero.chat.screen.addchat.mvp.AddChatPresenter
import com.ixmero.chat.screen.addchat.mvp.AddChatView
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.navigation.PopUpFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AddChatFragment : BaseFullScreenFragment(R.layout.screen_add_chat),
    AddChatView,
    PopUpFragment {
    val viewBinding: FragmentAddChatBinding by viewBinding(FragmentAddChatBinding::bind)

    @InjectPresenter
    @Inject
    lateinit var presenter: AddChatPresenter

    @Inject
    lateinit var chatNavigate: ChatNavigate

    private fun initListeners() {
        viewBinding.toolbar.setOnCloseListener {
            exit()
        }
        viewBinding.noMembersBinding.actionButton.setOnClickListener { exit() }
        viewBinding.chatAddBinding.addButton.setOnClickListener { presenter.createChat() }
    }

    override fun openChat(uuid: String) {
        router?.navigateTo(
            chatNavigate.chatConversation(
                ChatConversationParams(uuid, null)
            )
        )
    }

    /**
     * Moxy reuses the injected instance rather than creating one, so presenter must already be
     * injected when Moxy binds it.
     */
    @ProvidePresenter
    fun providePresenter() = presenter

    override fun enableCreateButton(enable: Boolean) {
        viewBinding.chatAddBinding.addButton.isEnabled = enable
    }

    override fun renderChatPickers(chatPickerModels: List<*>) {
        // Any entry that is not a WithFamilyNamePickerModel is dropped without notice, since the
        // view contract passes an untyped list.
        val models = chatPickerModels.filterIsInstance<WithFamilyNamePickerModel>()
        viewBinding.chatAddBinding.pickerLayout.initMultilinePicker(
            models
        ) { pickerItems ->
            presenter.updateSelection(
                pickerItems.map { it.uuid }
            )
        }

        // Empty means no items across all groups, for example two groups with zero items each.
        // Then only the no-members panel shows, and its action button closes the screen.
        val isEmpty = models.flatMap { it.items }.isEmpty()
        viewBinding.noMembersBinding.root.setVisible(isEmpty)
        viewBinding.chatAddBinding.root.setVisible(!isEmpty)
    }

    /**
     * Only listeners are set up here; picker content comes later, when the presenter first
     * attaches and calls renderChatPickers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListeners()
    }

    companion object {
        fun newInstance() = AddChatFragment()
    }
}
