/*
 * Specializes the shared add/edit form for education entries: it supplies the form's title
 * resource and styles the inputs this category uses, while loading and saving stay in
 * ChildInfoAddEditFragment.
 */
package com.ixmero.circles.relative.info.child.education

import com.ixmero.circles.R
import com.ixmero.circles.relative.info.child.base.addedit.ChildInfoAddEditFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.utils.extensions.applyStyle

/** A school or teacher of the child. */
class ChildEducationAddEditFragment : ChildInfoAddEditFragment() {

    override fun getTitleResId(): Int = R.string.child_info_teacher

    override fun setupViews() {
        // requireBinding() comes from the base, so setupViews only works once the form's view
        // exists.
        with(requireBinding()) {
            listOf(etName, etTeacher, etNameOfTheSchool, etPhoneNumber, etEmail, etAddress, etMemo, contactPicker).forEach(::applyStyle)
        }
    }

    companion object {
        /**
         * The params are handed to the base through initParams rather than stored here.
         */
        fun newInstance(params: AddEditRelativeInfoParams) = ChildEducationAddEditFragment().apply { initParams(params) }
    }
}
