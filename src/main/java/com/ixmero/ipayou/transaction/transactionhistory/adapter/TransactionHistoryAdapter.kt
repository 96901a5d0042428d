/*
 * Turns a list of IpayouTransaction into rows. replaceItems copies the list in and redraws
 * everything, and each Holder binds one transaction and reports taps with it.
 */
package com.ixmero.ipayou.transaction.transactionhistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.TextTools
import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.ixmero.data.utils.datetime.toLocalDate
import com.ixmero.ipayou.databinding.ListItemTransactionBinding

/** One row per money move: who it went to (or its subject), its date and status, the amount. */
class TransactionHistoryAdapter(private val onClick: (IpayouTransaction) -> Unit) : RecyclerView.Adapter<TransactionHistoryAdapter.Holder>() {

    private val items = mutableListOf<IpayouTransaction>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ListItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick)

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    fun replaceItems(transactions: List<IpayouTransaction>) {
        items.clear()
        items.addAll(transactions)
        // Redraws every row, without comparing the old list to the new one.
        notifyDataSetChanged()
    }

    class Holder(private val binding: ListItemTransactionBinding, private val onClick: (IpayouTransaction) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IpayouTransaction) = with(binding) {
            // The title falls back from subject to memo to recipient, and then to empty.
            firstText.text = item.subject ?: item.memo ?: item.to.orEmpty()
            // Missing parts are dropped before joining, so a row with only a status shows
            // "pending" with no separator.
            secondText.text = listOfNotNull(item.createdAt?.toLocalDate()?.toString(), item.status).joinToString(" · ")
            // Set again on every bind, so a recycled holder reports the transaction it now shows.
            root.setOnClickListener { onClick(item) }
            // The amount and currency are trimmed together, and the field is empty when there is
            // no amount.
            thirdText.text = item.amount?.let { "${TextTools.formatMoney(it)} ${item.currency.orEmpty()}".trim() }.orEmpty()
        }
    }
}
