/*
 * Specialises the child add/edit form for notes, and newInstance hands the params to initParams.
 * The title is one fixed resource whatever the subcategory. setupViews sets the name hint and
 * styles only the name and memo fields.
 */
package com.ixmero.circles.relative.info.child.notes

import com.ixmero.circles.R
import com.ixmero.circles.relative.info.child.base.addedit.ChildInfoAddEditFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.utils.extensions.applyStyle

class ChildNotesAddEditFragment : ChildInfoAddEditFragment() {

    companion object {
        fun newInstance(addEditRelativeInfoParams: AddEditRelativeInfoParams): ChildNotesAddEditFragment {
            val fragment = ChildNotesAddEditFragment()
            fragment.initParams(addEditRelativeInfoParams)
            return fragment
        }
    }

    override fun getTitleResId(): Int {
        return R.string.G3
    }

    override fun setupViews() {
        with(requireBinding()) {
            etName.setHint(getString(R.string.W4))
            applyStyle(etName)
            applyStyle(etMemo)
        }
    }
}
