/*
 * Models one asset's download progress as a parcelable value: Waiting or Loading while it runs,
 * then Error or Downloaded once finished.
 */
package com.ixmero.assetapi.download

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadingProgress(
    val requestKey: String?,
    val state: State,
    val publicId: String
) : Parcelable {

    sealed class State : Parcelable {
        sealed class InProgress : State() {
            @Parcelize
            data class Loading(val progress: Int, val fileSize: String?) : InProgress()

            @Parcelize
            object Waiting : InProgress()
        }

        /**
         * These are the terminal states; findError and findNotEnoughSpaceError look only at Error
         * here.
         */
        sealed class Finished : State() {
            @Parcelize
            data class Error(val throwable: Throwable?) : Finished()

            @Parcelize
            data class Downloaded(val uri: Uri) : Finished()
        }
    }
}
