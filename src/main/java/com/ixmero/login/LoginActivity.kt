/*
 * Runs the login flow inside one container. On a fresh start it reads LoginFeatureParams from the
 * intent, or uses defaults when they are missing, and makes the auth screen the root of
 * loginRouter. The navigator is attached to the "login" NavigatorHolder only between
 * onResumeFragments and onPause, so screens change only while the activity is resumed. A back
 * press goes first to the current fragment and then to the router. openMain hands off to the main
 * feature and closes the activity.
 */
package com.ixmero.login

import android.os.Bundle
import androidx.core.content.IntentCompat
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.navigation.RouterProvider
import com.ixmero.login.databinding.ActivityLoginBinding
import com.ixmero.login.starter.LoginStarterImpl
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.loginapi.navigation.params.AuthParams
import com.ixmero.loginapi.navigation.params.LoginFeatureParams
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.mainapi.navigation.MainStarter
import com.ixmero.navigation.navigator.FlowNavigator
import com.ixmero.navigation.router.LoginRouter
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Named

/**
 * Host of the login flow: its fragments navigate with the login Cicerone. It opens on the auth
 * screen with the [LoginFeatureParams] the starter put in the intent.
 */
class LoginActivity : AppCompatActivity(), RouterProvider {

    /**
     * The same router is returned by getRouter, which is how fragments reach it through
     * RouterProvider.
     */
    @Inject
    lateinit var loginRouter: LoginRouter

    /**
     * This holder is paired with loginRouter, and the navigator is set on it only while the
     * activity is resumed.
     */
    @Inject
    @field:Named("login")
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var loginNavigate: LoginNavigate

    @Inject
    lateinit var mainStarter: MainStarter

    private lateinit var binding: ActivityLoginBinding

    /**
     * Created on first use, when supportFragmentManager is ready; it places screens into
     * R.id.container.
     */
    private val navigator by lazy { FlowNavigator(this, supportFragmentManager, R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // its fragments are injected by the application's injector
        AndroidInjection.inject(this)
        // Injection comes before super.onCreate, so the fields are set before any fragment
        // restored there can use them.
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.bind(layoutInflater.inflate(R.layout.activity_login, null))
        setContentView(binding.root)
        // Only on a first start: after recreation the fragment manager restores the stack, and a
        // new root would replace it.
        if (savedInstanceState == null) {
            val params = IntentCompat.getParcelableExtra(
                intent, LoginStarterImpl.EXTRA_PARAMS, LoginFeatureParams::class.java
            ) ?: LoginFeatureParams()
            loginRouter.newRootScreen(
                loginNavigate.authScreen(AuthParams(params.showIntro, params.showingMessageOnStart))
            )
        }
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val current = supportFragmentManager.findFragmentById(R.id.container)
                // A null fragment, a fragment that is not a BaseFragment, or onBackPressed
                // returning false all fall through to loginRouter.exit().
                if ((current as? BaseFragment)?.onBackPressed() != true) loginRouter.exit()
            }
        })
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // The navigator is removed before super.onPause, so no command reaches it while the
        // activity is pausing.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun getRouter(): Router = loginRouter

    /** The login is done: the main screen replaces the login flow. */
    fun openMain(params: MainParams) {
        mainStarter.start(this, params)
        // finish takes the login activity off the stack, so back from the main screen does not
        // return here.
        finish()
    }
}
