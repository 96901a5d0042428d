/*
 * Shows one group of requests and, where payment is offered, lets the user check payable rows. On
 * view creation, the fragment wires the list and pay button, then starts the presenter with its
 * params. The presenter answers through showData, which toggles the empty state, the pay button
 * and the total and feeds the adapter. submitRequests then navigates to select-and-pay, using the
 * payable uuids kept from the last showData. Checked state lives on each row item, so it survives
 * recycling.
 */
package com.ixmero.requests.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.avatars.AvatarsContainerParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.TextTools
import com.ixmero.requests.R
import com.ixmero.requests.adapter.list.model.RequestsListAdapterItem
import com.ixmero.requests.databinding.FragmentRequestsListBinding
import com.ixmero.requests.databinding.ListItemRequestsBinding
import com.ixmero.requests.list.mvp.RequestsListPresenter
import com.ixmero.requests.list.mvp.RequestsListView
import com.ixmero.requests.list.mvp.model.RequestsListViewData
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import com.ixmero.requestsapi.navigation.params.RequestsTypesParam
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The requests of one group of types in a date range, newest first. Where payment is offered the
 * payable rows can be checked and the pay button hands the checked ones to select-and-pay.
 */
class RequestsListFragment : BaseFragment(R.layout.fragment_requests_list), RequestsListView {

    /**
     * The same field is filled by Dagger and bound by Moxy. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: RequestsListPresenter

    @Inject
    lateinit var requestNavigate: RequestNavigate

    /**
     * Set by newInstance and passed to the presenter on every view creation.
     */
    var params: RequestsTypesParam by FragmentArgumentDelegate()

    private val viewBinding: FragmentRequestsListBinding by viewBinding(FragmentRequestsListBinding::bind)

    /**
     * Null until the first showData; submitRequests then sends an empty payable list.
     */
    private var viewData: RequestsListViewData? = null

    /**
     * The adapter is created with the fragment, not the view, so it is reattached to each new list
     * view.
     */
    private val adapter = RequestsAdapter(
        onClick = { item -> onItemClicked(item) }
    )

    @ProvidePresenter
    fun providePresenterInstance(): RequestsListPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            requestsList.layoutManager = LinearLayoutManager(requireContext())
            requestsList.adapter = adapter
            addButton.setOnClickListener { presenter.submitPressed() }
        }
        // Starts the presenter only after the adapter is attached. It passes viewLifecycleOwner,
        // not the fragment, so anything tied to it ends with the view.
        presenter.start(viewLifecycleOwner, params)
    }

    override fun showData(viewData: RequestsListViewData) {
        this.viewData = viewData
        with(viewBinding) {
            // Exactly one of the empty state and the list is visible.
            emptyState.root.isVisible = viewData.adapterItems.isEmpty()
            listContainer.isVisible = viewData.adapterItems.isNotEmpty()
            addButton.isVisible = viewData.showPayButton
            // The total header appears only together with the pay button.
            headerText.isVisible = viewData.showPayButton
            headerText.text = getString(R.string.requests_total, TextTools.formatMoney(viewData.submitAmount))
        }
        // Without a pay button the selectable set is empty, so no row shows a check box.
        adapter.show(viewData.adapterItems, viewData.allowedForPaymentRequestUuids.takeIf { viewData.showPayButton }.orEmpty())
    }

    override fun submitRequests(ids: List<String>) {
        // The payable uuids come from the last shown data, not from the ids being submitted; both
        // are passed on.
        val payable = viewData?.allowedForPaymentRequestUuids.orEmpty()
        router?.navigateTo(requestNavigate.openRequestSelectAndPay(RequestSelectAndPayParams(payable, ids)))
    }

    private fun onItemClicked(item: RequestsListAdapterItem) {
        router?.navigateTo(requestNavigate.requestDetailsScreen(RequestDetailsParams(item.uuid)))
    }

    /** One row a request; payable rows carry a check box. */
    internal class RequestsAdapter(
        private val onClick: (RequestsListAdapterItem) -> Unit
    ) : RecyclerView.Adapter<RequestsAdapter.Holder>() {

        private var items: List<RequestsListAdapterItem> = emptyList()
        private var selectable: Set<String> = emptySet()

        /**
         * Replaces everything and rebinds every row; there is no per-item diff.
         */
        fun show(items: List<RequestsListAdapterItem>, selectable: List<String>) {
            this.items = items
            this.selectable = selectable.toSet()
            notifyDataSetChanged()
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
                tvRequestCost.isVisible = item.cost != null
                tvStatus.text = item.state?.let { root.context.getString(stateText(it)) }.orEmpty()
                val size = root.resources.getDimensionPixelSize(R.dimen.requests_avatar_size)
                avatarsContainer.setAvatars(item.avatars, AvatarsContainerParams(size, size))
                // The old listener is removed first, so setting isChecked on a recycled holder
                // does not write into the item it showed before.
                checkBox.setOnCheckedChangeListener(null)
                // A check box shows only for uuids in the selectable set.
                checkBox.isVisible = item.uuid in selectable
                checkBox.isChecked = item.isSelected
                // Selection is stored on the item itself, so it survives scrolling until showData
                // brings new items.
                checkBox.setOnCheckedChangeListener { _, checked -> item.isSelected = checked }
                root.setOnClickListener { onClick(item) }
            }
        }

        class Holder(val binding: ListItemRequestsBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * Params go through the argument delegate before the fragment is attached.
         */
        fun newInstance(params: RequestsTypesParam) = RequestsListFragment().apply { this.params = params }

        /**
         * The when has no else branch, so a new RequestState will not compile until it is mapped
         * here.
         */
        internal fun stateText(state: com.ixmero.data.entity.request.RequestState): Int = when (state) {
            com.ixmero.data.entity.request.RequestState.APPROVED -> R.string.requests_state_approved
            com.ixmero.data.entity.request.RequestState.CANCELLED -> R.string.requests_state_cancelled
            com.ixmero.data.entity.request.RequestState.REJECTED -> R.string.requests_state_rejected
            com.ixmero.data.entity.request.RequestState.PAID -> R.string.requests_state_paid
            com.ixmero.data.entity.request.RequestState.PENDING -> R.string.requests_state_pending
            com.ixmero.data.entity.request.RequestState.RESUBMITTED -> R.string.requests_state_resubmitted
        }
    }
}
