package com.ixmero.login

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.data.utils.Server
import com.ixmero.login.databinding.FragmentAuthBinding
import com.ixmero.login.databinding.FragmentVerificationBinding
import com.ixmero.login.starter.LoginStarterImpl
import com.ixmero.login.verification.VerificationFragment
import com.ixmero.loginapi.navigation.params.LoginFeatureParams
import com.ixmero.stubs.backend.BackendStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The backend stand-in behind the app's own graph: the login screens reach it over REST through
 * ApiLoginServiceRetrofit and ApiTfaServiceRetrofit, on an online device.
 */
class LoginBackend : AutoCloseable {
    val standIn = BackendStandIn().start()
    private val app = ApplicationProvider.getApplicationContext<AppApp>()

    init {
        Server.PROD.baseUrl = standIn.baseUrl
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
    }

    /** The e-mail step of a new login: [email] is typed and confirmed; its code step is returned. */
    fun sendCode(activity: LoginActivity, email: String): FragmentVerificationBinding {
        FragmentAuthBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()).apply {
            emailInput.setText(email)
            fabButton.performClick()
        }
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is VerificationFragment }
        return FragmentVerificationBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
    }

    override fun close() = standIn.close()
}

/** The login host of the app's graph, as its starter opens it. */
fun openLogin(params: LoginFeatureParams = LoginFeatureParams(showIntro = false)): LoginActivity {
    val app = ApplicationProvider.getApplicationContext<AppApp>()
    LoginStarterImpl().startFeature(app, params)
    return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        .also { ShadowLooper.idleMainLooper() }
}

/** Lets the main looper run until [done] holds (the requests answer on OkHttp's threads). */
fun idleUntil(timeoutMs: Long = 30000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
    ShadowLooper.idleMainLooper()
}
