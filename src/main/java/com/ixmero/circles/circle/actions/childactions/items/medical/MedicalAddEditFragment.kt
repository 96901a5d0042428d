/*
 * Configures the shared add/edit form for one medical entry, using the subtype carried in params.
 * initSubclass reveals the name and memo fields. Only for "doctor" it also reveals the occupation,
 * phone, email and address fields and the contact picker. getTitleRes picks the screen title from
 * the same subtype.
 */
package com.ixmero.circles.circle.actions.childactions.items.medical

import com.ixmero.circles.circle.actions.childactions.infoaddbase.InfoAddEditBaseFragment
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.components.contactpicker.ContactPickerWidget
import com.ixmero.common.ui.components.text.FloatingEditText
import pandora.RelativeStringRes
import pandora.ViewIds2
import pandora.show

class MedicalAddEditFragment : InfoAddEditBaseFragment() {
  companion object {
    fun newInstance(params: AddEditRelativeInfoParams): MedicalAddEditFragment {
      // Params are assigned before the fragment is attached, so initSubclass and getTitleRes can
      // read them.
      return MedicalAddEditFragment().also { it.params = params }
    }
  }

  override fun initSubclass() {
    // requireView throws if there is no view yet, so this must be called after the view is
    // created.
    val root = requireView()
    root.findViewById<FloatingEditText>(ViewIds2.etName).setHint(getString(RelativeStringRes.title))
    root.findViewById<FloatingEditText>(ViewIds2.etName).show()
    root.findViewById<FloatingEditText>(ViewIds2.etMemo).show()
    // Doctors get the extra contact fields
    if (params.subtype == "doctor") {
      root.findViewById<FloatingEditText>(ViewIds2.etOccupation).show()
      root.findViewById<FloatingEditText>(ViewIds2.etPhoneNumber).show()
      root.findViewById<FloatingEditText>(ViewIds2.etEmail).show()
      root.findViewById<FloatingEditText>(ViewIds2.etAddress).show()
      root.findViewById<ContactPickerWidget>(ViewIds2.contactPicker).show()
    }
  }

  override fun getTitleRes(): Int {
    // The matches are exact and case-sensitive. "wellness log" includes the space used by the tab
    // screen's navigation, while "Doctor" or a null subtype falls through to the empty title.
    return when (params.subtype) {
      "medications" -> RelativeStringRes.medication
      "immunizations" -> RelativeStringRes.immunization
      "doctor" -> RelativeStringRes.doctor
      "allergies" -> RelativeStringRes.allergies
      "wellness log" -> RelativeStringRes.wellness_log
      "other" -> RelativeStringRes.other
      else -> RelativeStringRes.empty
    }
  }
}
