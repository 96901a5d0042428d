/*
 * Collects a new email address. Text changes are written to presenter.email, and the submit button
 * passes the chain token and code type from ChangeEmailParams to onChangeClick. The presenter
 * answers with a field error, an attempts message or a confirmation alert. Confirming calls
 * sendCodeToChangeEmail; on success the screen exits and then calls params.onNewEmailCreated. For
 * BACKUP_EMAIL the title switches to the backup text, and any other type keeps the layout's title.
 */
package com.ixmero.login.tfa.changeemail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentChangeEmailBinding
import com.ixmero.login.tfa.changeemail.mvp.ChangeEmailPresenter
import com.ixmero.login.tfa.changeemail.mvp.ChangeEmailView
import com.ixmero.loginapi.navigation.params.ChangeEmailParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Enter a new main or backup email. Once confirmed, a code is sent to it and the caller gets the
 * address and the mfa token of the send to open the code entry.
 */
class ChangeEmailFragment : BaseFragment(R.layout.fragment_change_email), ChangeEmailView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ChangeEmailPresenter

    @ProvidePresenter
    fun providePresenter(): ChangeEmailPresenter = presenter

    /**
     * Throws if the fragment was created without newInstance. Each read parses the bundle again.
     */
    val params: ChangeEmailParams
        get() = requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, ChangeEmailParams::class.java)
        )

    private var binding: FragmentChangeEmailBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentChangeEmailBinding.bind(view).also { binding = it }
        if (params.type == SendCodeRequest.Type.BACKUP_EMAIL) {
            binding.titleText.setText(R.string.login_backup_email_title)
        }
        binding.toolbar.setOnCloseListener { exit() }
        // The presenter holds the latest text, and the submit click relies on it rather than
        // reading the view.
        binding.emailInput.editText.doAfterTextChanged { presenter.email = it?.toString() }
        binding.submitButton.setOnClickListener { presenter.onChangeClick(params.chainToken, params.type) }
        // Called on every view creation, including after the view is rebuilt, and it passes the
        // code type.
        presenter.onViewCreated(params.type)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun showCurrentExistingEmail(value: String) {
        binding?.descriptionText?.text = getString(R.string.login_current_backup_email, value)
    }

    override fun showValidateEmailError(messageResId: Int) {
        binding?.emailInput?.inputLayout?.error = getString(messageResId)
    }

    override fun showAttemptNumberExceededError(secondsLeft: Int) {
        showError(getString(R.string.login_tfa_attempts_exceeded, secondsLeft))
    }

    /**
     * chainToken and sendToType come back from the presenter and are passed to it again unchanged
     * when the user confirms.
     */
    override fun showConfirmationAlert(email: String, chainToken: String?, sendToType: SendCodeRequest.Type) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.login_change_email_confirm, email))
            .setPositiveButton(R.string.login_yes) { _, _ ->
                presenter.sendCodeToChangeEmail(chainToken, sendToType) { request, response ->
                    exit()
                    // exit is called before the callback. A null request value is reported as an
                    // empty address.
                    params.onNewEmailCreated?.invoke(request.value.orEmpty(), response.mfaToken)
                }
            }
            .setNegativeButton(R.string.login_edit, null)
            .show()
    }

    companion object {
        private const val ARG_PARAMS = "change_email_params"

        fun newInstance(params: ChangeEmailParams) = ChangeEmailFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}
