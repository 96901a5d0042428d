/*
 * Builds the first page's view only. It fills the message from the parent's sendTextRes and
 * params.value and forwards the send tap to the parent TwoFactorAuthFragment, which must be its
 * direct parent.
 */
package com.ixmero.login.tfa.sendcode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixmero.login.R
import com.ixmero.login.databinding.FragmentTfaTabSendBinding
import com.ixmero.login.tfa.TwoFactorAuthFragment

/** First page of the two-factor flow: tells where the code goes and sends it. */
class TfaSendCodeFragment : Fragment(R.layout.fragment_tfa_tab_send) {

    private val host: TwoFactorAuthFragment
        get() = requireParentFragment() as TwoFactorAuthFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is not stored, because nothing updates this page after it is created.
        val binding = FragmentTfaTabSendBinding.bind(view)
        binding.primaryText.text = getString(host.sendTextRes, host.params.value)
        binding.sendButton.setOnClickListener { host.onSendClick() }
    }
}
