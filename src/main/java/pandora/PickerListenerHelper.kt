/*
 * Static callback bodies for OnPickerListener. The error callbacks, except
 * showErrorIfNoneSupported, ignore the picked data and call listener.throwLogException. The
 * view-ready and subscription callbacks forward to BaseViewDefaults, and one callback does
 * nothing.
 */
package pandora

import com.ixmero.common.R
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.utils.picker.OnPickerListener
import com.kbeanie.multipicker.api.entity.ChosenContact

object PickerListenerHelper {

    @JvmStatic
    fun showErrorIfNoneSupported(listener: OnPickerListener, supported: List<*>, notSupported: List<*>) {
        // Error b1 appears only when every picked item was rejected: zero supported and two
        // unsupported shows it, while one supported, or an empty pick, shows nothing.
        if (supported.isEmpty() && notSupported.isNotEmpty()) {
            listener.showError(R.string.b1)
        }
    }

    @JvmStatic
    fun onLocationError(listener: OnPickerListener, model: LocationModel?) = listener.throwLogException()

    @JvmStatic
    fun onContactError(listener: OnPickerListener, contact: ChosenContact) = listener.throwLogException()

    @JvmStatic
    fun onFilesError(listener: OnPickerListener, files: List<*>) = listener.throwLogException()

    /**
     * The listener is passed where a BaseView is expected, and BaseViewDefaults ignores it.
     */
    @JvmStatic
    fun onPickerViewReady(listener: OnPickerListener) = BaseViewDefaults.onViewReady(listener)

    @JvmStatic
    fun onPickerNoOp(listener: OnPickerListener) {}

    @JvmStatic
    fun onSubscriptionRequired(listener: OnPickerListener, action: BaseView.SubscriptionAction) =
        BaseViewDefaults.handleSubscriptionAction(listener, action)

    @JvmStatic
    fun onMediaError(listener: OnPickerListener, images: List<*>, videos: List<*>, files: List<*>) =
        listener.throwLogException()

}
