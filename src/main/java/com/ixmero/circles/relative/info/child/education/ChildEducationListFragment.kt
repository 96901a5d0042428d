/*
 * Shows a child's education entries by handing ChildInfoListFragment its layout, the category key
 * "education" and a title, then mapping the base's header, list, empty view and add button to
 * views of this layout.
 */
package com.ixmero.circles.relative.info.child.education

import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentCircleChildEducationBinding
import com.ixmero.circles.relative.info.child.base.infolist.ChildInfoListFragment

/** The child's schools and teachers. */
class ChildEducationListFragment : ChildInfoListFragment(R.layout.fragment_circle_child_education, "education", R.string.child_education_title) {

    /**
     * Bound lazily from the fragment's view, so it is only usable between view creation and
     * destruction.
     */
    private val binding by viewBinding(FragmentCircleChildEducationBinding::bind)
    /**
     * Getters read the binding on each access instead of caching a view.
     */
    override val header get() = binding.headerInfo
    override val list get() = binding.listInfo
    override val emptyView get() = binding.emptyEducationInfo.root
    override val addButton get() = binding.addButton

    companion object {
        /**
         * relativeUuid is set before the fragment is added, so the base can load this child's
         * entries.
         */
        fun newInstance(relativeUuid: String) = ChildEducationListFragment().apply { this.relativeUuid = relativeUuid }
    }
}
