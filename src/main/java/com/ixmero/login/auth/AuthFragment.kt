/*
 * Forwards the email input's text changes, its editor action and the send button to AuthPresenter,
 * and draws whatever the presenter asks for. Sending goes through a confirmation dialog, whose
 * positive button passes the same address to onEmailConfirmed. The binding exists only between
 * onViewCreated and onDestroyView, so the view methods do nothing when called without a view.
 * Arguments are written by newInstance under ARG_PARAMS and read back through params.
 */
package com.ixmero.login.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.login.R
import com.ixmero.login.auth.mvp.AuthPresenter
import com.ixmero.login.auth.mvp.AuthView
import com.ixmero.login.databinding.FragmentAuthBinding
import com.ixmero.login.intro.IntroDialog
import com.ixmero.loginapi.navigation.params.AuthParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Email entry: the first screen of the login flow. */
class AuthFragment : BaseFragment(R.layout.fragment_auth), AuthView {

    /**
     * Injected before Moxy binds, and providePresenter returns this instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: AuthPresenter

    @ProvidePresenter
    fun providePresenter(): AuthPresenter = presenter

    /**
     * Throws if the fragment was made without newInstance, because the arguments or the parcelable
     * would be missing. The bundle is parsed again on each read.
     */
    val params: AuthParams
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, AuthParams::class.java))

    /**
     * Null outside the view's lifetime; every use goes through ?. or returns early.
     */
    private var binding: FragmentAuthBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAuthBinding.bind(view).also { binding = it }
        binding.emailInput.doAfterTextChanged { presenter.onEmailChanged(it?.toString().orEmpty()) }
        // Any editor action, not only "done", sends the current text, and returning true consumes
        // the event.
        binding.emailInput.setOnEditorActionListener { _, _, _ ->
            presenter.onSendClick(binding.emailInput.text.toString())
            true
        }
        binding.fabButton.setOnClickListener { presenter.onSendClick(binding.emailInput.text.toString()) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun startActivity(link: String?) {
        // Null or blank links are ignored; any other link is opened with an ACTION_VIEW intent.
        if (link.isNullOrBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun showIntro() {
        // The tag check stops a second intro dialog from opening when one is already shown, for
        // example after it was restored with the fragment.
        if (childFragmentManager.findFragmentByTag(INTRO_TAG) == null) {
            IntroDialog.newInstance().show(childFragmentManager, INTRO_TAG)
        }
    }

    /** The debug server list has no entries in this build, so the spinner stays hidden. */
    override fun initDebugServers() {
        binding?.spinner?.isVisible = false
    }

    override fun setEmail(lastEnteredLogin: String?) {
        val input = binding?.emailInput ?: return
        input.setText(lastEnteredLogin.orEmpty())
        // Puts the cursor after the filled-in text.
        input.setSelection(input.text.length)
    }

    override fun openScreen(screen: Screen) {
        router?.navigateTo(screen)
    }

    override fun showSendButton(show: Boolean) {
        // This only enables or disables the button; showLoading controls whether it is visible.
        binding?.fabButton?.isEnabled = show
    }

    override fun showLoading(loading: Boolean) {
        val binding = binding ?: return
        binding.progressBar.isVisible = loading
        // While loading, the button is hidden and the input is disabled, so a second send cannot
        // start.
        binding.fabButton.isVisible = !loading
        binding.emailInput.isEnabled = !loading
    }

    /**
     * The negative button has no listener, so it only closes the dialog and leaves the text for
     * editing.
     */
    override fun showConfirmDialog(email: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.login_auth_confirm_title)
            .setMessage(getString(R.string.login_auth_confirm_message, email))
            .setPositiveButton(R.string.login_yes) { _, _ -> presenter.onEmailConfirmed(email) }
            .setNegativeButton(R.string.login_edit, null)
            .show()
    }

    companion object {
        private const val ARG_PARAMS = "auth_params"
        private const val INTRO_TAG = "intro"

        fun newInstance(params: AuthParams) = AuthFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}
