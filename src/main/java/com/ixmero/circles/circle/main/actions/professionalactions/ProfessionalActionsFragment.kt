/*
 * Shows the professional profile and account-security controls on the circle actions screen, and
 * turns user taps and presenter callbacks into navigation. ProfessionalActionsPresenter feeds
 * profile, contact info and two-factor state through the ProfessionalActionsView callbacks, while
 * LockWidgetPresenter feeds the lock widget through LockWidgetView. Listeners wired in
 * onViewCreated send widget changes back to those presenters. Every screen change goes through the
 * nullable router, so it is silently skipped when router is null. Two-factor requests either open
 * the TFA screen directly or first show a dialog that unchecks the toggle and may lead to phone
 * verification or phone creation.
 */
package com.ixmero.circles.circle.main.actions.professionalactions

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.professionalactions.adapter.ProfessionalActionAdapter
import com.ixmero.circles.circle.main.actions.professionalactions.mvp.ProfessionalActionsPresenter
import com.ixmero.circles.circle.main.actions.professionalactions.mvp.ProfessionalActionsView
import com.ixmero.circles.circle.main.actions.professionalactions.mvp.model.ProfessionalActionsViewData
import com.ixmero.circles.databinding.FragmentCircleActionsProfessionalBinding
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.LockStarter
import com.ixmero.circlesapi.navigation.params.LockState
import com.ixmero.common.ui.components.lock.LockWidget
import com.ixmero.common.ui.components.lock.mvp.LockWidgetPresenter
import com.ixmero.common.ui.components.lock.mvp.LockWidgetView
import com.ixmero.common.ui.components.lock.mvp.model.LockInfo
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.analytics.ZendeskHelper
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.loginapi.navigation.LoginNavigate
import com.ixmero.loginapi.navigation.params.ChangePhoneParams
import com.ixmero.loginapi.navigation.params.TfaParams
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import timber.log.Timber

class ProfessionalActionsFragment : BaseFragment(R.layout.fragment_circle_actions_professional), ProfessionalActionsView, LockWidgetView {
    @Inject
    lateinit var circlesNavigate: CirclesNavigate

    @Inject
    lateinit var loginNavigate: LoginNavigate

    @Inject
    lateinit var lockStarter: LockStarter

    /**
     * Both presenter fields are injected and also registered with Moxy, so the binder's
     * providePresenter returns this injected instance and bind writes back the instance Moxy
     * keeps.
     */
    @Inject @InjectPresenter
    lateinit var presenter: ProfessionalActionsPresenter

    @Inject @InjectPresenter
    lateinit var lockWidgetPresenter: LockWidgetPresenter

    /**
     * Bound to the fragment's inflated view, so it is only meaningful between view creation and
     * view destruction.
     */
    private val viewBinding by viewBinding(FragmentCircleActionsProfessionalBinding::bind)

    // Hands the injected presenters to Moxy's presenter binder.
    val presenterForBinder: ProfessionalActionsPresenter
        get() = presenter

