/*
 * Shows a child's measurements by giving ChildInfoListFragment the layout, category key
 * "measurements" and a title, and by supplying its own adapter. Entries are sorted with the most
 * recently changed first before ChildMeasurementsAdapter gets them.
 */
package com.ixmero.circles.relative.info.child.measurements

import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentCircleChildMeasurementsBinding
import com.ixmero.circles.relative.info.child.base.infolist.ChildInfoListFragment
import com.ixmero.circles.relative.info.child.measurements.adapter.ChildMeasurementsAdapter
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo

/** The child's sizes, height and weight, the latest first. */
class ChildMeasurementsListFragment :
    ChildInfoListFragment(R.layout.fragment_circle_child_measurements, "measurements", R.string.child_measurements_title) {

    /**
     * Bound lazily from the fragment's view; the getters below read it on each access.
     */
    private val binding by viewBinding(FragmentCircleChildMeasurementsBinding::bind)
    override val header get() = binding.headerInfo
    override val list get() = binding.listInfo
    override val emptyView get() = binding.emptyAdapter.root
    override val addButton get() = binding.addButton

    /**
     * Reported to the base as the subcategory of new entries; measurements always give "other"
     * here, unlike the medical list, whose value follows its tab.
     */
    override val newSubcategory = "other"

    /**
     * Sorted newest first by updatedAt, or createdAt for an entry never updated: one updated at
     * 10:00 comes before one created at 09:00. The sorted copy goes to the adapter; infos itself
     * is not reordered.
     */
    override fun createAdapter(infos: List<RelativeInfo>) = ChildMeasurementsAdapter(
        infos.sortedWith(compareByDescending<RelativeInfo> { it.updatedAt ?: it.createdAt }), transitionRouter, relativeUuid,
        circlesNavigate, relativeInfoUtils
    )

    companion object {
        // relativeUuid is set before the fragment is shown, because the base uses it for loading
        // and for the adapter.
        fun newInstance(relativeUuid: String) = ChildMeasurementsListFragment().apply { this.relativeUuid = relativeUuid }
    }
}
