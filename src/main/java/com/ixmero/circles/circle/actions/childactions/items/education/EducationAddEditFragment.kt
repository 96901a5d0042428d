/*
 * Configures the shared add/edit info form for education entries. newInstance hands the navigation
 * params to the base class through setParams, getTitleRes supplies RelativeStringRes.teacher as
 * the title, and initSubclass reveals the education fields. When these hooks are called is decided
 * by InfoAddEditBaseFragment.
 */
package com.ixmero.circles.circle.actions.childactions.items.education

import com.ixmero.circles.circle.actions.childactions.infoaddbase.InfoAddEditBaseFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.contactpicker.ContactPickerWidget
import com.ixmero.common.ui.components.text.FloatingEditText

import pandora.RelativeStringRes
import pandora.ViewIds
import pandora.show

class EducationAddEditFragment : InfoAddEditBaseFragment() {

    override fun getTitleRes(): Int {
        return RelativeStringRes.teacher
    }

    companion object {
        fun newInstance(params: AddEditRelativeInfoParams): EducationAddEditFragment {
            return EducationAddEditFragment().apply {
                this.setParams(params)
            }
        }
    }

    /**
     * Shows seven FloatingEditText fields and the contact picker. It reads requireView, so it must
     * run only after the view exists.
     */
    override fun initSubclass() {
        requireView().findViewById<FloatingEditText>(ViewIds.etName).show()
        requireView().findViewById<FloatingEditText>(ViewIds.etTeacher).show()
        requireView().findViewById<FloatingEditText>(ViewIds.etNameOfTheSchool).show()
        requireView().findViewById<FloatingEditText>(ViewIds.etPhoneNumber).show()
        requireView().findViewById<FloatingEditText>(ViewIds.etEmail).show()
        requireView().findViewById<FloatingEditText>(ViewIds.etAddress).show()
        requireView().findViewById<FloatingEditText>(ViewIds.etMemo).show()
        requireView().findViewById<ContactPickerWidget>(ViewIds.contactPicker).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
