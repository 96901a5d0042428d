/*
 * A full-screen dialog listing PickerModel options, with a check icon on the selected ones.
 * newInstance builds it with the options, single or multi mode, and a callback. Single mode hands
 * over the tapped item at once. Multi mode flips isSelected on the items themselves, and the
 * toolbar action hands over the selected ones. Every hand-over goes through pick, which calls the
 * callback and then dismisses.
 */
package com.ixmero.common.ui.components.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentSelectingPickerBinding
import com.ixmero.common.databinding.ListItemSelectingPickerBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.data.utils.PickerModel

/**
 * A full-screen list of options, the picked ones checked: with [isSingle] a tap hands that option to the caller
 * and closes; otherwise taps check and uncheck, and the toolbar's action hands the checked ones over.
 */
class PickerDialogFragment : AppCompatDialogFragment() {

    companion object {
        fun newInstance(items: List<PickerModel>, isSingle: Boolean = true, onPicked: (List<PickerModel>) -> Unit) =
            PickerDialogFragment().apply {
                this.items = items
                this.isSingle = isSingle
                this.onPicked = onPicked
            }
    }

    /** Held in memory only, like the other pickers' callbacks, so a recreated dialog closes at once. */
    private var items: List<PickerModel> = emptyList()
    private var isSingle = true
    private var onPicked: (List<PickerModel>) -> Unit = {}
    private val binding by viewBinding(FragmentSelectingPickerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
        // Items and callback are plain fields that are lost when the dialog is rebuilt from saved
        // state, so it closes rather than show an empty list.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_selecting_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            exitMode = AppToolbar.ExitMode.EXIT
            setOnCloseListener { dismissAllowingStateLoss() }
            // Only multi mode gets the text action; single mode needs no confirm because a tap
            // already picks.
            if (!isSingle) {
                setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
                // Filtered in list order, and may be empty when nothing is checked; items the
                // caller passed in already selected count too.
                setOnActionListener { pick(items.filter { it.isSelected }) }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ItemsAdapter()
    }

    private fun pick(picked: List<PickerModel>) {
        onPicked(picked)
        dismissAllowingStateLoss()
    }

    private inner class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.Holder>() {

        inner class Holder(val binding: ListItemSelectingPickerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemSelectingPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.textView.text = item.title
            holder.binding.iconView.isVisible = item.isSelected
            holder.binding.root.setOnClickListener {
                if (isSingle) return@setOnClickListener pick(listOf(item))
                // The flag is changed on the objects passed to newInstance, not on copies, so the
                // caller's list reflects the toggles even if the dialog is closed without the
                // action.
                item.isSelected = !item.isSelected
                // Uses the holder's current position rather than the captured one, which may be
                // stale after rebinding.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
