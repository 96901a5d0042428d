/*
 * Forwards start and stop requests for a StartStopToken to WorkLauncher. Starting passes null as
 * the second argument, and both stop functions call d, with WorkInfo.STOP_REASON_UNKNOWN or with
 * the caller's reason.
 */
package pandora

import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher

/**
 * Helper для работы с WorkLauncher
 */
object WorkLauncherHelper {

    @JvmStatic
    fun startWork(workLauncher: WorkLauncher, workSpecId: StartStopToken) {
        workLauncher.startWork(workSpecId, null)
    }

    @JvmStatic
    fun stopWork(workLauncher: WorkLauncher, workSpecId: StartStopToken) {
        workLauncher.d(workSpecId, WorkInfo.STOP_REASON_UNKNOWN)
    }

    @JvmStatic
    fun stopWorkWithReason(workLauncher: WorkLauncher, workSpecId: StartStopToken, reason: Int) {
        workLauncher.d(workSpecId, reason)
    }
}
