/*
 * Runs the lock as a small state machine over LockStep. An entry shorter than PIN_LENGTH only
 * updates the dot count, and a full one is judged by the current step. Every screen change goes
 * through render, which asks LockFactory for the view data.
 */
package com.ixmero.circles.lock.mvp

import com.ixmero.circles.lock.mvp.model.LockFactory
import com.ixmero.circles.lock.mvp.model.LockStep
import com.ixmero.circlesapi.navigation.params.LockFragmentParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.data.utils.ResourceUtils
import java.security.MessageDigest
import javax.inject.Inject
import moxy.InjectViewState

/**
 * The app lock: with a PIN kept, the right PIN opens the app; without one, a new PIN is typed twice and kept
 * (as a hash, with the user's choice of biometrics).
 */
@InjectViewState
class LockPresenter @Inject constructor(
    private val params: LockFragmentParams,
    private val utils: ResourceUtils,
    private val factory: LockFactory,
    private val options: PrefUserOptions,
) : BasePresenter<LockView>() {

    /**
     * Chosen once, when the presenter is built, from whether a PIN is already kept.
     */
    private var step = if (options.hasPin()) LockStep.UNLOCK else LockStep.SET
    private var newPin = ""
    private var useBiometric = false

    override fun onFirstViewAttach() = render(0, false)

    fun onBiometricChecked(checked: Boolean) {
        useBiometric = checked
    }

    fun onPinChanged(pin: String) {
        if (pin.length < PIN_LENGTH) return render(pin.length, false)
        when (step) {
            LockStep.UNLOCK -> if (isKept(pin)) viewState.unlocked() else render(0, true)
            LockStep.SET -> {
                newPin = pin
                step = LockStep.CONFIRM
                render(0, false)
            }
            // e.g. SET with 1234 and then CONFIRM with 1243: the step returns to SET, and render
            // shows the mismatch error because the step is no longer UNLOCK.
            LockStep.CONFIRM -> if (pin == newPin) {
                options.pinHash = hash(pin)
                options.pinCode = 0
                options.useBiometric = useBiometric
                viewState.unlocked()
            } else {
                step = LockStep.SET
                render(0, true)
            }
        }
    }

    /**
     * With a hash kept, the typed PIN's hash is compared; otherwise pinCode is compared with the
     * PIN read as a number, and a non-numeric PIN gives null and never matches.
     */
    private fun isKept(pin: String) =
        if (options.pinHash.isNotEmpty()) options.pinHash == hash(pin) else options.pinCode == pin.toIntOrNull()

    private fun render(entered: Int, isWrongPin: Boolean) = viewState.render(factory.create(step, entered, isWrongPin))

    companion object {
        const val PIN_LENGTH = 4

        // SHA-256 of the PIN's bytes as lowercase hex, two digits per byte, so always 64
        // characters.
        fun hash(pin: String): String =
            MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