    val lockWidgetPresenterForBinder: LockWidgetPresenter
        get() = lockWidgetPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
    }

    /**
     * The help row opens the help center, and lock widget events are forwarded unchanged to
     * lockWidgetPresenter; the two-factor toggle gets its listener later, in renderTfaState.
     */
    private fun initListeners() {
        with(viewBinding) {
            helpAction.titleText.setText(R.string.my_actions_help)
            helpAction.root.setOnClickListener {
                ZendeskHelper.showHelpCenter(requireActivity())
            }

            callRecordingsWidget.setOnClickListener {
                router?.navigateTo(circlesNavigate.callRecordingsScreen())
            }

            lockWidget.setListener(object : LockWidget.Listener {
                override fun onEnabledChanged(isEnable: Boolean) {
                    lockWidgetPresenter.setLockEnabled(isEnable)
                }

                override fun onStateChanged(state: LockState) {
                    lockWidgetPresenter.setLockState(state)
                }
            })
        }
    }

    private fun openVerifyPhone(phoneNumber: String) {
        val params = TfaParams(
            value = phoneNumber,
            mode = TfaParams.Mode.VERIFY_PHONE,
        )
        router?.navigateTo(loginNavigate.tfaScreen(params))
    }

    /**
     * The change-phone screen calls showChangePhoneTfa once a new phone has been submitted,
     * chaining straight into code confirmation.
     */
    private fun showChangePhoneScreen() {
        val params = ChangePhoneParams(
            onNewPhoneCreated = ::showChangePhoneTfa,
        )
        router?.navigateTo(loginNavigate.changePhoneScreen(params))
    }

    private fun showChangePhoneTfa(request: SendCodeRequest, response: SendCodeResponse) {
        // Uses the masked number from the response, or an empty string when it is null, plus the
        // response token and the original request so the TFA screen can resend the same code
        // request; the positional null fills the fourth parameter.
        val params = TfaParams(
            value = response.maskedPhoneNumber.orEmpty(),
            mode = TfaParams.Mode.CHANGE_PHONE,
            tfaToken = response.mfaToken,
            null,
            sendCodeRequest = request,
        )
        router?.navigateTo(loginNavigate.tfaScreen(params))
    }

    /**
     * A field that is empty or whitespace only, such as a companyName of " ", hides its text view
     * instead of showing blank space.
     */
    override fun renderProfile(viewData: ProfessionalActionsViewData) {
        Timber.d(viewData.toString())
        with(viewBinding) {
            tvCompanyName.setVisible(viewData.companyName.isNotBlank())
            tvCompanyName.text = viewData.companyName

            tvDescription.setVisible(viewData.description.isNotBlank())
            tvDescription.text = viewData.description

            tvOccupation.setVisible(viewData.occupation.isNotBlank())
            tvOccupation.text = viewData.occupation

            tvLicenseSince.setVisible(viewData.licenseSince.isNotBlank())
            tvLicenseSince.text = viewData.licenseSince

            // A fresh adapter is built on every render, so the list always shows exactly the
            // latest professionalInfo.
            val adapter = ProfessionalActionAdapter()
            adapter.replaceItems(viewData.professionalInfo)
            recyclerView.adapter = adapter
        }
    }

    override fun renderContactInfo(isBackupEmailVerified: Boolean) {
        with(viewBinding) {
            accountInfoWidget.backupEmailVerified = isBackupEmailVerified
            // The click listener is reassigned on each render; only the last assignment is kept.
            accountInfoWidget.onClickListener = {
                router?.navigateTo(circlesNavigate.accountInfoScreen())
            }
        }
    }

    /**
     * isEnabled true opens the TFA screen in ACTIVATE_TFA mode and false opens it in
     * DEACTIVATE_TFA mode, both keyed to the given phone number.
     */
    override fun showTfaConfirmation(isEnabled: Boolean, phoneNumber: String) {
        val params = TfaParams(
            value = phoneNumber,
            mode = if (isEnabled) TfaParams.Mode.ACTIVATE_TFA else TfaParams.Mode.DEACTIVATE_TFA
        )
        router?.navigateTo(loginNavigate.tfaScreen(params))
    }


    override fun showFillProfileDialog() {
        // Unchecking first keeps the toggle from showing two-factor as on while its precondition
        // is unmet; the alert may return null, in which case no dialog appears.
        viewBinding.tfaWidget.setChecked(false)
        alert(R.string.tfa_fill_profile_alert, messageRes = R.string.two_factor_authentication) {
            setPositiveButton(R.string.alert_ok) {
                // nothing
            }
        }?.show()
    }

    override fun showVerifyPhoneDialog(phoneNumber: String) {
        // Confirming starts phone verification in VERIFY_PHONE mode; cancelling only leaves the
        // toggle unchecked.
        viewBinding.tfaWidget.setChecked(false)
        alert(R.string.tfa_verify_phone_alert, messageRes = R.string.two_factor_authentication) {
            setPositiveButton(R.string.alert_confirm) {
                openVerifyPhone(phoneNumber)
            }
            setNegativeButton(R.string.alert_cancel) {
                // nothing
            }
        }?.show()
    }

    override fun showCreatePhoneNumberDialog(isEnabled: Boolean) {
        // Confirming opens the change-phone flow, which on success continues to the CHANGE_PHONE
        // TFA screen.
        viewBinding.tfaWidget.setChecked(false)
        alert(R.string.tfa_create_phone_number_alert, messageRes = R.string.two_factor_authentication) {
            setPositiveButton(R.string.alert_confirm) {
                showChangePhoneScreen()
            }
            setNegativeButton(R.string.alert_cancel) {
                // nothing
            }
        }?.show()
    }

    override fun navigateTo(screen: Screen) {
        router?.navigateTo(screen)
    }

    /**
     * The widget is set to isActive, and each later user toggle is reported to
     * presenter.setTfaEnabled with the new checked value.
     */
    override fun renderTfaState(isActive: Boolean) = with(viewBinding) {
        tfaWidget.bind(isActive) { checked ->
            presenter.setTfaEnabled(checked)
        }
    }

    override fun renderLockInfo(lockInfo: LockInfo) {
        viewBinding.lockWidget.setLockInfo(lockInfo)
    }

    /**
     * Lock setup is launched against the hosting activity, not through the router.
     */
    override fun openLockSetup() = lockStarter.start(requireActivity())

    companion object {

        fun newInstance() = ProfessionalActionsFragment()
    }
}
