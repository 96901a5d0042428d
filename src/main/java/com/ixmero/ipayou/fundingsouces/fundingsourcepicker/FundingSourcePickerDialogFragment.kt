/*
 * Shows the user's funding sources in a list and reports the chosen one to whoever opened the
 * picker. The presenter is configured from the params and pushes FundingSourcePickerData into
 * render(). A row tap goes through the adapter callback to selectFundingSource. The add button
 * asks the presenter to start linking, and the presenter replies through showPlaidScreen. The
 * Plaid outcome comes back through the PlaidTokenReceiver callbacks, and a success is handed to
 * the presenter.
 */
package com.ixmero.ipayou.fundingsouces.fundingsourcepicker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentFundingSourcePickerBinding
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.adapter.FundingSourcePickerAdapter
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp.FundingSourcePickerData
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp.FundingSourcePickerPresenter
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp.FundingSourcePickerView
import com.ixmero.ipayou.utils.PlaidTokenReceiver
import com.ixmero.ipayou.utils.launchPlaidLink
import com.ixmero.ipayou.utils.registerPlaidLauncher
import com.ixmero.ipayouapi.navigation.fundingsourcepicker.FundingSourcePickerParams
import com.ixmero.ipayouapi.navigation.fundingsourcepicker.FundingSourcePickerResult
import com.ixmero.navigation.PopUpFragment
import com.plaid.link.result.LinkSuccessMetadata
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Picks the funding source to pay from: a tapped row goes back to the caller as a [FundingSourcePickerResult] under
 * [RESULT_FUNDING_SOURCE_KEY] for the params' request key, and the picker closes; add links another bank account.
 */
class FundingSourcePickerDialogFragment : BaseFragment(R.layout.fragment_funding_source_picker), PopUpFragment,
    FundingSourcePickerView, PlaidTokenReceiver {

    @Inject
    @InjectPresenter
    lateinit var presenter: FundingSourcePickerPresenter

    /**
     * Read and written through FragmentArgumentDelegate. newInstance sets it, and both
     * providePresenter and selectFundingSource read it, so it has to be set before either runs.
     */
    var params: FundingSourcePickerParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentFundingSourcePickerBinding::bind)
    private val addFundingSourceLauncher = registerPlaidLauncher("ADD_FUNDING_SOURCE")
    /**
     * The adapter gets selectFundingSource as its callback, which takes a funding source uuid.
     */
    private val adapter = FundingSourcePickerAdapter(::selectFundingSource)

    /**
     * Copies withBalance from the params onto the injected presenter before Moxy starts using it.
     */
    @ProvidePresenter
    fun providePresenter(): FundingSourcePickerPresenter = presenter.apply { withBalance = params.withBalance }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(R.string.funding_source_picker_title)
            toolbar.setOnCloseListener { exit() }
            recyclerView.adapter = adapter
            addButton.setOnClickListener { presenter.addFundingSource() }
        }
    }

    /**
     * Exactly one of the list and the empty state is visible: with zero items the list is hidden
     * and the empty layout shown, and with, say, three items it is the reverse.
     */
    override fun render(data: FundingSourcePickerData) = with(viewBinding) {
        adapter.submitList(data.items)
        recyclerView.setVisible(data.items.isNotEmpty())
        emptyFundingSources.root.setVisible(data.items.isEmpty())
    }

    override fun showPlaidScreen(linkToken: String) = launchPlaidLink(linkToken, addFundingSourceLauncher)

    /**
     * requestCode is not used here; let { } makes the expression body Unit, whatever the presenter
     * call returns.
     */
    override fun onPlaidSuccess(publicToken: String, metaData: LinkSuccessMetadata, requestCode: String) =
        presenter.onPlaidLinkSuccess(publicToken, metaData).let { }

    override fun onPlaidFailed() = showMessage(R.string.D0)

    /**
     * Cancelling the Plaid flow does nothing, so the picker stays open.
     */
    override fun onCancel() = Unit

    /**
     * The result is set under params.requestKey before exit() closes the picker, so a caller
     * listening on that key gets the uuid wrapped in FundingSourcePickerResult.
     */
    private fun selectFundingSource(fundingSourceUuid: String) {
        setFragmentResult(params.requestKey, bundleOf(RESULT_FUNDING_SOURCE_KEY to FundingSourcePickerResult(fundingSourceUuid)))
        exit()
    }

    companion object {
        /** The bundle key the callers read the [FundingSourcePickerResult] under. */
        const val RESULT_FUNDING_SOURCE_KEY = "RESULT_FUNDING_SOURCE_KEY"

        /**
         * Assigns params right after construction, so they are in place before the fragment is
         * shown or its presenter provided.
         */
        fun newInstance(params: FundingSourcePickerParams) = FundingSourcePickerDialogFragment().apply { this.params = params }
    }
}
