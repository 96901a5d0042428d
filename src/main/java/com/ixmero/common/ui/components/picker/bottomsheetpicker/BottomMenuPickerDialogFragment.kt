/*
 * A bottom sheet listing icon-and-title rows from the BottomMenuPickerParams that newInstance puts
 * in the arguments, so the rows survive recreation. Titles come from the injected ResourceUtils,
 * using each item's id as the string resource. A tap reports that id to the parent fragment, or
 * else the activity, if it is a MenuClickListener, and then closes the sheet.
 */
package com.ixmero.common.ui.components.picker.bottomsheetpicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixmero.common.R
import com.ixmero.common.databinding.BottomSheetPickerBinding
import com.ixmero.common.databinding.ListItemBottomSheetPickerBinding
import com.ixmero.data.utils.ResourceUtils
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** A bottom sheet of icon + title lines; a tap tells the opening fragment (a [MenuClickListener]) and closes. */
class BottomMenuPickerDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val ARG_PARAMS = "params"

        fun newInstance(params: BottomMenuPickerParams) = BottomMenuPickerDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }

    /** Titles of the lines. */
    @Inject
    lateinit var lazy: Lazy<ResourceUtils>

    /**
     * Read from the arguments on each access; the !! throws if the sheet was created without
     * newInstance.
     */
    private val params: BottomMenuPickerParams
        get() = BundleCompat.getParcelable(requireArguments(), ARG_PARAMS, BottomMenuPickerParams::class.java)!!

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so lazy is ready before onViewCreated binds any rows.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BottomSheetPickerBinding.bind(view).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ItemsAdapter(params.items)
        }
    }

    private fun onItemClick(item: BottomMenuPickerItem) {
        (parentFragment as? MenuClickListener ?: activity as? MenuClickListener)?.onMenuItemSelected(item.id)
        dismissAllowingStateLoss()
    }

    private inner class ItemsAdapter(private val items: List<BottomMenuPickerItem>) :
        RecyclerView.Adapter<ItemsAdapter.Holder>() {

        inner class Holder(val binding: ListItemBottomSheetPickerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemBottomSheetPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.iconView.setImageResource(item.icon)
            // Dagger's Lazy creates ResourceUtils on the first get and returns that same instance
            // afterwards.
            holder.binding.titleView.text = lazy.get().getString(item.id)
            holder.binding.root.setOnClickListener { onItemClick(item) }
        }
    }
}
