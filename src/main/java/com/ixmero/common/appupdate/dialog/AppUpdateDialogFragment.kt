/*
 * Non-cancelable dialog asking the user to update the app, which reports the choice to whichever
 * parent fragment or host activity implements AppUpdateListener. Both buttons follow the same
 * order: track a Mixpanel event, store the current time as the last-shown time in preferences kept
 * across logout, notify the listener, then close through exit(). Only the accept path also starts
 * the update intent, and it does so before the listener is told. The click handlers read the
 * injected fields, so injection has to happen before the view is created.
 */
package com.ixmero.common.appupdate.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixmero.common.R
import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.ixmero.common.utils.IntentUtils
import com.ixmero.common.utils.analytics.MixpanelHelper
import com.ixmero.common.utils.startActivitySafely
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import javax.inject.Inject
import org.threeten.bp.Instant

private val Fragment.btnUpdate: View get() = requireView().findViewById(R.id.btnUpdate)
private val Fragment.tvDismiss: TextView get() = requireView().findViewById(R.id.tvDismiss)

class AppUpdateDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var prefNotCleanOnLogout: PrefNotCleanOnLogout
    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    @Inject
    lateinit var intentUtils: IntentUtils

    companion object {
        fun newInstance(): AppUpdateDialogFragment {
            return AppUpdateDialogFragment().apply {
                // With isCancelable false, back presses and outside taps do not dismiss it, so the
                // user has to press one of the two buttons.
                isCancelable = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    private fun setupButtons() {
        btnUpdate.setIntervalClickListener {
            mixpanelHelper.track("App update accept")
            saveLastShownTime()
            intentUtils.updateIntent().startActivitySafely(context)
            listener?.onUpdateDialogResult(true)
            exit()
        }

        tvDismiss.setOnClickListener {
            mixpanelHelper.track("App update dismiss")
            saveLastShownTime()
            listener?.onUpdateDialogResult(false)
            exit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_app_update, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A parent fragment wins over the activity; when neither implements the interface this is null
    // and the result is dropped.
    private val listener: AppUpdateListener?
        get() = (parentFragment as? AppUpdateListener ?: (activity as? AppUpdateListener))

    // Epoch milliseconds of the moment either button was pressed.
    private fun saveLastShownTime() {
        prefNotCleanOnLogout.lastShownUpdateDialogTime = Instant.now().toEpochMilli()
    }
}
