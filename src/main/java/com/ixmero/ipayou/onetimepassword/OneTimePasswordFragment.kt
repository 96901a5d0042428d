package com.ixmero.ipayou.onetimepassword

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.onTextChanged
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentOneTimePasswordBinding
import com.ixmero.ipayou.onetimepassword.mvp.OneTimePasswordPresenter
import com.ixmero.ipayou.onetimepassword.mvp.OneTimePasswordView
import com.ixmero.ipayou.onetimepassword.mvp.model.OneTimePasswordViewData
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordParams
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordResult
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The emailed one-time password of a money move: six digits typed into a hidden field; the full code goes back
 * to the screen that asked, as [OneTimePasswordResult] under [RESULT_OTP_KEY] for the params' request key.
 */
class OneTimePasswordFragment : BaseFullScreenFragment(R.layout.fragment_one_time_password), SlideFragment,
    OneTimePasswordView {

    @Inject
    @InjectPresenter
    lateinit var presenter: OneTimePasswordPresenter

    var params: OneTimePasswordParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentOneTimePasswordBinding::bind)

    @ProvidePresenter
    fun providePresenter(): OneTimePasswordPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnCloseListener { showCancelConfirmation() }
        viewBinding.codeInput.onTextChanged(viewLifecycleOwner) { presenter.onOtpChanged(it) }
        // A restored screen keeps the code already sent; only a fresh one asks for (or reuses) the OTP.
        if (savedInstanceState == null) presenter.start()
    }

    override fun onBackPressed(): Boolean {
        showCancelConfirmation()
        return true
    }

    private fun showCancelConfirmation() {
        alert(R.string.ipayou_otp_cancel_confirmation) {
            negativeButton(R.string.ipayou_otp_no) {}
            positiveButton(R.string.ipayou_otp_yes) { presenter.onCancel() }
        }?.show()
    }

    override fun render(viewData: OneTimePasswordViewData) {
        viewBinding.seventhText.text = getString(R.string.ipayou_otp_info, viewData.email, viewData.expirationMinutes)
    }

    /** With "12" the cells read "1", "2" and four blanks; characters past the sixth are not shown. */
    override fun showCurrentOtp(otp: String) = with(viewBinding) {
        listOf(firstText, secondText, thirdText, fourthText, fifthText, sixthText).forEachIndexed { index, cell ->
            cell.text = otp.getOrNull(index)?.toString().orEmpty()
        }
    }

    override fun completeCodeInput(code: String, token: String) {
        setFragmentResult(params.requestKey, bundleOf(RESULT_OTP_KEY to OneTimePasswordResult(code, token)))
    }

    companion object {
        const val RESULT_OTP_KEY = "RESULT_OTP_KEY"

        fun newInstance(params: OneTimePasswordParams) = OneTimePasswordFragment().apply { this.params = params }
    }
}
