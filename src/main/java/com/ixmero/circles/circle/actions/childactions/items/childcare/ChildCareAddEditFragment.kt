/*
 * Sets up the shared add/edit info screen for the child-care category. It supplies the child-care
 * title and unhides the name, first name, last name, phone, email, address and memo fields, plus
 * the contact picker.
 */
package com.ixmero.circles.circle.actions.childactions.items.childcare

import com.ixmero.circles.circle.actions.childactions.infoaddbase.InfoAddEditBaseFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.contactpicker.ContactPickerWidget
import com.ixmero.common.ui.components.text.FloatingEditText
import pandora.RelativeStringRes
import pandora.ViewIds2
import pandora.visible

class ChildCareAddEditFragment : InfoAddEditBaseFragment() {

    override fun getTitleRes(): Int = RelativeStringRes.child_care

    /**
     * This runs only after the view exists, because requireView throws otherwise. It only makes
     * these widgets visible and does not touch any other widget in the base layout.
     */
    override fun initSubclass() {
        requireView().findViewById<FloatingEditText>(ViewIds2.etName).visible()
        requireView().findViewById<FloatingEditText>(ViewIds2.etFirstName).visible()
        requireView().findViewById<FloatingEditText>(ViewIds2.etLastName).visible()
        requireView().findViewById<FloatingEditText>(ViewIds2.etPhoneNumber).visible()
        requireView().findViewById<FloatingEditText>(ViewIds2.etEmail).visible()
        requireView().findViewById<FloatingEditText>(ViewIds2.etAddress).visible()
        requireView().findViewById<FloatingEditText>(ViewIds2.etMemo).visible()
        requireView().findViewById<ContactPickerWidget>(ViewIds2.contactPicker).visible()
    }

    companion object {
        /**
         * Params reach the new instance through setParams before any caller attaches it.
         */
        fun newInstance(params: AddEditRelativeInfoParams): ChildCareAddEditFragment =
            ChildCareAddEditFragment().apply { setParams(params) }
    }
}
