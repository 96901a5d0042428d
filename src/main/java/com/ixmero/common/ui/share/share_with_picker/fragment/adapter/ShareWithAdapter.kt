/*
 * Draws the share-with picker's ShareWithItem lines: headers, the relatives picker, one editable
 * field per e-mail address, an add button and an import-contact line. Each item kind maps to a
 * view-type number and to a view binding. onBindViewHolder then picks its branch by the binding's
 * class. The adapter keeps no state besides items: every edit, pick or click goes to a callback,
 * and the updated list comes back through items.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ixmero.common.databinding.ListItemShareWithSelectAddButtonBinding
import com.ixmero.common.databinding.ListItemShareWithSelectEmailBinding
import com.ixmero.common.databinding.ListItemShareWithSelectHeaderBinding
import com.ixmero.common.databinding.ListItemShareWithSelectImportContactBinding
import com.ixmero.common.databinding.ListItemShareWithSelectRelativeBinding
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem

/** The share-with picker's lines; each action goes to its callback. */
class ShareWithAdapter(
    private val onPicked: (List<PickerItem>) -> Unit,
    private val onEmailChanged: (Int, String) -> Unit,
    private val onEmailRemoved: (Int) -> Unit,
    private val onAddEmail: () -> Unit,
    private val onImportContact: () -> Unit,
) : RecyclerView.Adapter<ShareWithAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Setting the list redraws every line; there is no diffing.
     */
    var items: List<ShareWithItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * These numbers must match the branches in onCreateViewHolder; AddButton and ImportContact are
     * single objects and are matched by equality.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ShareWithItem.Header -> 0
        is ShareWithItem.Relatives -> 1
        is ShareWithItem.Email -> 2
        ShareWithItem.AddButton -> 3
        ShareWithItem.ImportContact -> 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                0 -> ListItemShareWithSelectHeaderBinding.inflate(inflater, parent, false)
                1 -> ListItemShareWithSelectRelativeBinding.inflate(inflater, parent, false)
                // The watcher is added once, when the holder is created, so a recycled field never
                // gathers more than one.
                2 -> ListItemShareWithSelectEmailBinding.inflate(inflater, parent, false).apply {
                    // One watcher per field; the tag holds the index of the address it shows (none while it is being set)
                    emailField.editText.doAfterTextChanged { text -> (emailField.tag as? Int)?.let { onEmailChanged(it, text?.toString().orEmpty()) } }
                }
                3 -> ListItemShareWithSelectAddButtonBinding.inflate(inflater, parent, false)
                else -> ListItemShareWithSelectImportContactBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val binding = holder.binding) {
            is ListItemShareWithSelectHeaderBinding -> binding.primaryText.setText((items[position] as ShareWithItem.Header).text)
            is ListItemShareWithSelectRelativeBinding ->
                binding.root.initMultilinePicker((items[position] as ShareWithItem.Relatives).models, onSelectedListener = onPicked)
            is ListItemShareWithSelectEmailBinding -> {
                val item = items[position] as ShareWithItem.Email
                // Clearing the tag makes the watcher skip the text set in code. Without it, a
                // field that last showed index 0 and is rebound to index 3 would report
                // onEmailChanged(0, the address at 3).
                binding.emailField.tag = null
                binding.emailField.setText(item.email)
                binding.emailField.tag = item.index
                // The index comes from the item, not from the adapter position, so removal refers
                // to the address list the presenter keeps.
                binding.icon.setOnClickListener { onEmailRemoved(item.index) }
            }
            is ListItemShareWithSelectAddButtonBinding -> binding.root.setOnClickListener { onAddEmail() }
            is ListItemShareWithSelectImportContactBinding -> {
                // The button and the text both start the same contact import.
                binding.importButton.setOnClickListener { onImportContact() }
                binding.contactsText.setOnClickListener { onImportContact() }
            }
        }
    }
}
