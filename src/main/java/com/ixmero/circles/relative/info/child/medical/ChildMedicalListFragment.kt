/*
 * One page of the medical tabs: a ChildInfoListFragment for the "medical" category that can narrow
 * its list to one subcategory. It has no header or add button of its own, because the hosting tab
 * screen supplies those. With a non-blank subcategory it observes only that subcategory; otherwise
 * it leaves loading to the base.
 */
package com.ixmero.circles.relative.info.child.medical

import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.FragmentCircleChildMedicalBinding
import com.ixmero.circles.relative.info.child.base.infolist.ChildInfoListFragment
import com.ixmero.common.utils.FragmentArgumentDelegate

/** One page of the medical tabs: the child's medical entries of one [subcategory] (all of them when none). */
class ChildMedicalListFragment : ChildInfoListFragment(R.layout.fragment_circle_child_medical, "medical", R.string.child_medical_title) {

    private val binding by viewBinding(FragmentCircleChildMedicalBinding::bind)
    /**
     * Null: the tab screen owns the header, so the base gets none here.
     */
    override val header get() = null
    override val list get() = binding.listInfo
    override val emptyView get() = binding.emptyMedicalInfo.root
    /**
     * Null: adding goes through the tab screen's buttons.
     */
    override val addButton get() = null

    /**
     * Null or blank means no filter.
     */
    var subcategory: String? by FragmentArgumentDelegate()
    /**
     * Forwards the page's own subcategory to the base as the one for new entries.
     */
    override val newSubcategory get() = subcategory

    /**
     * With e.g. "allergies", only medical entries of that subcategory are observed for the view's
     * lifetime, and a null emission is shown as an empty list. With a null or blank subcategory
     * this falls back to the base's loading.
     */
    override fun loadInfos() = subcategory?.takeIf { it.isNotBlank() }
        ?.let { relativeInfoProvider.observeBySubCategory("medical", it, relativeUuid).observe(viewLifecycleOwner) { infos -> showInfos(infos.orEmpty()) } }
        ?: super.loadInfos()

    companion object {
        // Both values are set before the fragment is added, since loadInfos reads them.
        fun newInstance(relativeUuid: String, subcategory: String?) = ChildMedicalListFragment().apply {
            this.relativeUuid = relativeUuid
            this.subcategory = subcategory
        }
    }
}
