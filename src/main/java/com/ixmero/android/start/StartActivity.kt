/*
 * Launch screen that decides where the app goes next. onStart attaches StartPresenter, which
 * starts the Branch session for this activity and calls back openNextScreen once init finishes;
 * onStop detaches it. openNextScreen routes to login, the call screen or the main screen, based on
 * the saved access token and any CallParams in the intent, then finishes this activity.
 */
package com.ixmero.android.start

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.ixmero.android.databinding.ActivityStartBinding
import com.ixmero.android.start.mvp.StartPresenter
import com.ixmero.android.start.mvp.StartView
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.ixmero.common.utils.analytics.BranchHelper
import com.ixmero.common.utils.analytics.CrashlyticsHelper
import com.ixmero.common.utils.analytics.ZendeskHelper
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.login.branch.BranchInitializer
import com.ixmero.loginapi.navigation.LoginStarter
import com.ixmero.loginapi.navigation.params.LoginFeatureParams
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.mainapi.navigation.MainStarter
import dagger.Lazy
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The launcher: a splash while the Branch session starts, then the login feature for a logged-out
 * user, the main screen for a logged-in one, or the call screen when launched for a pending call.
 */
class StartActivity : DaggerAppCompatActivity(), StartView {

    @Inject
    lateinit var presenter: StartPresenter

    // Re-inits the Branch session when a link arrives while the splash is open
    @Inject
    lateinit var lazy: Lazy<BranchInitializer>

    /**
     * Its accessToken decides the first branch of openNextScreen: an empty token means logged out.
     */
    @Inject
    lateinit var prefUserInfo: PrefUserInfo

    @Inject
    lateinit var prefNotCleanOnLogout: PrefNotCleanOnLogout

    @Inject
    lateinit var branchHelper: BranchHelper

    @Inject
    lateinit var apptentiveAdapter: ApptentiveAdapter

    @Inject
    lateinit var crashlyticsHelper: CrashlyticsHelper

    @Inject
    lateinit var zendeskHelper: ZendeskHelper

    @Inject
    lateinit var loginStarter: LoginStarter

    @Inject
    lateinit var mainStarter: MainStarter

    @Inject
    lateinit var callsStarter: CallsStarter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityStartBinding.inflate(layoutInflater).root)
    }

    /**
     * Attaching in onStart starts the session again each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        presenter.attachView(this, this)
    }

    /**
     * Detaching clears the presenter's callback and view before stopping, so a session result
     * arriving later does not navigate from a stopped activity.
     */
    override fun onStop() {
        presenter.detachView()
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the one that openNextScreen reads call params and extras
        // from.
        setIntent(intent)
        lazy.get().reinitSession(this)
    }

    override fun openNextScreen() {
        val callParams = IntentCompat.getParcelableExtra(intent, CallsStarter.EXTRA_CALL_PARAMS, CallParams::class.java)
        when {
            // Order matters: an empty token opens login even when the intent carries call params,
            // so the call screen is reached only by a logged-in user.
            prefUserInfo.accessToken.isEmpty() -> loginStarter.startFeature(this, LoginFeatureParams())
            callParams != null -> callsStarter.start(this, callParams)
            else -> mainStarter.start(this, MainParams(MainParams.FeatureFlag.SHOW_MAIN), intent.extras)
        }
        // Finishing removes the splash, so pressing Back from the next screen does not return
        // here.
        finish()
    }
}
