/*
 * Child-care variant of the child-info add/edit form. It supplies the child-care title resource
 * and passes the name, contact, address and memo fields and the contact picker to applyStyle,
 * while the base fragment supplies the rest of the form.
 */
package com.ixmero.circles.relative.info.child.childcare

import com.ixmero.circles.R
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.circles.relative.info.child.base.addedit.ChildInfoAddEditFragment
import com.ixmero.common.utils.extensions.applyStyle

class ChildCareAddEditFragment : ChildInfoAddEditFragment() {
    /**
     * The child care form shows every free-text and contact-picker field of the base form.
     */
    override fun setupViews() {
        with(binding) {
            applyStyle(etName)
            applyStyle(etFirstName)
            applyStyle(etLastName)
            applyStyle(etPhoneNumber)
            applyStyle(etEmail)
            applyStyle(etAddress)
            applyStyle(etMemo)
            applyStyle(contactPicker)
        }
    }

    override fun getTitleResId(): Int {
        return R.string.child_care_title
    }

    companion object {
        /**
         * Sets params on the new instance inside apply, which returns that same instance, so
         * callers receive a fragment that already holds its navigation parameters.
         */
        fun newInstance(addEditRelativeInfoParams: AddEditRelativeInfoParams) = ChildCareAddEditFragment().apply {
            this.params = addEditRelativeInfoParams
        }
    }
}
