package com.ixmero.ipayou.fundingsouces.fundingsourcepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.github.clans.fab.FloatingActionButton

import pandora.FundingIds
import pandora.FundingLayoutIds
import pandora.FundingSourcesAdapter
import pandora.IpayouFundingSource
import pandora.ViewUtils

class FundingSourcePickerDialogFragment : BaseDialogFragment() {
    var fundingSources: List<IpayouFundingSource> = emptyList()
    var onAddClick: (() -> Unit)? = null
    var onSelect: ((IpayouFundingSource) -> Unit)? = null

    private fun updateList() {
        // Only the empty case changes visibility; with sources present, the list, empty view and
        // add button keep whatever the layout sets.
        if (fundingSources.isEmpty()) {
            ViewUtils.hide(view = requireView().findViewById(FundingIds.rvFundingSources))
            ViewUtils.show(view = requireView().findViewById(FundingIds.emptyAdapterView))
            ViewUtils.show(view = requireView().findViewById(FundingIds.fabAdd))
            requireView().findViewById<FloatingActionButton>(FundingIds.fabAdd).setOnClickListener {
                // The picker exits before onAddClick runs, the reverse of the order in
                // selectFundingSource.
                exit()
                onAddClick?.invoke()
            }
        }

        // The adapter is set even for an empty list, and each row tap goes through
        // selectFundingSource.
        requireView().findViewById<RecyclerView>(FundingIds.rvFundingSources)
            .setAdapter(FundingSourcesAdapter(fundingSources, ::selectFundingSource));
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(FundingLayoutIds.fragment_funding_source_picker, container, false)
    }

    override fun onViewCreated(

        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // updateList calls requireView(), so it has to run here and not before the view exists.
        updateList()
        setupToolbar()
    }

    private fun setupToolbar() {
        // Closing from the toolbar dismisses without calling onSelect or onAddClick.
        requireView().findViewById<AppToolbar>(FundingIds.appToolbar).setOnCloseListener {
            dismiss()
        }
    }

    private fun selectFundingSource(source: IpayouFundingSource) {
        this.onSelect?.invoke(source)
        exit()
    }

    companion object Factory {
        /**
         * Callbacks and sources are set as plain properties on the new instance, not put in
         * arguments.
         */
        fun create(
            fundingSources: List<IpayouFundingSource>,
            onAddClick: () -> Unit,
            onSelect: (IpayouFundingSource) -> Unit
        ): FundingSourcePickerDialogFragment =
            FundingSourcePickerDialogFragment().apply {
                this.fundingSources = fundingSources
                this.onAddClick = onAddClick
                this.onSelect = onSelect
            }
    }
}
