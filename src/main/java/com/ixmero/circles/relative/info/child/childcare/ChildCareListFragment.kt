/*
 * Shows a child's child-care entries by handing ChildInfoListFragment its layout, the category key
 * "child_care" and a title, then pointing the base's header, list, empty view and add button at
 * views of this layout.
 */
package com.ixmero.circles.relative.info.child.childcare

import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentCircleChildCareBinding
import com.ixmero.circles.relative.info.child.base.infolist.ChildInfoListFragment

/** The child's carers and child-care providers. */
class ChildCareListFragment : ChildInfoListFragment(R.layout.fragment_circle_child_care, "child_care", R.string.child_care_title) {

    /**
     * Bound lazily from the fragment's view, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentCircleChildCareBinding::bind)
    /**
     * Custom getters rather than stored values, so each read reaches the current view binding and
     * never holds a view from an earlier view.
     */
    override val header get() = binding.headerInfo
    override val list get() = binding.listInfo
    override val emptyView get() = binding.emptyCareInfo.root
    override val addButton get() = binding.addButton

    companion object {
        /**
         * relativeUuid is set on the new instance before it is shown, because the base list reads
         * it to load entries.
         */
        fun newInstance(relativeUuid: String) = ChildCareListFragment().apply { this.relativeUuid = relativeUuid }
    }
}
