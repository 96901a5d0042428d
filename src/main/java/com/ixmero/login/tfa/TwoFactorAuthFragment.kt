/*
 * Hosts a two-page ViewPager2 whose page changes happen only in code. Its public methods turn
 * send, resend and entered-code actions into TwoFactorAuthPresenter calls. TfaParams decide which
 * code type is sent and which operation a code confirms. Finished operations call
 * params.onOperationExecuted with params.value and a chain token if there is one, then exit.
 * Wrong-code and attempt messages go to the enter page once it exists and otherwise to a general
 * error.
 */
package com.ixmero.login.tfa

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.login.LoginActivity
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentTfaBinding
import com.ixmero.login.tfa.entercode.TfaEnterCodeFragment
import com.ixmero.login.tfa.mvp.TwoFactorAuthPresenter
import com.ixmero.login.tfa.mvp.TwoFactorAuthView
import com.ixmero.login.tfa.sendcode.TfaSendCodeFragment
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.mainapi.navigation.MainParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Two-factor host: a "send code" page and an "enter code" page. What the entered code confirms
 * depends on [TfaParams.mode]; when a code was already sent (a token came with the params) the
 * flow starts on the enter page. The email and phone variants differ only in their texts.
 */
abstract class TwoFactorAuthFragment : BaseFragment(R.layout.fragment_tfa), TwoFactorAuthView {

