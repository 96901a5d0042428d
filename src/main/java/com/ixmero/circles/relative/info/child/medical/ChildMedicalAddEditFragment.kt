/*
 * Specialises the child add/edit form for medical entries, where the title and the styled input
 * fields depend on the params' subcategory. newInstance passes those params through initParams.
 * getTitleResId and setupViews later read them through requireParams().
 */
package com.ixmero.circles.relative.info.child.medical

import com.ixmero.circles.R
import com.ixmero.circles.relative.info.child.base.addedit.ChildInfoAddEditFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.utils.extensions.applyStyle

class ChildMedicalAddEditFragment : ChildInfoAddEditFragment() {

    companion object {
        fun newInstance(addEditRelativeInfoParams: AddEditRelativeInfoParams): ChildMedicalAddEditFragment {
            val fragment = ChildMedicalAddEditFragment()
            fragment.initParams(addEditRelativeInfoParams)
            return fragment
        }
    }

    override fun getTitleResId(): Int {
        // Keys compare exactly, so an unlisted subcategory gets N1, not the K3 used for "other".
        return when (requireParams().subcategory) {
            "doctor" -> R.string.u1
            "allergies" -> R.string.v
            "other" -> R.string.K3
            "wellness log" -> R.string.c5
            "immunizations" -> R.string.c3
            "medications" -> R.string.u3
            else -> R.string.N1
        }
    }

    override fun setupViews() {
        with(requireBinding()) {
            etName.setHint(getString(R.string.W4))
            applyStyle(etName)
            applyStyle(etMemo)
            // Only "doctor" entries style the contact fields, while other subcategories style just
            // name and memo.
            if (requireParams().subcategory == "doctor") {
                applyStyle(etOccupation)
                applyStyle(etPhoneNumber)
                applyStyle(etEmail)
                applyStyle(etAddress)
                applyStyle(contactPicker)
            }
        }
    }
}
