/*
 * The presenter is injected and handed to Moxy through providePresenter, which first gives it the
 * request uuid from params. Each button sends its Action to presenter.onAction. The presenter
 * answers with showRequest, which fills in the name and status and shows only the buttons for the
 * offered answers.
 */
package com.ixmero.chat.screen.connectionrequest

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.chat.R
import com.ixmero.chat.databinding.FragmentConnectionRequestBinding
import com.ixmero.chat.screen.connectionrequest.ConnectionRequestChatHelper.Action
import com.ixmero.chat.screen.connectionrequest.mvp.ConnectionRequestPresenter
import com.ixmero.chat.screen.connectionrequest.mvp.ConnectionRequestView
import com.ixmero.chatapi.navigation.params.ConnectionRequestParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The chat of a connection request: the other side, where the request stands, and the user's answers to it. */
class ConnectionRequestFragment : BaseFullScreenFragment(R.layout.fragment_connection_request), ConnectionRequestView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ConnectionRequestPresenter

    /**
     * Moxy calls this to get the presenter. connectionRequestUuid must be set here because the
     * presenter reads it as soon as the view first attaches. params must already be set, as
     * newInstance does.
     */
    @ProvidePresenter
    fun providePresenter(): ConnectionRequestPresenter = presenter.apply { connectionRequestUuid = params.connectionRequestUuid }

    private val binding by viewBinding(FragmentConnectionRequestBinding::bind)
    /**
     * Read and written through FragmentArgumentDelegate. newInstance sets it before the fragment
     * is shown.
     */
    var params: ConnectionRequestParams by FragmentArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageInput.setInputEnabled(false)
        binding.acceptButton.setOnClickListener { presenter.onAction(Action.ACCEPT) }
        binding.declineButton.setOnClickListener { presenter.onAction(Action.DECLINE) }
        binding.blockButton.setOnClickListener { presenter.onAction(Action.BLOCK) }
        binding.cancelButton.setOnClickListener { presenter.onAction(Action.CANCEL) }
    }

    override fun showRequest(name: String, status: String, actions: List<Action>) {
        binding.memberBinding.nameText.text = name
        binding.memberBinding.statusText.text = status
        binding.memberBinding.root.setVisible(true)
        // Example: the sender's own pending request offers only CANCEL, so only the cancel button
        // shows.
        binding.acceptButton.setVisible(Action.ACCEPT in actions)
        binding.declineButton.setVisible(Action.DECLINE in actions)
        binding.blockButton.setVisible(Action.BLOCK in actions)
        binding.cancelButton.setVisible(Action.CANCEL in actions)
        // A blocked or answered request offers an empty list, which hides the whole button row.
        binding.buttonsLayout.setVisible(actions.isNotEmpty())
    }

    companion object {
        /**
         * Params are set right at creation so providePresenter can read them later.
         */
        fun newInstance(params: ConnectionRequestParams) = ConnectionRequestFragment().apply { this.params = params }
    }
}