    /**
     * Injected before Moxy asks for it; providePresenter hands this instance over.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: TwoFactorAuthPresenter

    @ProvidePresenter
    fun providePresenter(): TwoFactorAuthPresenter = presenter

    /**
     * Throws when the arguments were not set through withParams. Each read parses the bundle
     * again.
     */
    val params: TfaParams
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, TfaParams::class.java))

    /** Text of the send page, with the destination as its argument. */
    abstract val sendTextRes: Int

    private var binding: FragmentTfaBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTfaBinding.bind(view).also { binding = it }
        binding.toolbar.setTitle(R.string.login_tfa_title)
        binding.toolbar.setOnCloseListener { exit() }
        // Swiping is off, so only onSendClick's callback or the restore check below moves between
        // pages.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            // Always two pages, SEND_PAGE 0 and ENTER_PAGE 1.
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == SEND_PAGE) TfaSendCodeFragment() else TfaEnterCodeFragment()
        }
        // Only on a first creation, and only when both a tfaToken and a prepared sendCodeRequest
        // arrived, does the flow jump straight to the enter page. With just one of the two it
        // starts on the send page.
        if (savedInstanceState == null && params.tfaToken != null && params.sendCodeRequest != null) {
            binding.pager.setCurrentItem(ENTER_PAGE, false)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The backup-email modes always map to BACKUP_EMAIL. For example, ADD_BACKUP_EMAIL gives
     * BACKUP_EMAIL even when isEmailFlow is true; every other mode picks EMAIL or PHONE from
     * isEmailFlow.
     */
    val sendCodeType: SendCodeRequest.Type
        get() = when (params.mode) {
            TfaParams.Mode.ADD_BACKUP_EMAIL, TfaParams.Mode.VERIFY_BACKUP_EMAIL -> SendCodeRequest.Type.BACKUP_EMAIL
            else -> if (params.isEmailFlow) SendCodeRequest.Type.EMAIL else SendCodeRequest.Type.PHONE
        }

    /** Send page: sends (or, with a prepared request, re-sends) the code, then shows the enter page. */
    fun onSendClick() {
        // Both presenter calls share this callback. It ignores the result, and binding?. makes it
        // do nothing if the view is gone when the send finishes.
        val onSent: (Any?) -> Unit = { binding?.pager?.currentItem = ENTER_PAGE }
        val request = params.sendCodeRequest
        if (request != null) presenter.resendCode(request, params.chainToken) { onSent(it) }
        else presenter.sendCode(sendCodeType, params.chainToken) { onSent(it) }
    }

    /** Enter page: confirms the code for the operation of this flow. */
    fun onCodeEntered(code: String) {
        // Read once into a local, so the bundle is parsed a single time for this call.
        val params = params
        // CHANGE_EMAIL, CHANGE_PHONE and ADD_BACKUP_EMAIL get an empty string when tfaToken is
        // null. The VERIFY_EMAIL and VERIFY_BACKUP_EMAIL calls receive the nullable tfaToken as it
        // is.
        val token = params.tfaToken.orEmpty()
        // These operations report no chain token to the caller.
        val done: () -> Unit = { onOperationDone(null) }
        when (params.mode) {
            // The verify modes pass the response's verificationChainToken on to the caller.
            TfaParams.Mode.VERIFY_PHONE -> presenter.verifyPhone(code) { onOperationDone(it.verificationChainToken) }
            TfaParams.Mode.VERIFY_EMAIL -> presenter.verifyEmail(params.tfaToken, code) { onOperationDone(it.verificationChainToken) }
            TfaParams.Mode.VERIFY_CURRENT_PHONE, TfaParams.Mode.VERIFY_CURRENT_EMAIL ->
                presenter.verifyCurrent(code) { onOperationDone(it.verificationChainToken) }
            TfaParams.Mode.VERIFY_BACKUP_EMAIL ->
                presenter.verifyBackupEmail(params.tfaToken, code) { onOperationDone(it.verificationChainToken) }
            TfaParams.Mode.CHANGE_EMAIL -> presenter.changeEmail(token, code, params.chainToken, done)
            TfaParams.Mode.CHANGE_PHONE -> presenter.changePhone(token, code, params.chainToken, done)
            TfaParams.Mode.ADD_BACKUP_EMAIL -> presenter.changeBackupEmail(token, code, done)
            TfaParams.Mode.ACTIVATE_TFA -> presenter.activateTfa(code, done)
            TfaParams.Mode.DEACTIVATE_TFA -> presenter.deactivateTfa(code, done)
            // DELETE_ACCOUNT requires deleteAccountRequest in the params and throws without it.
            TfaParams.Mode.DELETE_ACCOUNT -> presenter.deleteAccount(requireNotNull(params.deleteAccountRequest), code, done)
            // No callback is passed here, so neither onOperationExecuted nor exit runs from this
            // fragment for LOGIN_WITH_TFA.
            TfaParams.Mode.LOGIN_WITH_TFA -> presenter.loginWithTfa(code)
        }
    }

    fun onResendClick() = onSendClick()

    fun checkClipboardCode(onTextChecked: (String) -> Unit) = presenter.checkClipboardCode(onTextChecked)

    private fun onOperationDone(token: String?) {
        // The caller's callback runs before exit; a null callback means the screen only exits.
        params.onOperationExecuted?.invoke(params.value, token)
        exit()
    }

    /**
     * Looked up among the child fragments, because the pager adds its pages there, so this is null
     * until the enter page has been created.
     */
    private fun enterPage(): TfaEnterCodeFragment? =
        childFragmentManager.fragments.filterIsInstance<TfaEnterCodeFragment>().firstOrNull()

    override fun showAttemptsExceeded(secondsLeft: Int) {
        // Without an enter page, the same text is shown as a general error.
        enterPage()?.showInfo(getString(R.string.login_tfa_attempts_exceeded, secondsLeft))
            ?: showError(getString(R.string.login_tfa_attempts_exceeded, secondsLeft))
    }

    override fun showWrongCode() {
        enterPage()?.showInfo(getString(R.string.login_wrong_code)) ?: showError(R.string.login_wrong_code)
    }

    override fun showForbidden() {
        showError(R.string.login_tfa_forbidden)
    }

    override fun showLoading(loading: Boolean) {
        binding?.progressBar?.isVisible = loading
    }

    override fun openMain(params: MainParams) {
        (activity as? LoginActivity)?.openMain(params)
    }

    companion object {
        const val ARG_PARAMS = "tfa_params"
        private const val SEND_PAGE = 0
        private const val ENTER_PAGE = 1

        /**
         * Generic so that each subclass's newInstance keeps its own type.
         */
        fun <T : TwoFactorAuthFragment> T.withParams(params: TfaParams): T = apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}
