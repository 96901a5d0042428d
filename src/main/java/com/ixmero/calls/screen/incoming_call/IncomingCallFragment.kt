/*
 * Shows an incoming call from CallParams. The text depends on whether the call is video or audio,
 * the caller's name appears once the presenter reports it, and the two buttons answer or decline.
 */
package com.ixmero.calls.screen.incoming_call

import android.os.Bundle
import android.view.View
import com.ixmero.calls.R
import com.ixmero.calls.databinding.FragmentCallingBinding
import com.ixmero.calls.screen.call_activity.CallActivity
import com.ixmero.calls.screen.incoming_call.mvp.IncomingCallPresenter
import com.ixmero.calls.screen.incoming_call.mvp.IncomingCallView
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.api.ApiCallsService
import com.ixmero.data.entity.relative.Relative
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** A call the user is called to: who calls, answer or decline (the backend learns the user left it). */
class IncomingCallFragment : BaseFragment(R.layout.fragment_calling), IncomingCallView {

    var params: CallParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    internal lateinit var presenter: IncomingCallPresenter

    @Inject
    lateinit var apiCallsService: ApiCallsService

    /**
     * Returns the Dagger-injected presenter, so injection has to happen before Moxy asks for it.
     */
    @ProvidePresenter
    internal fun providePresenter(): IncomingCallPresenter = presenter

    /**
     * Set while the view exists and cleared in onDestroyView, so a showRelative that arrives late
     * does nothing.
     */
    private var binding: FragmentCallingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCallingBinding.bind(view).also { binding = it }
        binding.secondTextView.setText(if (params.isVideoCall) R.string.call_incoming_video else R.string.call_incoming_audio)
        // answering replaces this screen with the call room
        binding.firstActionButton.setOnClickListener { router?.replaceScreen(CallActivity.roomScreen(params)) }
        binding.secondActionButton.setOnClickListener {
            // Declining tells the call service to leave this call, then closes the whole call
            // activity.
            apiCallsService.leave(params.callId)
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showRelative(relative: Relative) {
        binding?.firstTextView?.text = relative.name
    }

    companion object {
        /**
         * Params must be set here, before the fragment is added, because onViewCreated and
         * IncomingCallModule both read them.
         */
        fun newInstance(params: CallParams): IncomingCallFragment = IncomingCallFragment().apply { this.params = params }
    }
}
