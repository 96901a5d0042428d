/*
 * A dialog that shows every ExpenseCategoryIcon in a four-column grid. The icon key passed in is
 * turned into the index that is drawn at full opacity. A tap returns the icon's enum name to the
 * parent fragment manager under RESULT_KEY and closes the dialog. EditCategoryFragment listens for
 * that key and turns the name back into the enum.
 */
package com.ixmero.expenses.editcategory.selecticon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.features.expense.ExpenseCategoryIcon
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.expenses.R
import com.ixmero.expenses.databinding.FragmentExpenseSelectIconBinding
import com.ixmero.expenses.databinding.ListItemExpenseCategoryImageBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** The category icon picker: the current icon stands out; a pick goes back to the parent as a fragment result under [RESULT_KEY]. */
class SelectIconDialog : DialogFragment(R.layout.fragment_expense_select_icon) {

    @Inject
    lateinit var expenseUtils: ExpenseUtils

    /**
     * The dialog is injected before super.onAttach, so expenseUtils is ready before onViewCreated
     * uses it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentExpenseSelectIconBinding.bind(view)
        // If the arguments or the key are missing, null is passed to getIconIndex.
        val current = expenseUtils.getIconIndex(arguments?.getString(RESULT_KEY))
        binding.toolbar.setOnCloseListener { dismiss() }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // There is one cell per entry, in declaration order, so a cell's position is its index
            // in entries.
            override fun getItemCount() = ExpenseCategoryIcon.entries.size

            // The holder keeps no binding, so onBindViewHolder binds the item view again each
            // time.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ListItemExpenseCategoryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val icon = ExpenseCategoryIcon.entries[position]
                ListItemExpenseCategoryImageBinding.bind(holder.itemView).image.apply {
                    setImageResource(expenseUtils.iconResId(icon.key))
                    contentDescription = icon.categoryName
                    // The current icon is fully opaque and all other icons are drawn at half
                    // opacity.
                    alpha = if (position == current) 1f else 0.5f
                }
                holder.itemView.setOnClickListener {
                    // The result carries icon.name, the enum constant, because the receiver reads
                    // it with valueOf.
                    parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to icon.name))
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * The same string is used as the argument key, the result key, the bundle key and the
         * dialog's tag.
         */
        const val RESULT_KEY = "expense_category_icon"

        fun newInstance(iconKey: String?) = SelectIconDialog().apply { arguments = bundleOf(RESULT_KEY to iconKey) }
    }
}
