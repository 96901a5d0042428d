/*
 * Shows the call screen for a RoomViewModel that outlives recreations, turning its state flow into
 * views and button taps into its calls. onCreate starts a job in the app scope, once per view
 * model. The job waits for the call uuid, tells the backend the user joined with the call type
 * from params, then waits for the ENDED state and tells the backend the user left. render rebuilds
 * the participant lists on every state and starts or stops the two foreground services to match
 * the call state, and it finishes the activity when the call ends.
 */
package com.ixmero.calls.screen.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixmero.calls.R
import com.ixmero.calls.screen.room.RoomViewState.CallState
import com.ixmero.calls.service.CallInProgressForegroundService
import com.ixmero.calls.service.CallingForegroundService
import com.ixmero.calls.view.ParticipantThumbView
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.common.utils.FragmentArgumentDelegate
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider
import com.ixmero.data.api.ApiCallsService
import com.ixmero.data.api.requests.calls.JoinCallBody
import com.ixmero.data.entity.call.CallMember
import com.ixmero.data.utils.appScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The call room: who is in the call, the microphone, camera, speaker and hang-up buttons. The backend learns that the
 * user joined the call (with its type) and, once it ends here, that the user left it.
 */
class RoomFragment : Fragment() {

    /**
     * Set by newInstance; RoomModule reads it to give the view model its CallParams.
     */
    var params: CallParams by FragmentArgumentDelegate()

    /**
     * Used only by the factory below, when the fragment's store holds no RoomViewModel yet.
     */
    @Inject
    lateinit var viewModelProvider: Provider<RoomViewModel>

    @Inject
    lateinit var apiCallsService: ApiCallsService

    /** Whether [viewModel] is made for this fragment, not kept from the one before its recreation. */
    private var isNewViewModel = false

    /**
     * Reading this finds or builds the view model in the fragment's store; the factory runs only
     * when none is stored, and it sets isNewViewModel.
     */
    val viewModel: RoomViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get().also { isNewViewModel = true } as T
        })[RoomViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, as dagger-android expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // once per view model, and in the app's scope, so that the leave is sent when the call ends with the screen
        if (viewModel.let { isNewViewModel }) appScope.launch(Dispatchers.Main.immediate) {
            // Waits for a uuid or the end of the call; a call that ends with no uuid returns here
            // without joining or leaving.
            val callUuid = viewModel.state.first { it.callUuid != null || it.callState == CallState.ENDED }.callUuid ?: return@launch
            val type = if (params.isVideoCall) CallMember.CallType.VIDEO else CallMember.CallType.AUDIO
            // A failed join is ignored, so the job still waits for the end and sends the leave.
            runCatching { apiCallsService.join(JoinCallBody(callUuid, type)).await() }
            // Suspends until the view model reports ENDED.
            viewModel.state.first { it.callState == CallState.ENDED }
            runCatching { apiCallsService.leave(callUuid).await() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_room, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.room_mic_button).setOnClickListener { viewModel.toggleMic() }
        view.findViewById<View>(R.id.room_video_button).setOnClickListener { viewModel.toggleVideo() }
        view.findViewById<View>(R.id.room_speaker_button).setOnClickListener { viewModel.toggleSpeaker() }
        view.findViewById<View>(R.id.room_hang_up_button).setOnClickListener { viewModel.hangUp() }
        // Collects only while the view is started and stops with the view's lifecycle, so render
        // never touches a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { render(view, it) }
            }
        }
    }

    private fun render(view: View, state: RoomViewState) {
        view.findViewById<TextView>(R.id.room_state_text).setText(
            when (state.callState) {
                CallState.CONNECTING -> R.string.call_connecting
                CallState.CALLING -> R.string.call_calling
                CallState.ACTIVE -> R.string.call_active
                CallState.ENDED -> R.string.call_ended
                CallState.FAILED -> R.string.call_failed
            }
        )
        // Shows the primary's first name, falling back to its identity, or nothing when there is
        // no primary.
        view.findViewById<TextView>(R.id.room_primary_name).text = state.primary?.let { it.name ?: it.identity }
        // Selected marks the mic as off, the opposite of the video button below.
        view.findViewById<ImageButton>(R.id.room_mic_button).isSelected = !state.isMicOn
        view.findViewById<ImageButton>(R.id.room_video_button).isSelected = state.isVideoOn
        view.findViewById<TextView>(R.id.room_audio_device).text = state.audioDevice
        val list = view.findViewById<LinearLayout>(R.id.room_participants)
        // Both lists are cleared and rebuilt on every state, so they always match the current
        // participants.
        list.removeAllViews()
        state.participants.forEach { participant ->
            list.addView(TextView(view.context).apply {
                // The local entry uses the call_you string and the others their name or identity,
                // in the muted or the plain format.
                text = getString(
                    if (participant.isMuted) R.string.call_participant_muted else R.string.call_participant,
                    if (participant.isLocal) getString(R.string.call_you) else participant.name ?: participant.identity,
                )
            })
        }
        val thumbs = view.findViewById<LinearLayout>(R.id.room_thumbs)
        thumbs.removeAllViews()
        state.participants.forEach { participant ->
            thumbs.addView(ParticipantThumbView(view.context).apply {
                tag = participant.identity
                // The user's own thumb is mirrored.
                setMirror(participant.isLocal)
                setMuted(participant.isMuted)
                // Picks the video or the placeholder state for each participant.
                setState(if (participant.isVideoOn) VIDEO else NO_VIDEO)
            })
        }
        // the "starting call" notification holds the app in the foreground while the call rings out
        val calling = Intent(view.context, CallingForegroundService::class.java)
        // Any state but CALLING stops the ringing-phase service; stopping one that is not running
        // does nothing.
        if (state.callState == CallState.CALLING) ContextCompat.startForegroundService(view.context, calling)
        else view.context.stopService(calling)
        // the ongoing-call notification holds the app in the foreground while the call is talked in
        val service = Intent(view.context, CallInProgressForegroundService::class.java)
        // Each ACTIVE render starts it again, which reaches the running service's onStartCommand
        // and posts the ongoing notification again.
        if (state.callState == CallState.ACTIVE) ContextCompat.startForegroundService(view.context, service)
        // When the call ends, the service stops and the hosting activity closes.
        if (state.callState == CallState.ENDED) {
            view.context.stopService(service)
            activity?.finish()
        }
    }

    companion object {
        /** [ParticipantThumbView] states: the video shown, or the placeholder while it is off. */
        private const val VIDEO = 0
        private const val NO_VIDEO = 1

        /**
         * Sets params on a new fragment, where RoomModule and onCreate read them.
         */
        fun newInstance(params: CallParams): RoomFragment = RoomFragment().apply { this.params = params }
    }
}
