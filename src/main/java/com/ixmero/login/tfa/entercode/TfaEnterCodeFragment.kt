/*
 * Holds no logic of its own. It reads the code's destination from the parent
 * TwoFactorAuthFragment's params and sends submit, resend and the clipboard check back to that
 * parent. bindCodeCells ties the six cell views to the single code input and calls back with the
 * current code.
 */
package com.ixmero.login.tfa.entercode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixmero.login.R
import com.ixmero.login.common.bindCodeCells
import com.ixmero.login.databinding.FragmentTfaTabEnterBinding
import com.ixmero.login.tfa.TwoFactorAuthFragment

/** Second page of the two-factor flow: the 6-digit code is typed (or pasted) and submitted. */
class TfaEnterCodeFragment : Fragment(R.layout.fragment_tfa_tab_enter) {

    /**
     * The cast throws if this page is placed under any other parent fragment.
     */
    private val host: TwoFactorAuthFragment
        get() = requireParentFragment() as TwoFactorAuthFragment

    private var binding: FragmentTfaTabEnterBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTfaTabEnterBinding.bind(view).also { binding = it }
        with(binding) {
            infoText8.text = getString(R.string.login_tfa_enter_message, host.params.value)
            val cells = listOf(infoText1, infoText2, infoText3, infoText4, infoText5, infoText6)
            // The button starts disabled; only the callback below can enable it.
            submitButton.isEnabled = false
            codeInput.bindCodeCells(cells) { code ->
                infoText9.text = ""
                // Each change clears the previous message and sets the button by length: 5
                // characters keep it disabled, 6 enable it.
                submitButton.isEnabled = code.length == CODE_LENGTH
            }
            // Sends the raw input text; the length check above is the only check on this page.
            submitButton.setOnClickListener { host.onCodeEntered(codeInput.text.toString()) }
            infoText10.setOnClickListener { host.onResendClick() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. A clipboard code is filled in only while the input is empty, so
        // typed digits are never overwritten.
        host.checkClipboardCode { code ->
            binding?.codeInput?.takeIf { it.text.isNullOrEmpty() }?.setText(code)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** A message under the code: wrong code, attempts left. */
    fun showInfo(text: String) {
        // Does nothing if the view is already gone.
        binding?.infoText9?.text = text
    }

    private companion object {
        /**
         * Same length the submit button waits for.
         */
        const val CODE_LENGTH = 6
    }
}
