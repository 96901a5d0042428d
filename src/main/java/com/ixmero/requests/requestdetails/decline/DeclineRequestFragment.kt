/*
 * Shows a pop-up where the user can type a reason for declining a request. confirmButton only
 * leaves. declineButton publishes a DeclineRequestResult through the injected
 * SharedFragmentsResult and then leaves. sharedFragmentsResult is lateinit, so it must be injected
 * before a click arrives.
 */
package com.ixmero.requests.requestdetails.decline

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.navigation.PopUpFragment
import com.ixmero.requests.R
import com.ixmero.requests.databinding.FragmentRequestsDeclineBinding
import javax.inject.Inject

class DeclineRequestFragment : BaseFragment(R.layout.fragment_requests_decline), PopUpFragment {

    companion object {
        fun newInstance(): DeclineRequestFragment {
            return DeclineRequestFragment()
        }
    }

    val viewBinding: FragmentRequestsDeclineBinding by viewBinding(FragmentRequestsDeclineBinding::bind)

    @Inject
    lateinit var sharedFragmentsResult: SharedFragmentsResult

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        with(viewBinding) {
            confirmButton.setOnClickListener { onCancelClicked(it) }
            declineButton.setOnClickListener { onSubmitClicked(this, it) }
        }
    }

    private fun onCancelClicked(v: View) {
        exit()
    }

    private fun onSubmitClicked(viewBinding: FragmentRequestsDeclineBinding, v: View) {
        // Only surrounding whitespace is removed, so "  late  " becomes "late". Blank input is
        // still published, as an empty reason.
        val reason = viewBinding.reasonInput.text.trim().toString()
        // The key is the simple class name "DeclineRequestFragment", so a reader must look up that
        // exact string. The result is added before exit() runs.
        sharedFragmentsResult.addResult(
                DeclineRequestFragment::class.java.simpleName,
                DeclineRequestResult(reason)
        )
        exit()
    }
}
