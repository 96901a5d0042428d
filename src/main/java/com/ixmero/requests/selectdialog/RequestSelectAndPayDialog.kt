/*
 * Lists the requests the presenter sends through initAdapter, with checks set from the preselected
 * uuids. Every change of checks (a row tap, a check box, select all or a new list) calls
 * presenter.showSummary with the checked rows. updateTotalCount then writes back the count, the
 * sum and the select-all state. The action button sends the checked rows to checkCanSendPayment.
 * The presenter can answer with a limit dialog, a multiple-recipient dialog or a state handed to
 * the iPayou renderer.
 */
package com.ixmero.requests.selectdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.avatars.AvatarsContainerParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.alert
import com.ixmero.ipayouapi.usecase.IpayouStateRenderer
import com.ixmero.ipayouapi.usecase.StateRendererModel
import com.ixmero.navigation.PopUpFragment
import com.ixmero.navigation.router.MainRouter
import com.ixmero.navigation.router.TransitionRouter
import com.ixmero.requests.R
import com.ixmero.requests.adapter.list.model.RequestsListAdapterItem
import com.ixmero.requests.databinding.FragmentRequestsListSelectBinding
import com.ixmero.requests.databinding.ListItemRequestsBinding
import com.ixmero.requests.selectdialog.mvp.RequestSelectAndPayPresenter
import com.ixmero.requests.selectdialog.mvp.RequestSelectAndPayView
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The approved money requests offered for payment: the user checks the ones to pay (the preselected
 * ones start checked), sees their count and sum, and pay asks iPayou whether they can be paid.
 */
class RequestSelectAndPayDialog : BaseFragment(R.layout.fragment_requests_list_select), RequestSelectAndPayView, PopUpFragment {

    @Inject
    @InjectPresenter
    lateinit var presenter: RequestSelectAndPayPresenter

    @Inject
    lateinit var ipayouStateRenderer: IpayouStateRenderer

    @Inject
    lateinit var mainRouter: MainRouter

    var params: RequestSelectAndPayParams by FragmentArgumentDelegate()

    private val viewBinding: FragmentRequestsListSelectBinding by viewBinding(FragmentRequestsListSelectBinding::bind)

    /**
     * Created with the fragment rather than with its view; the checks live in its items'
     * isSelected flags.
     */
    private val adapter: SelectAdapter = SelectAdapter { presenter.showSummary(selected()) }

    /**
     * Returns the Dagger-injected instance; Moxy calls this only when it holds no presenter for
     * this dialog.
     */
    @ProvidePresenter
    fun providePresenterInstance(): RequestSelectAndPayPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setOnCloseListener { exit() }
            selectableList.layoutManager = LinearLayoutManager(requireContext())
            selectableList.adapter = adapter
            selectAllCheckBox.setOnClickListener { adapter.selectAll(selectAllCheckBox.isChecked) }
            actionButton.setOnClickListener { presenter.checkCanSendPayment(selected()) }
        }
        // Starts the presenter only on a fresh creation; after recreation it is not started again.
        if (savedInstanceState == null) presenter.start(params)
    }

    /**
     * Read from the adapter, so it matches exactly what the user sees checked.
     */
    private fun selected(): List<RequestsListAdapterItem> = adapter.items.filter { it.isSelected }

    @Suppress("UNCHECKED_CAST")
    override fun initAdapter(allRequests: List<*>, preSelectedRequests: List<*>) {
        // The lists arrive untyped and are cast. Selection is matched by uuid, not by instance:
        // all [a, b, c] with preselected [c] starts with only c checked.
        val preSelected = (preSelectedRequests as List<RequestsListAdapterItem>).map { it.uuid }.toSet()
        // onEach overwrites any earlier isSelected, and show then reports the new checks to the
        // presenter.
        adapter.show((allRequests as List<RequestsListAdapterItem>).onEach { it.isSelected = it.uuid in preSelected })
    }

    override fun updateTotalCount(requestsCount: String, currencySymbol: String, amountString: String) {
        with(viewBinding) {
            selectedCountText.text = getString(R.string.requests_select_count, requestsCount)
            totalText.text = "$currencySymbol$amountString"
            // Compares the count text with "0", so it relies on the presenter sending the count as
            // a plain integer string.
            actionButton.isEnabled = requestsCount != "0"
            // An empty list leaves select-all unchecked; all() alone would be true for no items.
            selectAllCheckBox.isChecked = adapter.items.isNotEmpty() && adapter.items.all { it.isSelected }
        }
    }

    override fun showRequestLimitDialog(maxRequestCount: Int) {
        alert(getString(R.string.requests_select_limit, maxRequestCount)) { okButton {} }?.show()
    }

    override fun showMultipleRecipientDialog() {
        alert(getString(R.string.requests_select_multiple_recipients)) { okButton {} }?.show()
    }

    override fun renderState(model: StateRendererModel) {
        val activity = activity ?: return
        // Falls back to the main router when this dialog's router is not a TransitionRouter.
        ipayouStateRenderer.renderState(activity, model, router as? TransitionRouter ?: mainRouter)
    }

    /** One row a request, each with its check box; a change of the checked rows is reported. */
    private class SelectAdapter(private val onChanged: () -> Unit) : RecyclerView.Adapter<SelectAdapter.Holder>() {

        var items: List<RequestsListAdapterItem> = emptyList()
            private set

        /**
         * Every new list also makes the presenter recompute the summary.
         */
        fun show(items: List<RequestsListAdapterItem>) {
            this.items = items
            notifyDataSetChanged()
            onChanged()
        }

        /**
         * Sets every row at once and reports one change rather than one per row.
         */
        fun selectAll(checked: Boolean) {
            items.forEach { it.isSelected = checked }
            notifyDataSetChanged()
            onChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemRequestsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                tvRequestTitle.text = item.title
                tvRequestDescription.text = item.description
                tvRequestTime.text = item.time
                tvRequestCost.text = item.cost.orEmpty()
                val size = root.resources.getDimensionPixelSize(R.dimen.requests_avatar_size)
                avatarsContainer.setAvatars(item.avatars, AvatarsContainerParams(size, size))
                // The listener is removed before isChecked is set, so binding a recycled row
                // neither writes into the item it showed before nor reports a change.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = item.isSelected
                checkBox.setOnCheckedChangeListener { _, checked ->
                    item.isSelected = checked
                    onChanged()
                }
                // Tapping the row toggles the box, which runs the listener above.
                root.setOnClickListener { checkBox.toggle() }
            }
        }

        class Holder(val binding: ListItemRequestsBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        fun newInstance(params: RequestSelectAndPayParams) = RequestSelectAndPayDialog().apply { this.params = params }
    }
}
