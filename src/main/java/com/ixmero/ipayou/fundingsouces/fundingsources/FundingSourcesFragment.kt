/*
 * Lists the wallet's bank funding sources and passes each user action to FundingSourcesPresenter.
 * The presenter answers through render for the list, showPlaidScreen to start Plaid Link, and
 * onSuccessDeleteFS to leave selection mode. Plaid results arrive through PlaidTokenReceiver and
 * go back to the presenter; a new source appears when the store re-renders.
 */
package com.ixmero.ipayou.fundingsouces.fundingsources

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentFundingSourcesBinding
import com.ixmero.ipayou.fundingsouces.fundingsources.adapter.FundingSourcesAdapter
import com.ixmero.ipayou.fundingsouces.fundingsources.mvp.FundingSourcesPresenter
import com.ixmero.ipayou.fundingsouces.fundingsources.mvp.FundingSourcesView
import com.ixmero.ipayou.fundingsouces.fundingsources.mvp.model.FundingSourcesViewData
import com.ixmero.ipayou.utils.PlaidTokenReceiver
import com.ixmero.ipayou.utils.launchPlaidLink
import com.ixmero.ipayou.utils.registerPlaidLauncher
import com.ixmero.navigation.SlideFragment
import com.plaid.link.result.LinkSuccessMetadata
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The wallet's funding sources (payment methods): the bank accounts with their primary mark and date; the refresh
 * icon asks the banks again, add links another account through Plaid; "make primary" on a row, and the delete icon
 * (checkboxes, then delete the checked one).
 */
class FundingSourcesFragment : BaseFragment(R.layout.fragment_funding_sources), SlideFragment, FundingSourcesView,
    PlaidTokenReceiver {

    @Inject
    @InjectPresenter
    lateinit var presenter: FundingSourcesPresenter

    private val viewBinding by viewBinding(FragmentFundingSourcesBinding::bind)
    /**
     * Created with the fragment, under the key ADD_FUNDING_SOURCE.
     */
    private val addFundingSourceLauncher = registerPlaidLauncher("ADD_FUNDING_SOURCE")

    /**
     * The listener reads presenter at click time, after injection, not when the adapter is built.
     */
    private val adapter = FundingSourcesAdapter(makePrimaryListener = { presenter.makePrimary(it) }, devResetListener = {})

    @ProvidePresenter
    fun providePresenter(): FundingSourcesPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            secondaryHeaderText.setText(R.string.funding_sources_title)
            recyclerHeaderText.setText(R.string.ipayou__f1)
            // The first icon closes the screen, the second runs the delete flow, and the third
            // asks the presenter for a refresh.
            firstIcon.setOnClickListener { exit() }
            secondIcon.setOnClickListener { onDeleteClick() }
            thirdIcon.setOnClickListener { presenter.refreshFundingSources() }
            recyclerView.adapter = adapter
            addButton.setOnClickListener { presenter.addFundingSource() }
        }
    }

    override fun render(viewData: FundingSourcesViewData) = with(viewBinding) {
        adapter.setItems(viewData.fundingSources)
        // An empty list hides the recycler and shows the empty placeholder; any item does the
        // opposite.
        recyclerView.setVisible(viewData.fundingSources.isNotEmpty())
        emptyFundingSources.root.setVisible(viewData.fundingSources.isEmpty())
    }

    override fun showPlaidScreen(linkToken: String) = launchPlaidLink(linkToken, addFundingSourceLauncher)

    /** Delete: the first tap shows the rows' checkboxes, the next deletes the checked source (none checked: back). */
    private fun onDeleteClick() {
        // Read before the branch. With selection mode on and row X checked, the tap deletes only
        // [X], and selection mode stays on until onSuccessDeleteFS.
        val selected = adapter.selectedItem
        when {
            !adapter.selectionMode -> adapter.selectionMode = true
            selected != null -> presenter.deleteFundingSources(listOf(selected))
            else -> adapter.selectionMode = false
        }
    }

    /**
     * Called only after the delete request has returned; it clears the check and hides the
     * checkboxes.
     */
    override fun onSuccessDeleteFS() {
        adapter.selectedItem = null
        adapter.selectionMode = false
    }

    /**
     * requestCode is not checked, since this fragment has only one launcher; every success goes to
     * the presenter to create the source.
     */
    override fun onPlaidSuccess(publicToken: String, metaData: LinkSuccessMetadata, requestCode: String) {
        presenter.onPlaidLinkSuccess(publicToken, metaData)
    }

    /**
     * Shows the same message as a missing link token.
     */
    override fun onPlaidFailed() = showMessage(R.string.D0)

    override fun onCancel() = Unit
}
