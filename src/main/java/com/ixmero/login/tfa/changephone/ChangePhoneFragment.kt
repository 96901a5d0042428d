/*
 * Hosts the change-phone form. The submit button passes the typed text to ChangePhonePresenter,
 * which answers through showPhoneNumber, showPhoneAlreadyUsedError, showAttemptNumberExceededError
 * or onPhoneCreated. The arguments are stored as a ChangePhoneParams parcelable under one key, so
 * the screen has to be built with newInstance. The view binding exists only between onViewCreated
 * and onDestroyView, and any callback that reaches the binding outside that window does nothing.
 */
package com.ixmero.login.tfa.changephone

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentChangePhoneBinding
import com.ixmero.login.tfa.changephone.mvp.ChangePhonePresenter
import com.ixmero.login.tfa.changephone.mvp.ChangePhoneView
import com.ixmero.loginapi.navigation.params.ChangePhoneParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Enter a new phone number; a code is sent to it and the caller opens the code entry. */
class ChangePhoneFragment : BaseFragment(R.layout.fragment_change_phone), ChangePhoneView {

    /**
     * The injected instance is the one Moxy binds, because providePresenter below hands it over.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ChangePhonePresenter

    @ProvidePresenter
    fun providePresenter(): ChangePhonePresenter = presenter

    /**
     * Read from the arguments on every access. It throws if the fragment was created without
     * newInstance or if the parcelable is missing.
     */
    val params: ChangePhoneParams
        get() = requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, ChangePhoneParams::class.java)
        )

    private var binding: FragmentChangePhoneBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentChangePhoneBinding.bind(view).also { binding = it }
        binding.toolbar.setOnCloseListener { exit() }
        // A null text is passed on as null and left to the presenter's validation.
        binding.submitButton.setOnClickListener { presenter.onSubmitClick(binding.phoneInput.text?.toString()) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showPhoneNumber(phoneCodeCca2: String, phoneNumber: String) {
        // The current number is shown as the input's hint, so the field itself stays empty for the
        // new number.
        binding?.phoneInput?.hint = phoneNumber
    }

    override fun onPhoneCreated(request: SendCodeRequest, response: SendCodeResponse) {
        // Closes this screen first, then gives the sent request and its response to the caller. If
        // no callback is set, the screen just closes.
        exit()
        params.onNewPhoneCreated?.invoke(request, response)
    }

    override fun showAttemptNumberExceededError(secondsLeft: Int) {
        // secondsLeft fills the placeholder of the attempts-exceeded string.
        showError(getString(R.string.login_tfa_attempts_exceeded, secondsLeft))
    }

    override fun showPhoneAlreadyUsedError() {
        // Shown as the input's own error instead of a general message.
        binding?.phoneInput?.error = getString(R.string.login_phone_used)
    }

    companion object {
        private const val ARG_PARAMS = "change_phone_params"

        /**
         * The params go into the arguments under ARG_PARAMS, which is where params reads them.
         */
        fun newInstance(params: ChangePhoneParams) = ChangePhoneFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}
