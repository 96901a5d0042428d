/*
 * Reads CallParams from the launching intent, picks the first screen once, and attaches its
 * FlowNavigator to the calls NavigatorHolder only while fragments are resumed. Fragments reach the
 * same CallRouter through getRouter.
 */
package com.ixmero.calls.screen.call_activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.IntentCompat
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.calls.R
import com.ixmero.calls.databinding.ActivityCallBinding
import com.ixmero.calls.screen.incoming_call.IncomingCallFragment
import com.ixmero.calls.screen.room.RoomFragment
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.common.ui.navigation.RouterProvider
import com.ixmero.navigation.navigator.FlowNavigator
import com.ixmero.navigation.router.CallRouter
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Named

/**
 * Host of a call, with the calls Cicerone: a call the app is called to opens on the incoming call
 * screen, a call the user starts opens the call room at once.
 */
class CallActivity : AppCompatActivity(), RouterProvider {

    @Inject
    lateinit var callRouter: CallRouter

    @Inject
    @field:Named("calls")
    lateinit var navigatorHolder: NavigatorHolder

    private lateinit var binding: ActivityCallBinding

    private val navigator by lazy { FlowNavigator(this, supportFragmentManager, R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, which may restore fragments that already need the
        // injected fields.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityCallBinding().apply {
            root = LayoutInflater.from(this@CallActivity).inflate(R.layout.activity_call, null) as ConstraintLayout
        }
        setContentView(binding.root)
        // This runs only on a fresh start. After recreation the fragment manager restores the back
        // stack, so no new root is set.
        if (savedInstanceState == null) {
            // Without call params there is nothing to show, so the activity finishes and onCreate
            // returns.
            val params = IntentCompat.getParcelableExtra(intent, CallsStarter.EXTRA_CALL_PARAMS, CallParams::class.java)
                ?: return finish()
            // the call's incoming-call notification is answered here
            NotificationManagerCompat.from(this).cancel(params.callId.hashCode())
            // isExistingCall leads to the incoming-call screen with answer and decline buttons;
            // otherwise the call room opens directly.
            callRouter.newRootScreen(if (params.isExistingCall) incomingCallScreen(params) else roomScreen(params))
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // From here until onPause the router's commands run at once. While no navigator is set,
        // Cicerone holds the commands until one is set.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun getRouter(): Router = callRouter

    /**
     * These are shared screen builders: IncomingCallFragment answers a call by replacing itself
     * with roomScreen.
     */
    companion object {
        fun incomingCallScreen(params: CallParams) = FragmentScreen("call_incoming") { IncomingCallFragment.newInstance(params) }

        fun roomScreen(params: CallParams) = FragmentScreen("call_room") { RoomFragment.newInstance(params) }
    }
}
