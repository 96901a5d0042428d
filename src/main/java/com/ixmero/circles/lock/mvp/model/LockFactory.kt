/*
 * Turns the presenter's step, digit count and wrong-PIN flag into the strings and flags
 * LockFragment renders. The title always follows the step, and the error only the flag.
 */
package com.ixmero.circles.lock.mvp.model

import com.ixmero.circles.R
import com.ixmero.data.utils.ResourceUtils
import javax.inject.Inject

/** What the lock screen shows at each step. */
data class LockViewData(
    val title: String,
    val error: String?,
    val entered: Int,
    val isBiometricOptionShown: Boolean,
)

enum class LockStep { UNLOCK, SET, CONFIRM }

class LockFactory @Inject constructor(private val utils: ResourceUtils) {

    fun create(step: LockStep, entered: Int, isWrongPin: Boolean): LockViewData = LockViewData(
        title = utils.getString(
            when (step) {
                LockStep.UNLOCK -> R.string.lock_enter_pin
                LockStep.SET -> R.string.lock_set_pin
                LockStep.CONFIRM -> R.string.lock_confirm_pin
            }
        ),
        error = if (isWrongPin) {
            // The step is read after the presenter has changed it, so a failed confirm, already
            // back at SET, gets lock_pins_differ, while a failed unlock gets lock_wrong_pin.
            utils.getString(if (step == LockStep.UNLOCK) R.string.lock_wrong_pin else R.string.lock_pins_differ)
        } else null,
        entered = entered,
        // the biometric option is chosen together with a new PIN
        isBiometricOptionShown = step != LockStep.UNLOCK,
    )
}
