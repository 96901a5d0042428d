/*
 * Forms the screen half of the email-code step. Input events go to VerificationPresenter through
 * onCodeChanged, onConfirmClick, onResendClick and checkClipboardCode. The presenter's
 * VerificationView calls come back here to set text, the confirm button and the progress bar, or
 * to leave for main or for two-factor sign-in. Navigation goes through the hosting LoginActivity
 * and is skipped under any other activity. The arguments are a VerificationParams parcelable,
 * which VerificationModule also reads to give them to the presenter.
 */
package com.ixmero.login.verification

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.login.LoginActivity
import com.ixmero.login.R
import com.ixmero.login.common.bindCodeCells
import com.ixmero.login.databinding.FragmentVerificationBinding
import com.ixmero.login.verification.mvp.VerificationPresenter
import com.ixmero.login.verification.mvp.VerificationView
import com.ixmero.loginapi.navigation.params.TfaParams
import com.ixmero.loginapi.navigation.params.VerificationParams
import com.ixmero.mainapi.navigation.MainParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Enter the sign-in code sent to the email. */
class VerificationFragment : BaseFragment(R.layout.fragment_verification), VerificationView {

    /**
     * The injected instance is the one Moxy binds, because providePresenter returns it.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: VerificationPresenter

    @ProvidePresenter
    fun providePresenter(): VerificationPresenter = presenter

    /**
     * Read from the arguments on each access and throws if newInstance was not used.
     * VerificationModule's provider calls it too, so the arguments must already be set when the
     * presenter is built.
     */
    val params: VerificationParams
        get() = requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, VerificationParams::class.java)
        )

    /**
     * Set in onViewCreated and cleared in onDestroyView; every view callback tolerates null.
     */
    private var binding: FragmentVerificationBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentVerificationBinding.bind(view).also { binding = it }
        with(binding) {
            val cells = listOf(infoText1, infoText2, infoText3, infoText4, infoText5, infoText6)
            // Each change clears the wrong-code message and lets the presenter decide whether
            // confirm is enabled.
            codeInput.bindCodeCells(cells) {
                infoText9.text = ""
                presenter.onCodeChanged(it)
            }
            // Submits whatever the input holds; the button's enabled state is the only guard
            // against short codes.
            actionButton.setOnClickListener { presenter.onConfirmClick(codeInput.text.toString()) }
            secondaryButton.setOnClickListener { presenter.onResendClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The presenter passes on only a 6-digit clipboard text, and it is
        // applied only while the input is still empty.
        presenter.checkClipboardCode { code -> if (binding?.codeInput?.text.isNullOrEmpty()) setCode(code) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showEmail(email: String) {
        // The email fills the placeholder of the message string.
        binding?.infoText8?.text = getString(R.string.login_verification_message, email)
    }

    override fun setCode(code: String) {
        // If the view is gone this does nothing, but the view state keeps the last code for the
        // next view.
        binding?.codeInput?.setText(code)
    }

    override fun showConfirmEnabled(enabled: Boolean) {
        // Later replaced by showLoading whenever loading starts or ends.
        binding?.actionButton?.isEnabled = enabled
    }

    override fun showWrongCode() {
        binding?.infoText9?.text = getString(R.string.login_wrong_code)
    }

    override fun showCodeSent() {
        showMessage(R.string.login_code_sent)
    }

    override fun showLoading(loading: Boolean) {
        val binding = binding ?: return
        binding.progressBar.isVisible = loading
        // While loading the button is off; afterwards it is on only with exactly 6 characters, so
        // 5 keeps it off.
        binding.actionButton.isEnabled = !loading && binding.codeInput.text.length == 6
    }

    /**
     * Only a LoginActivity host can open main; under any other activity nothing happens.
     */
    override fun openMain(params: MainParams) {
        (activity as? LoginActivity)?.openMain(params)
    }

    /**
     * Pushes the screen built by the activity's loginNavigate onto the login router.
     */
    override fun openTfa(params: TfaParams) {
        (activity as? LoginActivity)?.run { getRouter().navigateTo(loginNavigate.tfaScreen(params)) }
    }

    companion object {
        private const val ARG_PARAMS = "verification_params"

        /**
         * Puts the params into the arguments under ARG_PARAMS, which is where params reads them.
         */
        fun newInstance(params: VerificationParams) = VerificationFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}
