package pandora

import com.ixmero.asset.upload.delegate.file.FileUploadDelegate
import com.ixmero.common.R
import com.ixmero.data.api.exception.BadRequestException
import com.ixmero.data.eventbus.ShowErrorEvent
import com.ixmero.data.utils.contentresolver.UriHelper
import org.greenrobot.eventbus.EventBus
import java.io.FileNotFoundException

object FileUploadErrorPolicy {

    @JvmStatic
    fun shouldRetryUpload(
        delegate: FileUploadDelegate<*>,
        uriHelper: UriHelper,
        uriString: String?,
        throwable: Throwable?,
    ): Boolean {
        // A retry needs the source file to still exist and an error that is neither a
        // BadRequestException nor a FileNotFoundException; a null throwable passes both type
        // checks.
        val shouldRetry =
            uriHelper.fileExists(uriString) && throwable !is BadRequestException && throwable !is FileNotFoundException
        if (!shouldRetry) {
            EventBus.getDefault().post(ShowErrorEvent(R.string.I))
        }
        return shouldRetry
    }

}
