/*
 * Lists wallet transactions for TransactionHistoryPresenter. It asks for another page when the
 * list reaches its bottom, forwards search toggles and typed text, and draws whatever view model
 * the presenter renders. Tapping a row opens the details screen for that transaction's uuid.
 * searchEnabled mirrors the presenter's flag, so the toggle and render stay in step.
 */
package com.ixmero.ipayou.transaction.transactionhistory

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.extensions.onTextChanged
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.ixmero.data.utils.datetime.toLocalDate
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentTransactionHistoryBinding
import com.ixmero.ipayou.transaction.transactionhistory.adapter.TransactionHistoryAdapter
import com.ixmero.ipayou.transaction.transactionhistory.mvp.TransactionHistoryPresenter
import com.ixmero.ipayou.transaction.transactionhistory.mvp.TransactionHistoryView
import com.ixmero.ipayou.transaction.transactionhistory.mvp.model.TransactionHistoryViewModel
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.params.TransactionDetailsParams
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.Instant

/** The wallet's money moves, newest pages loaded as the list scrolls; the search icon filters by text and dates. */
class TransactionHistoryFragment : BaseFullScreenFragment(R.layout.fragment_transaction_history), SlideFragment,
    TransactionHistoryView {

    @Inject
    @InjectPresenter
    lateinit var presenter: TransactionHistoryPresenter

    private val viewBinding by viewBinding(FragmentTransactionHistoryBinding::bind)
    @Inject
    lateinit var ipayouNavigate: IpayouNavigate

    /**
     * The adapter is built with the fragment, but ipayouNavigate is read only when a row is
     * tapped, which happens after injection.
     */
    private val adapter = TransactionHistoryAdapter { router?.navigateTo(ipayouNavigate.openTransactionDetails(TransactionDetailsParams(it.uuid))) }
    /**
     * A local copy of the search toggle; render overwrites it from the view model.
     */
    private var searchEnabled = false

    @ProvidePresenter
    fun providePresenter(): TransactionHistoryPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
                    // dy > 0 limits this to downward scrolls, and canScrollVertically(1) returning
                    // false means the last row is showing. Each further scroll event at the bottom
                    // asks for a page again.
                    if (dy > 0 && !list.canScrollVertically(1)) presenter.loadNextPage()
                }
            })
            firstIcon.setOnClickListener {
                // The flag flips here first so the panel shows at once; only then does the
                // presenter learn the new state.
                searchEnabled = !searchEnabled
                showSearch(searchEnabled)
                presenter.setSearchEnabled(searchEnabled)
            }
            searchWidget.editText.onTextChanged(viewLifecycleOwner) { presenter.search(it) }
        }
        // Only on first creation. A restored fragment gets back the presenter that Moxy kept, so
        // it does not fetch a page again.
        if (savedInstanceState == null) presenter.loadNextPage()
    }

    override fun render(viewModel: TransactionHistoryViewModel) = with(viewBinding) {
        searchEnabled = viewModel.searchEnable
        showSearch(viewModel.searchEnable)
        // This checks the full list, so items that are not IpayouTransaction keep the empty view
        // hidden even though none of them is drawn.
        emptyView.root.setVisible(viewModel.transactions.isEmpty())
        // Newest first. Entries without createdAt compare as smallest, so they land at the end.
        adapter.replaceItems(viewModel.transactions.filterIsInstance<IpayouTransaction>()
            .sortedByDescending { it.createdAt })
    }

    private fun showSearch(show: Boolean) = with(viewBinding) {
        filterLayout.setVisible(show)
        searchWidget.setVisible(show)
    }

    override fun showBreadCrumb(from: Instant, to: Instant) {
        // Both ends of the range show as local dates.
        viewBinding.titleLabel.text =
            getString(R.string.ipayou_transactions_range, from.toLocalDate().toString(), to.toLocalDate().toString())
    }
}
