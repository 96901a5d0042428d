/*
 * Shows one transaction named by the screen arguments. Each time the view is created, it hands
 * params to the presenter, and the presenter answers through showTransaction. The cancel label is
 * visible only for pending moves, and tapping it sends the cancel request to the presenter.
 */
package com.ixmero.ipayou.transaction.transactiondetails

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.ixmero.data.utils.datetime.toLocalDate
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentTransactionDetailsBinding
import com.ixmero.ipayou.transaction.transactiondetails.mvp.TransactionDetailsPresenter
import com.ixmero.ipayou.transaction.transactiondetails.mvp.TransactionDetailsView
import com.ixmero.ipayouapi.navigation.params.TransactionDetailsParams
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** One money move: amount, recipient, memo, status and date; a pending one can be cancelled. */
class TransactionDetailsFragment : BaseFullScreenFragment(R.layout.fragment_transaction_details), SlideFragment,
    TransactionDetailsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: TransactionDetailsPresenter

    var params: TransactionDetailsParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentTransactionDetailsBinding::bind)

    @ProvidePresenter
    fun providePresenter(): TransactionDetailsPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnCloseListener { exit() }
        viewBinding.fifthLabel.setOnClickListener { presenter.cancelTransaction() }
        // Runs on every view creation, so a recreated view is filled again from the same
        // arguments.
        presenter.showTransaction(params)
    }

    override fun showTransaction(transaction: IpayouTransaction) = with(viewBinding) {
        // Amount and currency are joined and then trimmed, so a missing currency leaves no
        // trailing space. When there is no amount, null is set and the field stays empty.
        firstInput.setText(transaction.amount?.let { "${TextTools.formatMoney(it)} ${transaction.currency.orEmpty()}".trim() })
        // Shows the subject, or the recipient when there is no subject.
        secondInput.setText(transaction.subject ?: transaction.to)
        thirdInput.setText(transaction.memo)
        firstLabel.text = transaction.status.orEmpty()
        secondLabel.text = transaction.createdAt?.toLocalDate()?.toString().orEmpty()
        thirdLabel.text = transaction.type.orEmpty()
        // This is an exact, case-sensitive match against STATUS_PENDING. Any other status, or none
        // at all, hides the cancel label.
        fifthLabel.setVisible(transaction.status == STATUS_PENDING)
    }

    companion object {
        private const val STATUS_PENDING = "pending"

        fun newInstance(params: TransactionDetailsParams) = TransactionDetailsFragment().apply { this.params = params }
    }
}
